/*
 * Builds the PurchasesProvider. ApiBuilder first turns the base URL, HTTP client and Gson into a
 * PurchasesApi, and that API is then passed to the provider's constructor along with the cache,
 * touch, vendor and billing dependencies.
 */
package ru.quavotia.mult.model.purchases

import com.google.gson.Gson
import okhttp3.OkHttpClient
import ru.quavotia.mult.base.network.ApiBuilder
import ru.quavotia.mult.base.system.Vendor
import ru.quavotia.mult.model.purchases.local.PurchasesCache
import ru.quavotia.mult.model.purchases.remote.PurchasesApi
import ru.quavotia.mult.model.touch.TouchProvider

class PurchasesModelModule {
    fun purchasesProvider(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson,
                          apiBuilder: ApiBuilder, cache: PurchasesCache,
                          touchProvider: TouchProvider, vendor: Vendor,
                          billingProvider: BillingProvider): PurchasesProvider {
        val api = apiBuilder.createApi(PurchasesApi::class.java, baseUrl, okHttpClient, gson)
        return PurchasesProvider(api, cache, touchProvider, vendor, billingProvider)
    }
}
