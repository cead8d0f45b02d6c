/*
 * Adapts a stored purchases list into a Transformer: each input is cast to String and passed with
 * the list to findPurchases, and its result is returned.
 */
package ru.quavotia.mult.ui.billing.provider;

import java.util.List;

import unnamed.Transformer;

public final class PurchasesCallback implements Transformer {
    public final List purchases;

    public PurchasesCallback(List purchases) {
        this.purchases = purchases;
    }

    @Override
    public final Object invoke(Object value) {
        List purchases = this.purchases;
        // A non-String input throws ClassCastException.
        return GoogleBillingProvider$getBillingPurchases$1.findPurchases((String) value, purchases);
    }
}
