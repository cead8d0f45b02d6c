/*
 * Passes the billing payload unchanged to BillingPayload and adds nothing.
 */
package unnamed;

public final class PlayBillingFailure extends BillingPayload {
    public PlayBillingFailure(com.google.android.gms.internal.play_billing.h payload) {
        super(payload);
    }
}
