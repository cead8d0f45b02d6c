/*
 * Sink wrapper whose close does nothing, so closing it through this method does not close the
 * wrapped sink.
 */
package unnamed;

public final class NonClosingWrapper extends DelegatingSink {
    @Override
    public final void close() {
    }

    public NonClosingWrapper(Sink async) {
        super(async);
    }
}
