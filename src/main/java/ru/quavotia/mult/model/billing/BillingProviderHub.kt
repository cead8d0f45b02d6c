/*
 * Caches purchases from all registered billing providers, grouped by provider name, and buys
 * through them. addProvider fills the provider list, sync rebuilds the purchase map from every
 * provider, and getPurchases flattens that map. buy reads the map, so it needs a prior sync, and
 * it writes the returned purchase back into it.
 */
package ru.quavotia.mult.model.billing

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import ru.quavotia.mult.model.billing.exception.BillingException
import ru.quavotia.mult.model.billing.provider.BillingProvider
import timber.log.Timber

class BillingProviderHub() {
    private val providers = mutableListOf<BillingProvider>()
    private val purchases = mutableMapOf<String, MutableList<ProviderPurchase>>()

    fun addProvider(provider: BillingProvider) {
        // Names are unique, so registering another provider with an existing name is ignored and
        // the first one stays.
        if (getProvider(provider.name) == null) {
            providers += provider
        }
    }

    fun getPurchases(): List<ProviderPurchase> = purchases.map { it.value }.flatten()

    fun getProvider(providerName: String): BillingProvider? {
        return providers.find { it.name == providerName }
    }

    /**
     * zipWith chains providers one after another, so if provider A returns [a1] and provider B
     * fails, the result is [a1].
     */
    fun sync() = Completable.create { emitter ->
        var result = Single.just(emptyList<ProviderPurchase>())

        // A failing provider contributes an empty list instead of failing the whole sync
        providers.forEach { provider ->
            result = result.zipWith(
                provider.purchases
                    .doOnError { Timber.e(it, "Provider failed to get purchases") }
                    .onErrorReturnItem(emptyList())
            ).map { (first, second) -> first + second }
        }

        // Grouping uses each purchase's sku.providerName. Clearing first means a sync that yields
        // no purchases empties the cache.
        result.subscribe({ resp ->
            purchases.clear()
            // Group the collected purchases by the provider they came from
            resp.map { it.sku.providerName }.distinct().forEach { providerName ->
                purchases[providerName] = resp.filter { it.sku.providerName == providerName }.toMutableList()
            }
            emitter.onComplete()
        }, {
            emitter.onError(it)
        })
    }

    fun buy(skuId: String): Maybe<ProviderPurchase> {

        // Only the first buying-enabled provider in registration order is used, even if another
        // provider's group holds the SKU.
        val provider: BillingProvider = providers.find { it.isBuyingEnabled }
            ?: return Maybe.error(BillingException("Provider not found"))

        // The SKU must be in this provider's group from the last sync. Before any sync, this
        // returns "Purchase not found".
        val providerPurchase: ProviderPurchase = purchases[provider.name]?.find { it.sku.id == skuId }
            ?: return Maybe.error(BillingException("Purchase not found"))

        return provider
            .buy(providerPurchase.sku.id)
            .map {
                // Swaps the cached entry that has the same SKU id, so getPurchases returns the new
                // purchase state.
                purchases[provider.name]?.indexOfFirst { old -> old.sku.id == it.sku.id }?.let { purchaseIndex ->
                    purchases[provider.name]?.set(purchaseIndex, it)
                }
                it
            }
    }
}
