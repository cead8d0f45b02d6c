/*
 * Wraps the callback-based Play Billing client in RxJava. Every call first connects, reusing a
 * client that is already ready, and then fetches subscription sku details. getBillingPurchases
 * also reads the current purchases and the purchase history and builds one BillingPurchase per
 * returned sku, while buy launches the purchase flow and waits for onPurchasesUpdated. buyEmitter
 * and buyingDetails link that launch to the callback and hold at most one pending purchase.
 */
package ru.quavotia.mult.ui.billing.provider

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import org.joda.time.DateTime
import ru.quavotia.mult.model.purchases.BillingException
import ru.quavotia.mult.model.purchases.BillingProvider
import ru.quavotia.mult.model.purchases.local.BillingPurchase
import ru.quavotia.mult.model.purchases.local.PurchaseVendor
import ru.quavotia.mult.model.purchases.local.toBillingPeriod
import ru.quavotia.mult.ui.ActivityHolder

/**
 * Google Play subscriptions through the Play Billing Library: the store's purchases and prices for
 * the server's skus, and the purchase flow started on the current activity.
 */
class GoogleBillingProvider(
    private val activityHolder: ActivityHolder,
    context: Context,
    override val vendor: PurchaseVendor = PurchaseVendor.GOOGLE
) : BillingProvider, PurchasesUpdatedListener {

    /**
     * This provider is the purchase listener, so results of launchBillingFlow arrive in
     * onPurchasesUpdated; enablePendingPurchases lets the client accept pending purchases.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Set together by handleBuy, and cleared together before onPurchasesUpdated emits or when the
     * launch fails.
     */
    private var buyEmitter: MaybeEmitter<BillingPurchase>? = null
    private var buyingDetails: SkuDetails? = null

    override fun getBillingPurchases(skuIds: List<String>): Single<List<BillingPurchase>> {
        // An empty list returns at once without connecting to the store.
        if (skuIds.isEmpty()) return Single.just(emptyList())
        // The result follows the order of the store's details, so a sku the store does not return
        // is absent; a null purchasesList counts as no purchases.
        return connect()
            .andThen(querySkuDetails(skuIds))
            .flatMap { details ->
                Single.create<Purchase.PurchasesResult> { queryPurchases(this, it) }
                    .flatMap { result ->
                        queryHistoryPurchases(this).map { history ->
                            details.map { handlePurchasesResult(it, result.purchasesList.orEmpty(), history) }
                        }
                    }
            }
    }

    override fun buy(skuId: String): Maybe<BillingPurchase> {
        // An unknown sku gives an empty details list, so handleBuy receives null and emits an
        // error.
        return connect()
            .andThen(querySkuDetails(listOf(skuId)))
            .flatMapMaybe { details ->
                Maybe.create<BillingPurchase> { emitter -> handleBuy(details.firstOrNull(), emitter) }
            }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Updates with no pending buy are ignored; the state is cleared before emitting, so the
        // emitter is finished only once.
        val emitter = buyEmitter ?: return
        val details = buyingDetails
        buyEmitter = null
        buyingDetails = null
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result without a purchase for the sku being bought completes empty, as a
                // cancel does.
                val purchase = purchases?.firstOrNull { details != null && it.skus.contains(details.sku) }
                if (purchase != null && details != null) {
                    // History is passed as empty here, so the trial flag is true whenever the sku
                    // has a trial period.
                    emitter.onSuccess(handlePurchasesResult(details, listOf(purchase), emptyList()))
                } else {
                    emitter.onComplete()
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> emitter.onComplete()
            else -> emitter.onError(BillingException("Purchase failed: ${result.responseCode} ${result.debugMessage}"))
        }
    }

    private fun connect(): Completable = Completable.create { emitter ->
        if (billingClient.isReady) {
            emitter.onComplete()
            return@create
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onComplete()
                } else {
                    // Uses tryOnError because a disconnect can arrive after the Completable has
                    // finished or been disposed, which would otherwise send the error to the
                    // global RxJava handler.
                    emitter.tryOnError(BillingException("Billing unavailable: ${result.responseCode} ${result.debugMessage}"))
                }
            }

            override fun onBillingServiceDisconnected() {
                emitter.tryOnError(BillingException("Billing service disconnected"))
            }
        })
    }

    private fun querySkuDetails(skuIds: List<String>): Single<List<SkuDetails>> = Single.create { emitter ->
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuIds)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // Only subscription skus are queried; a null details list from the store becomes an empty
        // list.
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(details.orEmpty())
            } else {
                emitter.tryOnError(BillingException("Sku details failed: ${result.responseCode} ${result.debugMessage}"))
            }
        }
    }

    private fun handleBuy(details: SkuDetails?, emitter: MaybeEmitter<BillingPurchase>) {
        val activity = activityHolder.activity
        if (details == null) {
            emitter.onError(BillingException("Sku not found"))
            return
        }
        if (activity == null) {
            emitter.onError(BillingException("No activity to start the purchase"))
            return
        }
        // The state is stored before launching, so the listener can find it when the result
        // arrives; it is undone if the launch itself fails.
        buyEmitter = emitter
        buyingDetails = details
        val result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            buyEmitter = null
            buyingDetails = null
            emitter.onError(BillingException("Purchase failed: ${result.responseCode} ${result.debugMessage}"))
        }
    }

    companion object {
        private const val MICROS = 1_000_000f

        /**
         * Calls the client's synchronous queryPurchases on the subscribing thread and fails the
         * Single on any non-OK code.
         */
        fun queryPurchases(provider: GoogleBillingProvider, emitter: SingleEmitter<Purchase.PurchasesResult>) {
            val result = provider.billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(result)
            } else {
                emitter.tryOnError(BillingException("Purchases query failed: ${result.responseCode}"))
            }
        }

        /**
         * The history decides trial eligibility in handlePurchasesResult; a null record list
         * becomes empty.
         */
        fun queryHistoryPurchases(provider: GoogleBillingProvider): Single<List<PurchaseHistoryRecord>> = Single.create { emitter ->
            provider.billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { result, records ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(records.orEmpty())
                } else {
                    emitter.tryOnError(BillingException("Purchase history failed: ${result.responseCode} ${result.debugMessage}"))
                }
            }
        }

        /**
         * The store's price and periods for one sku, with its purchase when the user holds one.
         * A free trial is offered only to a user who never bought the sku.
         */
        fun handlePurchasesResult(details: SkuDetails, purchases: List<Purchase>, history: List<PurchaseHistoryRecord>): BillingPurchase {
            // A pending purchase still supplies its JSON and time, but isPurchased is true only in
            // the PURCHASED state.
            val purchase = purchases.firstOrNull { it.skus.contains(details.sku) }
            val trialPeriod = details.freeTrialPeriod.toBillingPeriod()
            val boughtBefore = history.any { it.skus.contains(details.sku) }
            // Prices come in micros: 299_000_000 / 1_000_000f gives 299.0, and an introductory
            // price of 0 or less becomes null.
            return BillingPurchase(
                details.sku,
                purchase?.purchaseState == Purchase.PurchaseState.PURCHASED,
                purchase?.originalJson,
                purchase?.let { DateTime(it.purchaseTime) },
                details.priceCurrencyCode,
                details.priceAmountMicros / MICROS,
                details.introductoryPriceAmountMicros.takeIf { it > 0 }?.let { it / MICROS },
                trialPeriod,
                details.subscriptionPeriod.toBillingPeriod(),
                trialPeriod != null && !boughtBefore
            )
        }
    }
}
