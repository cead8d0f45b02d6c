/*
 * Session callback that calls verifyThread on the host's session impl, then passes the stored
 * amount to its player wrapper's setValue; the header argument is ignored.
 */
package unnamed;

public final class ValueApplier implements SessionCallback
{
    public final SessionCompat host;
    public final float amount;
    
    public ValueApplier(final SessionCompat host, final float amount) {
        this.host = host;
        this.amount = amount;
    }
    
    @Override
    public final void apply(final Header header) {
        final LegacySession impl = this.host.impl;
        impl.verifyThread();
        impl.playerWrapper.setValue(this.amount);
    }
}
