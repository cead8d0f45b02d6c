/*
 * Builds a real PurchasesProvider through PurchasesModelModule and TouchModelModule against a
 * local BackendStub server, changing only the billing store from test to test.
 * HuaweiBillingProvider reports no payments in these tests. PaidStore reports one paid sku for a
 * chosen vendor. Each test runs initialize then sync, or adds promocodes. It then checks what the
 * provider returns and what the stub recorded in state.purchases and state.promocodes. The
 * purchases cache is a Paper book, and the last test that uses it shows sync answering from it
 * when the server is down.
 */
package ru.quavotia.mult.model.purchases

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import io.paperdb.Paper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.base.network.ApiBuilder
import ru.quavotia.mult.base.network.INetworkCache
import ru.quavotia.mult.base.push.PushTokenSource
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.base.system.Vendor
import ru.quavotia.mult.model.cache.PaperPurchasesCache
import ru.quavotia.mult.model.cache.SettingsCache
import ru.quavotia.mult.model.cache.TouchCache
import ru.quavotia.mult.model.purchases.local.BillingPurchase
import ru.quavotia.mult.model.purchases.local.PurchaseVendor
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.touch.TouchModelModule
import ru.quavotia.mult.stub.BackendStub
import ru.quavotia.mult.stub.Paid
import ru.quavotia.mult.ui.ActivityHolder
import ru.quavotia.mult.ui.billing.provider.HuaweiBillingProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesProviderTest {

    /**
     * The sku of the monthly product; the stub lists it first among the three skus.
     */
    private val month = "ru.quavotia.mult.monthv5"
    private lateinit var stub: BackendStub.Handle

    /**
     * Fixed device values; they are passed to both the touch provider and the Vendor.
     */
    private val systemInfo = object : ISystemInfo {
        override fun getAppName() = "Mult"
        override fun getAppVersionName() = "3.47.0"
        override fun getAppVersionCode() = 545
        override fun getDeviceModel() = "test"
        override fun getDeviceId() = "device-1"
        override fun getOsVersion() = 35
        override fun getOsVersionName() = "15"
        override fun isTV() = false
    }

    /**
     * The push token is always the empty string, and invalidating it completes at once.
     */
    private val noPushToken = object : PushTokenSource {
        override fun invalidatePushToken() = Completable.complete()
        override fun notifyTokenReceived(token: String) {}
        override fun queryPushToken() = Single.just("")
    }

    /** A store that says the user paid for [sku]: only tests hand such a store in. */
    private class PaidStore(private val sku: String, override val vendor: PurchaseVendor = PurchaseVendor.GOOGLE) : BillingProvider {
        override fun getBillingPurchases(skuIds: List<String>): Single<List<BillingPurchase>> =
            Single.just(listOf(BillingPurchase(sku, true, """{"orderId":"GPA.1"}""", null, "RUB", 149f, null, null, null)))
        /**
         * Buying yields nothing; the tests only sync.
         */
        override fun buy(skuId: String): Maybe<BillingPurchase> = Maybe.empty()
    }

    @Before
    fun setUp() {
        Paper.init(ApplicationProvider.getApplicationContext())
        // Port 0 gives each test its own stub on a free port; tearDown stops it.
        stub = BackendStub.start(0)
    }

    @After
    fun tearDown() = stub.stop()

    private fun purchasesProvider(store: BillingProvider): PurchasesProvider {
        // Lower-case names with underscores, and only @Expose fields; the same Gson goes to both
        // modules.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .excludeFieldsWithoutExposeAnnotation()
            .create()
        val client = OkHttpClient()
        // A GOOGLE store gives TargetStore.GOOGLE; any other vendor gives RUSTORE.
        val vendor = Vendor(systemInfo, if (store.vendor == PurchaseVendor.GOOGLE) TargetStore.GOOGLE else TargetStore.RUSTORE)
        // The touch provider is built first because the purchases provider takes it as an
        // argument.
        val touch = TouchModelModule().touchProvider(stub.baseUrl(), client, gson, ApiBuilder(), object : INetworkCache {
            override fun flush() {}
        }, TouchCache(), systemInfo, SettingsProvider(SettingsCache()), vendor, noPushToken)
        // Every provider built in a test shares the "purchases_test" book, which is where offline
        // answers come from.
        return PurchasesModelModule().purchasesProvider(stub.baseUrl(), client, gson, ApiBuilder(),
            PaperPurchasesCache(Paper.book("purchases_test")), touch, vendor, store)
    }

    @Test
    fun syncWithTheStoreStandInLeavesEverythingUnpaid() {
        val provider = purchasesProvider(HuaweiBillingProvider(ApplicationProvider.getApplicationContext(), ActivityHolder()))

        // initialize has to complete before sync runs; andThen keeps that order.
        val purchases = provider.initialize().andThen(provider.sync()).blockingGet()

        // The stub offers these three skus in this order.
        assertEquals(listOf(month, "ru.quavotia.mult.yearv6", "ru.quavotia.mult.month_promo2"), purchases.map { it.sku })
        assertTrue(purchases.none { it.isPurchased || it.isActive })
        // With nothing paid, no purchase was sent to the stub.
        assertTrue(stub.state.purchases.isEmpty())
    }

    @Test
    fun aStoreReceiptIsSentToTheServerButOnlyTheServerActivates() {
        val provider = purchasesProvider(PaidStore(month))

        val purchases = provider.initialize().andThen(provider.sync()).blockingGet()

        // Exactly one purchase reached the stub; the stub records its product as "1", and the
        // receipt keeps the store's orderId.
        val sent = stub.state.purchases.single()
        assertEquals("1", sent.productId)
        assertEquals("GPA.1", sent.receipt.asJsonObject["orderId"].asString)
        val monthly = purchases.single { it.sku == month }
        // The store reports monthly as paid, but it is not active until the server activates it.
        assertTrue(monthly.isPurchased)
        // isActive stays false because the stub has not activated the purchase.
        assertFalse(monthly.isActive)
    }

    @Test
    fun aRuStorePurchaseIsOnlyPolledAndNothingIsSentOnceTheServerSaysActive() {
        val rustore = purchasesProvider(PaidStore(month, PurchaseVendor.RUSTORE))
        // With the RUSTORE vendor the paid month shows as purchased but not active, and nothing is
        // sent.
        val polled = rustore.initialize().andThen(rustore.sync()).blockingGet().single { it.sku == month }
        assertTrue(polled.isPurchased)
        assertFalse(polled.isActive)
        assertTrue(stub.state.purchases.isEmpty())

        // The stub now records an active purchase, which a later sync must report.
        Paid.grant(stub)
        val google = purchasesProvider(PaidStore(month))
        // A new GOOGLE provider sees monthly as active after sync.
        assertTrue(google.initialize().andThen(google.sync()).blockingGet().single { it.sku == month }.isActive)
        // only the test's records: the store's receipt was not sent
        assertTrue(stub.state.purchases.all { it.id.startsWith("paid-") })
    }

    @Test
    fun withTheServerDownSyncAnswersTheLastSavedPurchases() {
        val provider = purchasesProvider(PaidStore(month))
        val online = provider.initialize().andThen(provider.sync()).blockingGet()
        // The stub is stopped while the same provider, with its cache, stays in use.
        stub.stop()

        val offline = provider.sync().blockingGet()

        // The offline sync answers exactly the list the online sync returned, read from the Paper
        // cache.
        assertEquals(online, offline)
    }

    @Test
    fun aPromocodeIsCheckedByTheServerAndGrantsNothingByItself() {
        val provider = purchasesProvider(HuaweiBillingProvider(ApplicationProvider.getApplicationContext(), ActivityHolder()))

        // "welcome" is known to the stub and is stored upper-cased, as the last line shows.
        val known = provider.addPromocode("welcome").blockingGet()
        // The stub rejects "FREE-FOREVER" and answers with an error message instead of data.
        val unknown = provider.addPromocode("FREE-FOREVER").blockingGet()

        // The known code is checked (1) but not verified (0), so adding it grants nothing.
        assertEquals(1, known.data?.isChecked)
        assertEquals(0, known.data?.isVerified)
        assertEquals("Wrong promocode", unknown.error?.message)
        // Both codes reach the server in the order they were added; "welcome" is recorded as
        // "WELCOME".
        assertEquals(listOf("WELCOME", "FREE-FOREVER"), stub.state.promocodes.map { it.code() })
    }
}
