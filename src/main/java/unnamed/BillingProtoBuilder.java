/*
 * Wraps a billing message in a generated builder whose setters each call copyOnWrite first, then
 * cast instance to b0 and hand it with the new value to a static b0 setter.
 */
package unnamed;

public final class BillingProtoBuilder extends GeneratedBuilder {
    public BillingProtoBuilder(com.google.android.gms.internal.play_billing.h message) {
        super(message);
    }

    public final void setEnabled(boolean enabled) {
        copyOnWrite();
        com.google.android.gms.internal.play_billing.b0.q((com.google.android.gms.internal.play_billing.b0) instance, enabled);
    }

    public final void setCount(int count) {
        copyOnWrite();
        com.google.android.gms.internal.play_billing.b0.r((com.google.android.gms.internal.play_billing.b0) instance, count);
    }
}
