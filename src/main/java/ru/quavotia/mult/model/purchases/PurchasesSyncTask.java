/*
 * Action whose run forwards to PurchasesProvider$sync$1$11.logPutPurchasesComplete and holds no
 * state.
 */
package ru.quavotia.mult.model.purchases;

public final class PurchasesSyncTask implements unnamed.Action {
    public PurchasesSyncTask() {
        super();
    }

    @java.lang.Override
    public final void run() {
        ru.quavotia.mult.model.purchases.PurchasesProvider$sync$1$11.logPutPurchasesComplete();
    }
}
