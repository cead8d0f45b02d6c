/*
 * Keeps a shared list of purchases that merges billing-provider purchases with the app server's
 * records, and reports subscription changes to analytics. mergedPurchases syncs the provider
 * first, then sends a session touch, marks each server purchase active by what the touch response
 * lists, and pairs it with the provider purchase whose sku id equals its externalUid.
 * getSyncedPurchases reports status changes, posts receipts for purchases that are bought but not
 * yet active, and re-sends the touch every five seconds until all are active or the attempt cap is
 * hit. buy maps a provider result onto that cached list, so a sync must fill it first.
 * checkAndReportPurchasesStatus compares with saved purchases and keeps each sku's paid-period
 * start in a Paper book.
 */
package ru.quavotia.mult.model.billing

import com.google.gson.JsonParser
import io.paperdb.Paper
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import org.joda.time.DateTime
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.common.extension.current
import ru.quavotia.mult.model.ISystemInfo
import ru.quavotia.mult.model.api.request.PurchasesAddRequest
import ru.quavotia.mult.model.billing.exception.BillingServerException
import ru.quavotia.mult.model.entity.Purchase
import ru.quavotia.mult.model.repo.PurchasesRepo
import ru.quavotia.mult.model.repo.SessionRepo
import ru.quavotia.mult.model.repo.SettingsRepo
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BillingBridge(
    val purchasesRepo: PurchasesRepo,
    val billingHub: BillingProviderHub,
    val settingsRepo: SettingsRepo,
    val systemInfo: ISystemInfo,
    val sessionRepo: SessionRepo,
    val analytics: AnalyticsTracker
) {

    /**
     * Shared cache, replaced with clear plus addAll after each sync so the same list instance is
     * kept; buy reads it.
     */
    var purchases: MutableList<Purchase> = mutableListOf()

    fun buy(skuId: String): Maybe<Purchase> {
        // The bought sku must already be in purchases, since first signals an error when no cached
        // entry matches.
        return billingHub.buy(skuId).map { providerPurchase -> purchases.first { it.skuId == providerPurchase.sku.id } }
    }

    /**
     * Emits the merged list once the server knows every bought purchase, or once the touch polling
     * ends, and fails if the merge, the add call or a touch fails.
     */
    fun getSyncedPurchases(): Single<List<Purchase>> = Single.create { emitter ->
        mergedPurchases.subscribe({ list ->
            //Report subscription status changes
            checkAndReportPurchasesStatus(list)

            // Bought with the provider but not yet marked active by the server.
            val notSynced = list.filter { it.isPurchased && !it.isActive }

            if (notSynced.isEmpty()) {

                //Every purchase is already known by server
                if (Timber.treeCount > 0) Timber.d("All purchases known by server")

                this.purchases.clear()
                this.purchases.addAll(list)
                emitter.onSuccess(list)

            } else {

                //At least one purchase is not known by server,
                //trying to add required purchases
                if (Timber.treeCount > 0) Timber.d("There are purchases to sync. Calling \"add\"")

                purchasesRepo.addPurchases(notSynced.map {
                    // Each receipt string must parse as a JSON object, and each server purchase id
                    // must be non-null.
                    val jsonReceipt = JsonParser().parse(it.receipt).asJsonObject
                    return@map PurchasesAddRequest.PurchaseAddDataItem(
                        it.serverPurchase.id!!,
                        jsonReceipt
                    )
                }).subscribe({
                    //When we're done we need to give server some time to update it's purchases info
                    //so we wait a little bit (5 seconds) and send a session touch request, repeating until synced
                    var attemptsCount = 0
                    // These are captured by the repeat predicate and the touch handler;
                    // repeatUntil checks them after each touch finishes.
                    var done = false

                    // Every repetition sends the touch again after a five second delay, so with
                    // MAX_SYNC_ATTEMPTS at 10 an entry that never becomes active ends the polling
                    // after about ten touches, roughly fifty seconds.
                    sessionRepo.sendTouch()
                        .delay(5L, TimeUnit.SECONDS)
                        .repeatUntil {
                            done || attemptsCount >= MAX_SYNC_ATTEMPTS
                        }
                        .subscribe({ response ->
                            list.forEach { purchase ->
                                purchase.isActive =
                                    response.data?.purchases?.firstOrNull { it.externalUid == purchase.serverPurchase.externalUid } != null
                            }

                            // A purchase counts as synced once its externalUid shows up in the
                            // latest touch response.
                            val unsynchronized = list.firstOrNull { it.isPurchased && !it.isActive }

                            if (unsynchronized == null) {
                                if (Timber.treeCount > 0) Timber.d("Purchases successfully synced")
                                done = true
                                // Later emitter calls, including the one on completion, are
                                // ignored by the Single once it has succeeded.
                                emitter.onSuccess(list)
                            }

                            // The cache is refreshed after every touch, whether or not syncing is
                            // finished yet.
                            purchases.clear()
                            purchases.addAll(list)

                            attemptsCount++

                        }, {
                            Timber.e(it)
                            emitter.onError(BillingServerException("Failed to sync purchases"))
                        }, {
                            // Hitting the cap is only logged; the list is still emitted below,
                            // with some entries inactive.
                            if (attemptsCount >= MAX_SYNC_ATTEMPTS) {
                                Timber.e(BillingServerException("Sync attempts limit exceeded"))
                            }
                            emitter.onSuccess(list)
                        })

                }, {
                    if (Timber.treeCount > 0) Timber.e(it, "Failed to add purchase")
                    emitter.onError(it)
                })
            }
        }, {
            if (Timber.treeCount > 0) Timber.e(it, "Failed to get merged purchases")
            emitter.onError(it)
        })
    }

    //Returns merged data from store and our server
    private val mergedPurchases: Single<List<Purchase>>
        get() = Single.create { emitter ->
            //Sync billing provider data first
            billingHub.sync().subscribe({
                // component1 is the touch response and component2 the server purchase list,
                // whatever the local names suggest.
                sessionRepo.sendTouch().zipWith(purchasesRepo.purchases)
                    .map { response ->
                        val serverPurchases = response.component2()
                        val localPurchases = response.component1()

                        //Update server purchases 'is_active' status according to server data
                        val activePurchases = serverPurchases.map {
                            // A server purchase is active only if the touch response lists its
                            // externalUid; is_active is set to 1 or 0 in place.
                            val now = localPurchases.data?.purchases?.firstOrNull { purchase -> it.externalUid == purchase.externalUid } != null

                            it.is_active = if (now) 1 else 0

                            it
                        }

                        //Merge purchases
                        val providerPurchases = billingHub.getPurchases()
                        // Each server purchase is paired with the provider purchase whose sku id
                        // equals its externalUid, or with null when there is none.
                        return@map activePurchases.map { purchase ->
                            return@map Purchase(
                                purchase,
                                providerPurchases.find { it.sku.id == purchase.externalUid })
                        }
                    }
                    .subscribe({
                        emitter.onSuccess(it)
                    }, {
                        emitter.onError(it)
                    })

            }, {
                Timber.e(it)
                emitter.onError(it)
            })
        }

    //This methods calculates and reports subscriptions status changes
    fun checkAndReportPurchasesStatus(currentPurchases: List<Purchase>) {

        // Reports by comparing the current list with saved purchases; a read failure is only
        // logged, so syncing goes on unaffected.
        purchasesRepo.savedPurchases.subscribe(
            { oldPurchases ->
                currentPurchases.forEach { purchase ->

                    if (purchase.isPurchased) {
                        val purchaseDate = purchase.purchaseDate
                        // Matched by skuId, so the previous state is looked up per product.
                        val oldPurchase = oldPurchases.find { it.skuId == purchase.skuId }

                        var reported = false

                        //May be it's trial
                        if (oldPurchase != null && oldPurchase.isPurchased && purchaseDate != null) {
                            val now = DateTime.now()
                            // End of the trial, counted from the purchase date; with no trial
                            // period this is just the purchase date.
                            val end =
                                purchaseDate.plus(purchase.providerPurchase?.providerSkuInfo?.trialPeriod)
                            if (now.isBefore(end)) {
                                if (Timber.treeCount > 0) Timber.d("Subscription ${purchase.skuId} trial is going on")
                                reported = true
                            } else {
                                val prevPaidPeriodStart =
                                    Paper.book("purchase_analytics")
                                        .read<Long?>("paid_period_start_${purchase.skuId}", null)
                                if (prevPaidPeriodStart != null) {
                                    val prevPaidStartDate = DateTime(prevPaidPeriodStart)
                                    val period =
                                        purchase.providerPurchase?.providerSkuInfo?.period
                                    if (period != null) {
                                        //We have the subscription period and we know newest payed period's start date
                                        //So let's calc next period start date
                                        var nextPeriod = end.plus(period)
                                        // Walks forward by whole periods until passing now, e.g.
                                        // with end at day 0, a 30 day period and now at day 75, it
                                        // stops at day 90, so prevPeriod below is day 60, the
                                        // start of the current paid period.
                                        while (nextPeriod.isBefore(now)) {
                                            nextPeriod = nextPeriod.plus(period)
                                        }
                                        val prevPeriod = nextPeriod.minus(period)

                                        //Looks like it's the new payed period
                                        if (prevPeriod.isAfter(prevPaidStartDate)) {

                                            // A renewal is reported only when the current period
                                            // began after the stored start, and the new start is
                                            // saved so the same period is never reported twice.
                                            when (purchase.skuId) {
                                                MONTH_SKU -> analytics.report(Event.renewMonth())
                                                YEAR_SKU -> analytics.report(Event.renewYear())
                                                OFFER_SKU -> analytics.report(Event.renewOffer())
                                            }

                                            Paper.book("purchase_analytics").write("paid_period_start_${purchase.skuId}", prevPeriod.millis)
                                        }
                                        // Set even when no new period began, so the first-payment
                                        // branch below is skipped.
                                        reported = true
                                    }
                                }

                                // No stored start or no known period means this is the first paid
                                // period, so its start is recorded from the purchase date.
                                if (!reported) {
                                    when (purchase.skuId) {
                                        MONTH_SKU -> analytics.report(Event.paidMonthStart())
                                        YEAR_SKU -> analytics.report(Event.paidYearStart())
                                        OFFER_SKU -> analytics.report(Event.paidOfferStart())
                                    }
                                    Paper.book("purchase_analytics").write("paid_period_start_${purchase.skuId}", purchaseDate.millis)
                                    reported = true
                                }
                            }
                        }

                        // Reached when there was no earlier bought record or no purchase date; a
                        // trial start is reported only if the sku has a trial period.
                        if (!reported) {
                            //Looks like the subscription was just purchased
                            if (purchase.providerPurchase?.providerSkuInfo?.trialPeriod != null) {
                                when (purchase.skuId) {
                                    MONTH_SKU -> analytics.report(Event.trialMonthStart())
                                    YEAR_SKU -> analytics.report(Event.trialYearStart())
                                    OFFER_SKU -> analytics.report(Event.trialOfferStart())
                                }
                            }
                        }

                    } else {
                        //Something changed something was canceled?
                        val oldPurchase = oldPurchases.find { it.skuId == purchase.skuId }
                        // A cancel is reported only when the sku was bought in the saved state and
                        // no longer is.
                        if (oldPurchase != null && oldPurchase.isPurchased) {
                            when (purchase.skuId) {
                                MONTH_SKU -> analytics.report(Event.cancelMonth())
                                YEAR_SKU -> analytics.report(Event.cancelYear())
                                OFFER_SKU -> analytics.report(Event.cancelOffer())
                            }
                        }
                    }


                }
            }, {
                if (Timber.treeCount > 0) Timber.e(it, "Failed to get currentPurchases history")
            }
        )
    }

    companion object {
        /**
         * Upper bound on the touch repetitions in getSyncedPurchases.
         */
        private const val MAX_SYNC_ATTEMPTS = 10
        /**
         * Month and year sku ids depend on the target store; these ids are what the analytics
         * branches match against.
         */
        val MONTH_SKU = if (TargetStore.current == TargetStore.HUAWEI) {
            "ru.quavotia.mult.monthhms"
        } else "ru.quavotia.mult.monthv5"
        val YEAR_SKU = if (TargetStore.current == TargetStore.HUAWEI) {
            "ru.quavotia.mult.yearhms"
        } else "ru.quavotia.mult.yearv6"
        const val OFFER_SKU = "ru.quavotia.mult.halfyearv3"
        const val CANCEL_SKU = "ru.quavotia.mult.month_promo2"
    }
}
