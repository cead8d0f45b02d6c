package ru.quavotia.mult.di.module

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.quavotia.mult.App
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.common.extension.current
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.purchases.BillingProvider
import ru.quavotia.mult.model.purchases.PurchasesProvider
import ru.quavotia.mult.ui.ActivityHolder
import ru.quavotia.mult.ui.billing.provider.CloudPaymentsBillingProvider
import ru.quavotia.mult.ui.billing.provider.GoogleBillingProvider

@Suppress("unused")
@Module
class BillingModule {

    @Singleton
    @Provides
    fun billingProvider(
        app: App,
        activityHolder: ActivityHolder,
        purchasesProviderLazy: Lazy<PurchasesProvider>,
        userSessionLazy: Lazy<UserSession>
    ): BillingProvider = when (TargetStore.current) {
        TargetStore.HUAWEI,
        TargetStore.RUSTORE,
        TargetStore.YANDEX -> CloudPaymentsBillingProvider(app, activityHolder, purchasesProviderLazy, userSessionLazy)
        else -> GoogleBillingProvider(activityHolder, app)
    }
}
