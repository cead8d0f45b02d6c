/*
 * Performs one purchase request through the billing service's bound interface and turns its
 * failures into response bundles instead of throwing. The inputs are captured at construction and
 * read again on each call.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final int apiVersion;
    public final Bundle extras;
    public final BillingService service;
    public final String sku;
    public final String type;

    public ServiceCallable(BillingService billingService, int i, String str, String str2, Placeholder placeholder, Bundle bundle) {
        this.service = billingService;
        this.apiVersion = i;
        this.sku = str;
        this.type = str2;
        this.extras = bundle;
    }

    @Override
    public final Object call() {
        BillingService billingService = this.service;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String type = this.type;
        Bundle extras = this.extras;
        BaseBundle bundle;
        try {
            BillingInterface billingInterface;
            // The interface reference is read under the service's lock but used after leaving it,
            // so a disconnect in between can still surface as the DeadObjectException handled
            // below.
            synchronized (billingService.lock) {
                billingInterface = billingService.billingInterface;
            }
            if (billingInterface == null) {
                // With no bound interface a SERVICE_DISCONNECTED response is returned and no
                // request is made.
                return BillingResults.createResponse(ResponseCodes.SERVICE_DISCONNECTED, 107);
            }
            String packageName = billingService.context.getPackageName();
            return ((BillingStub) billingInterface).requestPurchase(apiVersion, packageName, sku, type, extras);
        } catch (DeadObjectException e) {
            ResponseCode responseCode = ResponseCodes.SERVICE_DISCONNECTED;
            String details = ErrorFormatter.toDetails(e);
            bundle = BillingResults.createResponse(responseCode, 5);
            if (details != null) {
                // Details are attached only when ErrorFormatter produced some.
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e) {
            ResponseCode responseCode = ResponseCodes.ERROR;
            String details = ErrorFormatter.toDetails(e);
            bundle = BillingResults.createResponse(responseCode, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
