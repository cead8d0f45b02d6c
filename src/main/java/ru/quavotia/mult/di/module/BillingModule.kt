/*
 * Wires the payment side of the app. The BillingProvider is a singleton picked once from the
 * current target store. The store-backed Google and Huawei providers are wrapped in
 * StoreBillingProvider with a label. The other provider types are plain, unscoped instances. All
 * eight are gathered into one BillingProviderHub, which is built once per component.
 */
package ru.quavotia.mult.di.module

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.quavotia.mult.App
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.common.extension.current
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.billing.BillingProviderHub
import ru.quavotia.mult.model.billing.provider.BaseBillingProvider
import ru.quavotia.mult.model.billing.provider.StoreBillingProvider
import ru.quavotia.mult.model.purchases.BillingProvider
import ru.quavotia.mult.model.purchases.PurchasesProvider
import ru.quavotia.mult.ui.ActivityHolder
import ru.quavotia.mult.ui.billing.provider.AppstoreProvider
import ru.quavotia.mult.ui.billing.provider.BeelineProvider
import ru.quavotia.mult.ui.billing.provider.CinemoodProvider
import ru.quavotia.mult.ui.billing.provider.CloudPaymentsBillingProvider
import ru.quavotia.mult.ui.billing.provider.CloudProvider
import ru.quavotia.mult.ui.billing.provider.GoogleBillingProvider
import ru.quavotia.mult.ui.billing.provider.HuaweiBillingProvider
import ru.quavotia.mult.ui.billing.provider.MtsProvider
import ru.quavotia.mult.ui.billing.provider.PromocodeProvider

@Suppress("unused")
@Module
class BillingModule {

    /**
     * Dagger's Lazy defers creating PurchasesProvider and UserSession until the chosen provider
     * first calls get() on them.
     */
    @Singleton
    @Provides
    fun billingProvider(
        app: App,
        activityHolder: ActivityHolder,
        purchasesProviderLazy: Lazy<PurchasesProvider>,
        userSessionLazy: Lazy<UserSession>
    ): BillingProvider = when (TargetStore.current) {
        // For example, a RUSTORE build gets CloudPaymentsBillingProvider. Any store not listed,
        // including an unexpected one, falls through to Google billing.
        TargetStore.HUAWEI,
        TargetStore.RUSTORE,
        TargetStore.YANDEX -> CloudPaymentsBillingProvider(app, activityHolder, purchasesProviderLazy, userSessionLazy)
        else -> GoogleBillingProvider(activityHolder, app)
    }

    @Provides
    fun googleProvider(app: App, activityHolder: ActivityHolder): BaseBillingProvider =
        StoreBillingProvider("Google", GoogleBillingProvider(activityHolder, app))

    @Provides
    fun huaweiProvider(app: App, activityHolder: ActivityHolder): BaseBillingProvider =
        StoreBillingProvider("Huawei", HuaweiBillingProvider(app, activityHolder))

    /**
     * These providers have no scope and infer their return types, so each injection of, say,
     * MtsProvider gets a new object.
     */
    @Provides
    fun mtsProvider() = MtsProvider()

    @Provides
    fun appstoreProvider() = AppstoreProvider()

    @Provides
    fun promocodeProvider() = PromocodeProvider()

    @Provides
    fun cinemoodProvider() = CinemoodProvider()

    @Provides
    fun cloudProvider() = CloudProvider()

    @Provides
    fun beelineProvider() = BeelineProvider()

    @Singleton
    @Provides
    fun billingHub(
        googleProvider: BaseBillingProvider,
        mtsProvider: MtsProvider,
        appstoreProvider: AppstoreProvider,
        promocodeProvider: PromocodeProvider,
        cinemoodProvider: CinemoodProvider,
        huaweiProvider: BaseBillingProvider,
        cloudProvider: CloudProvider,
        beelineProvider: BeelineProvider
    ): BillingProviderHub = BillingProviderHub().apply {
        // The hub receives its providers in this fixed order, Google first and Beeline last,
        // before anything can read it.
        addProvider(googleProvider)
        addProvider(mtsProvider)
        addProvider(appstoreProvider)
        addProvider(promocodeProvider)
        addProvider(cinemoodProvider)
        addProvider(huaweiProvider)
        addProvider(cloudProvider)
        addProvider(beelineProvider)
    }
}
