package ru.quavotia.mult.model.purchases

import okhttp3.OkHttpClient
import ru.quavotia.mult.model.purchases.local.PurchasesCache
import ru.quavotia.mult.model.purchases.remote.PurchasesApi
import ru.quavotia.mult.model.touch.TouchProvider
import unnamed.ApiBuilder
import unnamed.Vendor
import unnamed.nr1

class PurchasesModelModule {
    /**
     * Builds PurchasesApi from the given base URL, HTTP client and serializer, then combines it
     * with the cache, touch, vendor and billing dependencies.
     */
    fun purchasesProvider(baseUrl: String, okHttpClient: OkHttpClient, gson: nr1,
                          apiBuilder: ApiBuilder, cache: PurchasesCache,
                          touchProvider: TouchProvider, vendor: Vendor,
                          billingProvider: BillingProvider): PurchasesProvider {
        val api = apiBuilder.create(PurchasesApi::class.java, baseUrl, okHttpClient, gson)
        return PurchasesProvider(api, cache, touchProvider, vendor, billingProvider)
    }
}
