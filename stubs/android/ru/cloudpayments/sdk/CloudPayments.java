/*
 * Stand-in for the CloudPayments card-payment SDK, which no registry here serves (a payment
 * service, not rebuilt): only what the app calls, written for this project from its caller. There
 * is no payment service behind it: every payment is declined and nothing is charged. The answer
 * comes back on the main thread as the payment screen's activity result would.
 */
package ru.cloudpayments.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class CloudPayments {

    /** Result extras: the paid transaction's id (never set here) and the service's message. */
    public static final String EXTRA_TRANSACTION_ID = "transaction_id";
    public static final String EXTRA_MESSAGE = "message";

    /** Receives the payment's result as an activity result. */
    public interface ResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private CloudPayments() {
    }

    /** Asks for a payment of amount in currency for description; it is always declined. */
    public static void pay(Activity activity, String amount, String currency, String description, int requestCode, ResultListener listener) {
        Intent result = new Intent().putExtra(EXTRA_MESSAGE, "Payment of " + amount + " " + currency + " for " + description + " declined");
        new Handler(Looper.getMainLooper()).post(() -> listener.onActivityResult(requestCode, Activity.RESULT_CANCELED, result));
    }
}
