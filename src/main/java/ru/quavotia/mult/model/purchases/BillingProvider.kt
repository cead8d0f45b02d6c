/*
 * Billing contract exposing its PurchaseVendor; both operations have defaults that do nothing, so
 * an implementation may override either one or neither.
 */
package ru.quavotia.mult.model.purchases

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import ru.quavotia.mult.model.purchases.local.BillingPurchase
import ru.quavotia.mult.model.purchases.local.PurchaseVendor

interface BillingProvider {
    val vendor: PurchaseVendor

    /**
     * The default emits an empty list, whatever IDs are passed.
     */
    fun getBillingPurchases(skuIds: List<String>): Single<List<BillingPurchase>> =
        Single.just(emptyList())

    /**
     * The default completes without emitting, so a subscriber gets no BillingPurchase.
     */
    fun buy(skuId: String): Maybe<BillingPurchase> =
        Maybe.empty()
}
