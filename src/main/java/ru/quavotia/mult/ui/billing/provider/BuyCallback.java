/*
 * Holds a CompositeDisposable and passes it to GoogleBillingProvider$buy$1.handleBuy each time buy
 * is called.
 */
package ru.quavotia.mult.ui.billing.provider;

import unnamed.CompositeDisposable;

public final class BuyCallback {
    public final CompositeDisposable disposables;

    public BuyCallback(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public final void buy() {
       GoogleBillingProvider$buy$1.handleBuy(this.disposables);
    }
}
