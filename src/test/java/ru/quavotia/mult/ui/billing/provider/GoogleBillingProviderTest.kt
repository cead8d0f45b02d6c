package ru.quavotia.mult.ui.billing.provider

import androidx.test.core.app.ApplicationProvider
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
        val bought = provider.buy("ru.quavotia.mult.monthv5").test()
        ShadowLooper.idleMainLooper()

        purchases.awaitDone(5, TimeUnit.SECONDS).assertNoValues().assertError(BillingException::class.java)
        bought.awaitDone(5, TimeUnit.SECONDS).assertNoValues().assertError(BillingException::class.java)
    }
}
