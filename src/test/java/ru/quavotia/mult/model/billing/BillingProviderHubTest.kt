/*
 * Tests BillingProviderHub with FakeStore providers that return a fixed purchase list and a fixed
 * buy result. sync gathers the purchases of every added store and must survive one store failing.
 * buy looks the sku up among the synced purchases and sends it to the store that allows buying.
 */
package ru.quavotia.mult.model.billing

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.joda.time.DateTime
import ru.quavotia.mult.model.billing.provider.BillingProvider

class BillingProviderHubTest {

    /**
     * purchases is handed back unchanged, so a test can make one store fail with Single.error.
     */
    private class FakeStore(
        override val name: String,
        override val purchases: Single<List<ProviderPurchase>>,
        override val isBuyingEnabled: Boolean = true,
        private val bought: ProviderPurchase? = null
    ) : BillingProvider() {
        override val skusList: List<ProviderSku> = emptyList()
        override fun addSku(sku: ProviderSku) {}
        /**
         * Maybe.fromCallable completes empty when bought is null, so a store given no purchase
         * buys nothing.
         */
        override fun buy(skuId: String): Maybe<ProviderPurchase> = Maybe.fromCallable { bought }
    }

    /**
     * With data left null, the purchase stands for a sku the store offers but the user has not
     * paid for.
     */
    private fun purchase(provider: String, sku: String, data: ProviderPurchase.PurchasedData? = null) =
        ProviderPurchase(ProviderSku(provider, sku, true), ProviderSkuInfo(), data)

    @Test
    fun syncKeepsOtherStoresWhenOneFails() {
        val hub = BillingProviderHub()
        // This store's purchase list errors; the hub is added to it first, so its failure comes
        // before the working store.
        hub.addProvider(FakeStore("Broken", Single.error(RuntimeException("store down"))))
        hub.addProvider(FakeStore("Google", Single.just(listOf(purchase("Google", "month")))))

        // sync still completes, and the next line shows the Google store's "month" was kept.
        hub.sync().test().assertComplete()

        assertEquals(listOf("month"), hub.getPurchases().map { it.sku.id })
    }

    @Test
    fun buyGoesToTheBuyingStoreAndOnlyForASyncedSku() {
        val paid = purchase("Google", "month", ProviderPurchase.PurchasedData(DateTime.now(), "{}", true))
        val hub = BillingProviderHub()
        // Buying is disabled for the Promocode store, so buy must pass over it to reach Google.
        hub.addProvider(FakeStore("Promocode", Single.just(emptyList()), isBuyingEnabled = false))
        hub.addProvider(FakeStore("Google", Single.just(listOf(purchase("Google", "month"))), bought = paid))
        hub.sync().test().assertComplete()

        // No store returned "year" during sync, so buy fails with "Purchase not found" without
        // asking a store.
        hub.buy("year").test().assertError { it.message == "Purchase not found" }
        hub.buy("month").test().assertValue(paid)
        // After buying, the hub holds the bought purchase with its PurchasedData, so the single
        // purchase now reports isPurchased.
        assertTrue(hub.getPurchases().single().isPurchased)
    }
}
