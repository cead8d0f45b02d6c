/*
 * Keeps the app's product list in step with the server, the store billing client and a local
 * cache, using RxJava streams. initialize loads the product catalog once, and sync then joins
 * server statuses and billing purchases to it by sku. If no product is active, sync pushes one
 * purchased-but-inactive item to the server, then stores the result in memory and in the cache.
 * When the deferred sync chain fails, cached purchases are loaded instead. purchases and
 * purchasesInfo are mutable lists changed in place by several methods, so sync relies on
 * initialize having filled purchasesInfo first.
 */
package ru.quavotia.mult.model.purchases

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.purchases.local.PurchaseInfo
import ru.quavotia.mult.model.purchases.local.PurchaseStatus
import ru.quavotia.mult.model.purchases.local.PurchaseVendor
import ru.quavotia.mult.model.purchases.local.PurchasesCache
import ru.quavotia.mult.model.purchases.remote.PromocodeAddRequest
import ru.quavotia.mult.model.purchases.remote.PromocodeAddResponse
import ru.quavotia.mult.model.purchases.remote.PurchaseClaimsAddResponse
import ru.quavotia.mult.model.purchases.remote.PurchasesAddRequest
import ru.quavotia.mult.model.purchases.remote.PurchasesApi
import ru.quavotia.mult.model.touch.TouchProvider
import com.google.gson.JsonParser
import ru.quavotia.mult.base.system.Vendor
import timber.log.Timber

class PurchasesProvider(
    private val api: PurchasesApi,
    private val cache: PurchasesCache,
    private val touchProvider: TouchProvider,
    private val vendor: Vendor,
    private val billingProvider: BillingProvider,
) {

    /**
     * Overwritten by sync on each run and patched by sku in awaitPurchaseSync; sync hands out
     * copies made with toList, so callers should not hold this list across a sync.
     */
    val purchases: MutableList<MultPurchase> = mutableListOf()
    /**
     * Product catalog from the server; its order sets the order of the list sync builds, and while
     * it is empty sync produces an empty result.
     */
    private val purchasesInfo = mutableListOf<PurchaseInfo>()
    private var purchaseClaimsAddResponse = PurchaseClaimsAddResponse()
    /**
     * Shared by every awaitPurchaseClaim call; the poll loop stops once this passes 30 or the last
     * response holds an error or a "success" status.
     */
    private var purchaseClaimsStatusTryCount = 0
    private var lastPurchaseClaimsAddResponse: PurchaseClaimsAddResponse = PurchaseClaimsAddResponse()
    /**
     * Set only after a successful load, so a failed initialize leaves it false and the next call
     * asks the api again.
     */
    private var isInitialized: Boolean = false

    fun initialize(): Completable {
        if (isInitialized) {
            return Completable.complete()
        }
        // A response with null data gives an empty catalog rather than an error.
        return api.getPurchasesInfo(vendor.value)
            .map { response ->
                val info = response.data?.map { PurchaseInfo(it) } ?: emptyList()
                purchasesInfo.clear()
                purchasesInfo.addAll(info)
            }
            .ignoreElement()
            .doOnComplete {
                // Reached only when the request succeeded; the onErrorResumeNext below turns any
                // failure into plain completion, leaving the flag false and purchasesInfo
                // unchanged.
                isInitialized = true
            }
            .onErrorResumeNext { Completable.complete() }
            .observeOn(Schedulers.computation())
    }

    fun syncPurchase(purchase: MultPurchase): Single<MultPurchase> {
        Timber.d("SYNC DEBUG PurchasesProvider->syncPurchase purchase: $purchase")
        // RuStore and Yandex purchases post no receipt; only their server status is polled, and
        // any error returns the purchase unchanged.
        if (purchase.vendor == PurchaseVendor.RUSTORE || purchase.vendor == PurchaseVendor.YANDEX) {
            return awaitPurchaseSync(purchase)
                .onErrorResumeNext { Single.just(purchase) }
        }
        // The receipt must parse as a JSON object; JsonParser throws here, while syncPurchase is
        // still building its stream, so the onErrorResumeNext below never sees that exception.
        val requestData = PurchasesAddRequest.PurchaseAddDataItem(
            purchase.id,
            purchase.receipt?.let { JsonParser.parseString(it).asJsonObject }
        )
        val request = PurchasesAddRequest(listOf(requestData))
        Timber.d("SYNC DEBUG PurchasesProvider->syncPurchase request: $request")
        // After the server accepts the receipt, the status is polled; a failure of either step
        // yields the original purchase.
        return api.addPurchases(request)
            .flatMap {
                awaitPurchaseSync(purchase)
            }
            .onErrorResumeNext { Single.just(purchase) }
    }

    fun sync(): Single<List<MultPurchase>> {
        // Deferred so purchasesInfo is read at subscription time, not when sync() is called.
        return Single.defer {
            Timber.i("SYNC STEP 4: requesting purchases status and billing")
            val statusRequest = getPurchasesStatus()
                .doOnSubscribe { Timber.i("SYNC STEP 5: subscribed to getPurchasesStatus") }
                .doOnSuccess { Timber.i("SYNC STEP 6: getPurchasesStatus success") }
            // Billing is queried with the catalog skus, retried up to 3 more times and then
            // treated as no purchases, so a billing failure never reaches the cache fallback
            // below.
            val billingRequest = billingProvider.getBillingPurchases(purchasesInfo.map { it.sku })
                .doOnSubscribe { Timber.i("SYNC STEP 7: subscribed to getBillingPurchases") }
                .doOnSuccess { Timber.i("SYNC STEP 8: getBillingPurchases success") }
                .retry(3L)
                .onErrorReturnItem(emptyList())
            statusRequest
                .zipWith(billingRequest) { statuses, billingPurchases -> Pair(statuses, billingPurchases) }
                .doOnSuccess { Timber.i("SYNC STEP 9: zipWith success") }
                .map { (statuses, billingPurchases) ->
                    Timber.i("SYNC STEP 10: mapping purchasesInfo")
                    // One MultPurchase per catalog entry in catalog order; a sku with no matching
                    // status or billing purchase passes null, and duplicates take the first match.
                    purchasesInfo.map { info ->
                        val status = statuses.firstOrNull { it.sku == info.sku }
                        val billingPurchase = billingPurchases.firstOrNull { it.skuId == info.sku }
                        MultPurchase(info, status, billingPurchase, billingProvider.vendor)
                    }
                }
                .doOnSuccess { Timber.i("SYNC STEP 11: map result success") }
                .flatMap { purchasesList ->
                    Timber.i("SYNC STEP 12: flatMap purchasesList")
                    // An already active product means nothing needs pushing to the server.
                    if (purchasesList.any { it.isActive }) {
                        Timber.i("SYNC STEP 12a: active purchase found")
                        return@flatMap Single.just(purchasesList)
                    }
                    // Only the first purchased-but-inactive product is synced per run, so two such
                    // products need two sync calls.
                    val notSynced = purchasesList.filter { it.isPurchased && !it.isActive }
                    if (notSynced.isEmpty()) {
                        Timber.i("SYNC STEP 12b: nothing to sync")
                        return@flatMap Single.just(purchasesList)
                    }
                    Timber.i("SYNC STEP 12c: syncing purchase ${notSynced.first().sku}")
                    syncPurchase(notSynced.first())
                        .doOnSubscribe { Timber.i("SYNC STEP 13: subscribed to syncPurchase") }
                        .doOnSuccess { Timber.i("SYNC STEP 14: syncPurchase success") }
                        .map { synced ->
                            // An activated purchase replaces its entry with the same sku
                            if (synced.isActive) {
                                // Removing and then adding moves the synced entry to the end, so
                                // after an activation the order differs from the catalog.
                                val updated = ArrayList(purchasesList)
                                updated.removeAll { it.sku == synced.sku }
                                updated.add(synced)
                                updated
                            } else {
                                purchasesList
                            }
                        }
                }
                .doOnSuccess { Timber.i("SYNC STEP 15: before cache save") }
                .flatMapCompletable { purchasesList ->
                    Timber.i("SYNC STEP 16: flatMapCompletable entered")
                    // Memory is updated before the cache write, so purchases keeps the new list
                    // even if the write fails or passes the 5 second timeout; both are ignored.
                    purchases.clear()
                    purchases.addAll(purchasesList)
                    cache.putPurhcases(purchasesList)
                        .doOnSubscribe { Timber.i("SYNC STEP 17: cache.putPurhcases subscribed") }
                        .doOnComplete { Timber.i("SYNC STEP 18: cache.putPurhcases complete") }
                        .doOnError { e -> Timber.e(e, "SYNC STEP 18e: cache.putPurhcases error") }
                        .timeout(5, TimeUnit.SECONDS, Schedulers.io())
                        .onErrorComplete()
                }
                .doOnComplete { Timber.i("SYNC STEP 19: completable complete") }
                .andThen(Single.fromCallable {
                    Timber.i("SYNC STEP 20: andThen Single emitted")
                    // A copy, so later changes to purchases do not reach the subscriber.
                    purchases.toList()
                })
        }
            .onErrorResumeNext {
                // Runs for any error in the deferred chain, not only network ones; if the cache
                // read also fails, an empty list replaces purchases.
                Timber.i("SYNC STEP 3a: network is down -> loading cache")
                cache.getPurchases()
                    .doOnSubscribe { Timber.i("SYNC STEP 3b: subscribed to cache.getPurchases") }
                    .doOnSuccess { Timber.i("SYNC STEP 3c: cache.getPurchases success") }
                    .onErrorReturnItem(emptyList())
                    .map { cachedPurchases ->
                        Timber.i("SYNC STEP 3d: mapping cached purchases")
                        purchases.clear()
                        purchases.addAll(cachedPurchases)
                        purchases.toList()
                    }
            }
            .doOnSuccess {
                Timber.i("SYNC STEP 21: FINAL success")
            }
            .doOnError { e ->
                Timber.e(e, "SYNC STEP ERROR")
            }
            .observeOn(Schedulers.computation())
    }

    /**
     * Reads the cache directly and leaves purchases untouched.
     */
    fun getSavedPurchases(): Single<List<MultPurchase>> = cache.getPurchases()

    /**
     * Deferred so the log and billing call happen once per subscription.
     */
    fun buy(skuId: String) = Maybe.defer {
        Timber.i("SYNC DEBUG PurchasesProvider->buy skuId: $skuId")
        billingProvider.buy(skuId)
    }

    fun addPromocode(code: String): Single<PromocodeAddResponse> =
        api.addPromocode(
            PromocodeAddRequest(PromocodeAddRequest.Data(code))
        )
            .subscribeOn(Schedulers.io())
            .map { it }
            .observeOn(Schedulers.computation())

    fun getPurchasesStatus(): Single<List<PurchaseStatus>> {
        // Builds a new touch request before every status query; null data or purchases give an
        // empty list.
        return touchProvider.createRequest()
            .flatMap(api::getPurchasesStatus)
            .map { it.data?.purchases?.map(::PurchaseStatus) ?: emptyList() }
    }

    /**
     * Returns the live list, not a copy, so a later initialize changes what the caller holds.
     */
    fun getPurchasesInfo(): List<PurchaseInfo> = purchasesInfo

    fun clearAccountData(): Completable {
        // purchases is emptied on subscription, before the cache clear runs.
        return Completable
            .fromAction { purchases.clear() }
            .andThen(cache.clearPurchases())
            .observeOn(Schedulers.computation())
    }

    fun awaitPurchaseSync(purchase: MultPurchase): Single<MultPurchase> {
        // Marks a status response that has no entry for this sku yet.
        class NotSyncedYetException : Throwable()

        Timber.d("SYNC DEBUG PurchasesProvider->awaitPurchaseSync purchase: $purchase")
        return touchProvider.createRequest()
            .flatMap { request ->
                api.getPurchasesStatus(request)
                    .flatMap { response ->
                        val purchaseStatuses = response.data?.purchases?.map(::PurchaseStatus) ?: emptyList()
                        // Without a matching sku the error below makes retry resubscribe to the
                        // status request, with no delay or count limit, until the sku appears;
                        // other errors return the purchase unchanged.
                        val status = purchaseStatuses.firstOrNull { it.sku == purchase.sku }
                        if (status != null) {
                            // Only isActive is taken from the status, and the copy replaces the
                            // entry with the same sku in purchases.
                            val syncedPurchase = purchase.copy(isActive = status.isActive)
                            purchases.replaceAll { if (it.sku == syncedPurchase.sku) syncedPurchase else it }
                            Single.just(syncedPurchase)
                        } else {
                            Single.error<MultPurchase>(NotSyncedYetException())
                        }
                    }
                    .retry { error -> error is NotSyncedYetException }
                    .onErrorReturnItem(purchase)
            }
    }

    // Polls the claim status until it succeeds, fails, or the attempts run out.
    private fun awaitPurchaseClaim(claim: PurchaseClaimsAddResponse, purchase: MultPurchase): Single<MultPurchase> {
        class NotSyncedYetException : Throwable()

        Timber.d("SYNC DEBUG PurchasesProvider->awaitPurchaseClaim")
        Timber.d("SYNC DEBUG claim: $claim ; purchase: $purchase")
        // A missing claim id becomes "0", which completes at once with the purchase unchanged.
        val claimId = claim.data?.id ?: "0"
        return Single.create { emitter ->
            if (claimId == "0") {
                emitter.onSuccess(purchase)
                return@create
            }
            // Each response is delayed one second; repeatUntil checks only when that delayed
            // response completes, after the subscriber below has stored it, so the check sees the
            // latest status.
            api.getPurchaseClaimStatus(claimId)
                .delay(1, TimeUnit.SECONDS, Schedulers.io())
                .repeatUntil {
                    lastPurchaseClaimsAddResponse.error != null ||
                        lastPurchaseClaimsAddResponse.data?.status == "success" ||
                        purchaseClaimsStatusTryCount > 30
                }
                .subscribe { response ->
                    Timber.d("SYNC DEBUG claimStatus status:${response.data?.status}")
                    lastPurchaseClaimsAddResponse = response
                    response.data?.status?.let { status ->
                        if (status.lowercase(Locale.ROOT) == "success") {
                            touchProvider.createRequest()
                            Timber.d("SYNC DEBUG claimStatus success!")
                            emitter.onSuccess(purchase)
                            return@subscribe
                        }
                        if (status.lowercase(Locale.ROOT) == "error") {
                            Timber.d("SYNC DEBUG claimStatus error :(")
                            emitter.onError(NotSyncedYetException())
                            return@subscribe
                        }
                    }
                    // Counted only for statuses other than success and error, including a missing
                    // status; for a fresh count, polling ends after 31 such rounds of about one
                    // second each.
                    purchaseClaimsStatusTryCount++
                    Timber.d("SYNC DEBUG TryCount: $purchaseClaimsStatusTryCount")
                }
        }
    }
}
