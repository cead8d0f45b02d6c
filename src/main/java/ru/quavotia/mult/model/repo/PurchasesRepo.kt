/*
 * Routes purchase and promocode operations between a remote data source and a local cache,
 * choosing the path by the current network status. Reading server purchases goes to the network
 * when online and stores the result in the cache, so an offline read returns the cached list
 * instead. Adding purchases or a promocode needs the network and fails with an error offline.
 * Saved purchases bypass the network and are read and written through the cache only.
 */
package ru.quavotia.mult.model.repo

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.common.NetworkStatus
import ru.quavotia.mult.common.Vendor
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.request.PromocodeAddRequest
import ru.quavotia.mult.model.api.request.PurchasesAddRequest
import ru.quavotia.mult.model.api.response.PromocodeAddResponse
import ru.quavotia.mult.model.api.response.PurchasesAddResponse
import ru.quavotia.mult.model.cache.PurchasesCache
import ru.quavotia.mult.model.entity.Purchase
import ru.quavotia.mult.model.entity.ServerPurchase

class PurchasesRepo(
    val networkStatus: NetworkStatus,
    val api: IDataSource,
    val cache: PurchasesCache,
    val vendor: Vendor
) {
    fun getPurchases(): Single<List<ServerPurchase>> {
        // The online check runs on each subscription, so the branch is picked anew every time the
        // returned Single is subscribed.
        return networkStatus.isOnline.flatMap { isOnline ->
            if (isOnline) {
                api
                    .getPurchases(vendor.value)
                    .observeOn(Schedulers.computation())
                    .map { response ->
                        val purchases = response.doMap()
                        cache.putServerPurchases(purchases)
                        purchases
                    }
            } else {
                cache.getServerPurchases()
            }
        }
    }

    fun addPurchases(data: List<PurchasesAddRequest.PurchaseAddDataItem>): Single<PurchasesAddResponse> {
        return networkStatus.isOnline
            .flatMap { isOnline ->
                if (isOnline) {
                    api.addPurchases(PurchasesAddRequest(data))
                        .observeOn(Schedulers.computation())
                        .map { response -> response }
                } else {
                    // Nothing is queued for later; the subscriber gets this error and has to retry
                    // on its own.
                    Single.error(RuntimeException("No network"))
                }
            }
            .subscribeOn(Schedulers.io())
    }

    fun getSavedPurchases(): Single<List<Purchase>> {
        return cache.getSavedPurchases()
    }

    /**
     * Synchronous call with no result, unlike the Single-returning reads.
     */
    fun setSavedPurchases(purchases: List<Purchase>) {
        cache.putSavedPurchases(purchases)
    }

    fun addPromocode(code: String): Single<PromocodeAddResponse> {
        return networkStatus.isOnline
            .flatMap { isOnline ->
                if (isOnline) {
                    api.addPromocode(PromocodeAddRequest(PromocodeAddRequest.Data(code)))
                        .observeOn(Schedulers.computation())
                        .map { response -> response }
                } else {
                    Single.error(RuntimeException("No network"))
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
