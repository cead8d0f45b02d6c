package ru.quavotia.mult.model.billing.provider

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import ru.quavotia.mult.model.billing.ProviderPurchase
import ru.quavotia.mult.model.billing.ProviderSku
import ru.quavotia.mult.model.billing.ProviderSkuInfo
import ru.quavotia.mult.model.purchases.local.BillingPurchase

/**
 * A store's billing provider (model/purchases) seen through the hub's provider type: its purchases
 * for the added skus, and its purchase flow.
 */
class StoreBillingProvider(
    name: String,
    private val store: ru.quavotia.mult.model.purchases.BillingProvider
) : BaseBillingProvider(name) {

    override val isBuyingEnabled = true

    override val purchases: Single<List<ProviderPurchase>>
        get() = store.getBillingPurchases(skus.map { it.id }).map { list -> list.map(::toProviderPurchase) }

    override fun buy(skuId: String): Maybe<ProviderPurchase> = store.buy(skuId).map(::toProviderPurchase)

    private fun toProviderPurchase(purchase: BillingPurchase): ProviderPurchase {
        val sku = skus.find { it.id == purchase.skuId } ?: ProviderSku(name, purchase.skuId, true)
        val info = ProviderSkuInfo(purchase.price, purchase.currencyCode, purchase.period, purchase.trialPeriod, purchase.introductoryPrice)
        // Only a purchase the store holds a receipt and a date for carries purchase data.
        val receipt = purchase.receipt
        val date = purchase.purchaseDate
        val data = if (receipt != null && date != null) ProviderPurchase.PurchasedData(date, receipt, purchase.isPurchased) else null
        return ProviderPurchase(sku, info, data)
    }
}
