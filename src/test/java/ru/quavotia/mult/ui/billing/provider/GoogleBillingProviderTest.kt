/*
 * Tests GoogleBillingProvider on a plain Application rather than the app's own. The first test
 * gives the provider a new ActivityHolder and calls getBillingPurchases and buy, where the Play
 * Store is not available. The second test skips the store and feeds handlePurchasesResult with
 * SkuDetails, Purchase and PurchaseHistoryRecord objects built from JSON. It then checks the
 * price, the period and the trial for a new buyer against one who has bought.
 */
package ru.quavotia.mult.ui.billing.provider

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import org.joda.time.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.quavotia.mult.model.purchases.BillingException
import ru.quavotia.mult.ui.ActivityHolder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleBillingProviderTest {

    @Test
    fun withoutThePlayStoreNothingIsPaidOrBought() {
        val provider = GoogleBillingProvider(ActivityHolder(), ApplicationProvider.getApplicationContext())

        val purchases = provider.getBillingPurchases(listOf("ru.quavotia.mult.monthv5")).test()
        // test() subscribes at once, so both calls are running before the main looper is idled
        // below.
        val bought = provider.buy("ru.quavotia.mult.monthv5").test()
        ShadowLooper.idleMainLooper()

        // Waits up to five seconds for the stream to end, then requires an error of this type and
        // no value before it.
        purchases.awaitDone(5, TimeUnit.SECONDS).assertNoValues().assertError(BillingException::class.java)
        bought.awaitDone(5, TimeUnit.SECONDS).assertNoValues().assertError(BillingException::class.java)
    }

    @Test
    fun storeDataGivesPriceAndPeriodsAndATrialOnlyToNewBuyers() {
        val sku = "ru.quavotia.mult.monthv5"
        // 149000000 micros divided by 1000000 gives the price 149f; the ISO 8601 period P1M gives
        // Period.months(1).
        val details = SkuDetails("""{"productId":"$sku","type":"subs","price_amount_micros":149000000,""" +
            """"price_currency_code":"RUB","subscriptionPeriod":"P1M","freeTrialPeriod":"P7D"}""")
        val purchase = Purchase("""{"productId":"$sku","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"t"}""", "sig")
        val history = PurchaseHistoryRecord("""{"productId":"$sku","purchaseTime":1600000000000,"purchaseToken":"t0"}""", "sig")

        // With no purchases and no history, the buyer is new: not purchased, with the trial.
        val fresh = GoogleBillingProvider.handlePurchasesResult(details, emptyList(), emptyList())
        assertFalse(fresh.isPurchased)
        assertEquals(149f, fresh.price)
        assertEquals(Period.months(1), fresh.period)
        assertTrue(fresh.hasFreeTrial)

        // Passes a current purchase and an older history record together, which must clear the
        // trial.
        val bought = GoogleBillingProvider.handlePurchasesResult(details, listOf(purchase), listOf(history))
        assertTrue(bought.isPurchased)
        // The receipt is the purchase's JSON exactly as given above.
        assertEquals(purchase.originalJson, bought.receipt)
        assertFalse(bought.hasFreeTrial)
    }
}
