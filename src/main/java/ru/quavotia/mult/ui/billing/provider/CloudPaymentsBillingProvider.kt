/*
 * Turns the backend's purchase info into plans and runs one card payment at a time. buy looks up
 * the plan, stores its emitter and the plan, and hands the payment to CloudPayments.pay with
 * onActivityResult as the callback. onActivityResult then finishes that stored emitter and clears
 * both fields. Plans are rebuilt on each call, so prices and trial eligibility are read afresh
 * every time.
 */
package ru.quavotia.mult.ui.billing.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime
import ru.cloudpayments.sdk.CloudPayments
import ru.quavotia.mult.model.purchases.BillingException
import ru.quavotia.mult.model.purchases.BillingProvider
import ru.quavotia.mult.model.purchases.local.BillingPurchase
import ru.quavotia.mult.model.purchases.local.PurchaseInfo
import ru.quavotia.mult.model.purchases.local.PurchaseVendor
import ru.quavotia.mult.model.purchases.local.toBillingPeriod
import dagger.Lazy
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.purchases.PurchasesProvider
import ru.quavotia.mult.ui.ActivityHolder

/**
 * vendor is a constructor parameter with a default, so callers may pass a different
 * PurchaseVendor.
 *
 * Card payments through CloudPayments: the plans' prices, periods and trials are the backend's
 * product list (in rubles; a trial only while the profile has not used one), the payment is made
 * on the current activity and its result comes back through onActivityResult. Whether a purchase
 * is active is the backend's purchase status.
 */
class CloudPaymentsBillingProvider(
    val context: Context,
    val activityHolder: ActivityHolder,
    val purchasesProviderLazy: Lazy<PurchasesProvider>,
    val userSessionLazy: Lazy<UserSession>,
    override val vendor: PurchaseVendor = PurchaseVendor.RUSTORE
) : BillingProvider {

    /**
     * Set only by buy and cleared by onActivityResult; buying is always set and cleared together
     * with it.
     */
    private var buyEmitter: MaybeEmitter<BillingPurchase>? = null
    private var buying: BillingPurchase? = null

    /**
     * Runs on subscription; skus the backend does not list are left out, and an empty skuIds gives
     * an empty list.
     */
    override fun getBillingPurchases(skuIds: List<String>): Single<List<BillingPurchase>> =
        Single.fromCallable { purchasesProviderLazy.get().getPurchasesInfo().filter { it.sku in skuIds }.map(::plan) }

    override fun buy(skuId: String): Maybe<BillingPurchase> = Maybe.create { emitter ->
        val plan = purchasesProviderLazy.get().getPurchasesInfo().firstOrNull { it.sku == skuId }?.let(::plan)
        val activity = activityHolder.activity
        when {
            plan == null -> emitter.onError(BillingException("Sku not found"))
            activity == null -> emitter.onError(BillingException("No activity to start the payment"))
            else -> {
                // A second buy before the result arrives replaces the stored emitter and plan.
                buyEmitter = emitter
                buying = plan
                CloudPayments.pay(activity, plan.price.toString(), plan.currencyCode, plan.skuId, REQUEST_CODE, ::onActivityResult)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores other request codes and results that arrive with no pending purchase; both
        // fields are cleared before emitting, so a repeated result is ignored.
        val emitter = buyEmitter?.takeIf { requestCode == REQUEST_CODE } ?: return
        val plan = buying!!
        buyEmitter = null
        buying = null
        val transaction = data?.getStringExtra(CloudPayments.EXTRA_TRANSACTION_ID)
        // Success needs RESULT_OK and a transaction id; the receipt is a JSON object such as
        // {"transaction_id":"42"}.
        if (resultCode == Activity.RESULT_OK && transaction != null) {
            val receipt = JsonObject().apply { addProperty("transaction_id", transaction) }.toString()
            emitter.onSuccess(plan.copy(isPurchased = true, receipt = receipt, purchaseDate = DateTime.now()))
        } else {
            emitter.onError(BillingException("Payment failed: ${data?.getStringExtra(CloudPayments.EXTRA_MESSAGE)}"))
        }
    }

    private fun plan(info: PurchaseInfo): BillingPurchase {
        // The trial period is kept only when it converts, the product has a free trial and the
        // session still allows one; the last constructor argument records whether all three held.
        val trial = info.trialPeriod?.toBillingPeriod()?.takeIf { info.hasFreeTrial && userSessionLazy.get().isCpTrialAvailable() }
        return BillingPurchase(info.sku, false, null, null, CURRENCY, info.price, info.firstPrice, trial, info.period?.toBillingPeriod(), trial != null)
    }

    companion object {
        const val REQUEST_CODE = 7301
        private const val CURRENCY = "RUB"
    }
}
