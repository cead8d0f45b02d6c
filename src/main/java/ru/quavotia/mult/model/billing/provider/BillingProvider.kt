/*
 * Contract for a named billing provider: register SKUs, list them, fetch purchases asynchronously
 * and start a purchase that may produce nothing.
 */
package ru.quavotia.mult.model.billing.provider

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import ru.quavotia.mult.model.billing.ProviderPurchase
import ru.quavotia.mult.model.billing.ProviderSku

abstract class BillingProvider {
    abstract val name: String
    abstract val skusList: List<ProviderSku>
    abstract val purchases: Single<List<ProviderPurchase>>
    /**
     * Off unless a subclass overrides it.
     */
    open val isBuyingEnabled = false

    abstract fun addSku(sku: ProviderSku)

    abstract fun buy(skuId: String): Maybe<ProviderPurchase>
}
