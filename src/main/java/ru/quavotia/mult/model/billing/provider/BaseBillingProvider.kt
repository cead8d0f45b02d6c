/*
 * Default provider that keeps a SKU list without duplicate ids, but reports no purchases and
 * completes no purchase.
 */
package ru.quavotia.mult.model.billing.provider

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import ru.quavotia.mult.common.extension.ifNull
import ru.quavotia.mult.model.billing.ProviderPurchase
import ru.quavotia.mult.model.billing.ProviderSku

open class BaseBillingProvider(override val name: String) : BillingProvider() {

    val skus = mutableListOf<ProviderSku>()

    /**
     * Returns a copy, so callers cannot change the stored list.
     */
    override val skusList: List<ProviderSku>
        get() = skus.toList()

    override fun addSku(sku: ProviderSku) {
        // find gives null when no stored SKU has this id, and only then does the block add the
        // SKU.
        skus.find { it.id == sku.id }.ifNull {
            skus.add(sku)
        }
    }

    override val purchases: Single<List<ProviderPurchase>>
        get() = Single.just(listOf())

    override fun buy(skuId: String): Maybe<ProviderPurchase> = Maybe.empty()
}
