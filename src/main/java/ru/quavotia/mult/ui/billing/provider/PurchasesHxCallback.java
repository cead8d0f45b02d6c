/*
 * A Transformer bound to a GoogleBillingProvider and a purchases list; for each PurchaseResult
 * input it returns what handlePurchasesResult gives for the provider, the list and that result.
 */
package ru.quavotia.mult.ui.billing.provider;

import java.util.List;

import unnamed.PurchaseResult;
import unnamed.Transformer;

public final class PurchasesHxCallback implements Transformer {

    public final GoogleBillingProvider provider;
    public final List purchases;

    public PurchasesHxCallback(List purchases, GoogleBillingProvider provider) {
        this.provider = provider;
        this.purchases = purchases;
    }

    @Override
    public final Object invoke(Object value) {
        List purchases = this.purchases;
        // The input must be a PurchaseResult; any other type fails the cast with
        // ClassCastException, while null passes through to handlePurchasesResult.
        PurchaseResult result = (PurchaseResult) value;
        return GoogleBillingProvider$getBillingPurchases$1.handlePurchasesResult(provider, purchases, result);
    }
}
