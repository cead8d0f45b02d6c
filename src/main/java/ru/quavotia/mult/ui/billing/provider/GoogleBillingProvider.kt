package ru.quavotia.mult.ui.billing.provider

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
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

    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    private var buyEmitter: MaybeEmitter<BillingPurchase>? = null
    private var buyingDetails: ProductDetails? = null

    override fun getBillingPurchases(skuIds: List<String>): Single<List<BillingPurchase>> {
        if (skuIds.isEmpty()) return Single.just(emptyList())
        return connect()
            .andThen(queryProductDetails(skuIds))
            .flatMap { details ->
                Single.create<List<Purchase>> { queryPurchases(this, it) }
                    .flatMap { purchases ->
                        queryHistoryPurchases(this).map { history ->
                            details.map { handlePurchasesResult(it, purchases, history) }
                        }
                    }
            }
    }

    override fun buy(skuId: String): Maybe<BillingPurchase> {
        return connect()
            .andThen(queryProductDetails(listOf(skuId)))
            .flatMapMaybe { details ->
                Maybe.create<BillingPurchase> { emitter -> handleBuy(details.firstOrNull(), emitter) }
            }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val emitter = buyEmitter ?: return
        val details = buyingDetails
        buyEmitter = null
        buyingDetails = null
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val purchase = purchases?.firstOrNull { details != null && it.products.contains(details.productId) }
                if (purchase != null && details != null) {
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
                    emitter.tryOnError(BillingException("Billing unavailable: ${result.responseCode} ${result.debugMessage}"))
                }
            }

            override fun onBillingServiceDisconnected() {
                emitter.tryOnError(BillingException("Billing service disconnected"))
            }
        })
    }

    private fun queryProductDetails(skuIds: List<String>): Single<List<ProductDetails>> = Single.create { emitter ->
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(skuIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        billingClient.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(details)
            } else {
                emitter.tryOnError(BillingException("Product details failed: ${result.responseCode} ${result.debugMessage}"))
            }
        }
    }

    private fun handleBuy(details: ProductDetails?, emitter: MaybeEmitter<BillingPurchase>) {
        val activity = activityHolder.activity
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (details == null || offerToken == null) {
            emitter.onError(BillingException("Product not found"))
            return
        }
        if (activity == null) {
            emitter.onError(BillingException("No activity to start the purchase"))
            return
        }
        buyEmitter = emitter
        buyingDetails = details
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offerToken)
                    .build()
            ))
            .build()
        val result = billingClient.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            buyEmitter = null
            buyingDetails = null
            emitter.onError(BillingException("Purchase failed: ${result.responseCode} ${result.debugMessage}"))
        }
    }

    companion object {
        private const val MICROS = 1_000_000f

        fun queryPurchases(provider: GoogleBillingProvider, emitter: SingleEmitter<List<Purchase>>) {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            provider.billingClient.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(purchases)
                } else {
                    emitter.tryOnError(BillingException("Purchases query failed: ${result.responseCode} ${result.debugMessage}"))
                }
            }
        }

        fun queryHistoryPurchases(provider: GoogleBillingProvider): Single<List<PurchaseHistoryRecord>> = Single.create { emitter ->
            val params = QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            provider.billingClient.queryPurchaseHistoryAsync(params) { result, records ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(records ?: emptyList())
                } else {
                    emitter.tryOnError(BillingException("Purchase history failed: ${result.responseCode} ${result.debugMessage}"))
                }
            }
        }

        /**
         * The store's price and periods for one product, with its purchase when the user holds one.
         * A free trial is offered only to a user who never bought the product.
         */
        fun handlePurchasesResult(details: ProductDetails, purchases: List<Purchase>, history: List<PurchaseHistoryRecord>): BillingPurchase {
            val purchase = purchases.firstOrNull { it.products.contains(details.productId) }
            val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList ?: emptyList()
            val base = phases.lastOrNull()
            val trial = phases.firstOrNull { it.priceAmountMicros == 0L }
            val intro = phases.firstOrNull { it.priceAmountMicros > 0L && it != base }
            val boughtBefore = history.any { it.products.contains(details.productId) }
            return BillingPurchase(
                details.productId,
                purchase?.purchaseState == Purchase.PurchaseState.PURCHASED,
                purchase?.originalJson,
                purchase?.let { DateTime(it.purchaseTime) },
                base?.priceCurrencyCode ?: "",
                (base?.priceAmountMicros ?: 0L) / MICROS,
                intro?.let { it.priceAmountMicros / MICROS },
                trial?.billingPeriod?.toBillingPeriod(),
                base?.billingPeriod?.toBillingPeriod(),
                trial != null && !boughtBefore
            )
        }
    }
}
