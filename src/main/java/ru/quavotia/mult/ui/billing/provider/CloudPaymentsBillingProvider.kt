package ru.quavotia.mult.ui.billing.provider

import android.content.Context
import android.content.Intent
import ru.quavotia.mult.model.purchases.BillingProvider
import ru.quavotia.mult.model.purchases.local.PurchaseVendor
import dagger.Lazy
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.purchases.PurchasesProvider
import ru.quavotia.mult.ui.ActivityHolder

/**
 * vendor is a constructor parameter with a default, so callers may pass a different
 * PurchaseVendor.
 */
class CloudPaymentsBillingProvider(
    val context: Context,
    val activityHolder: ActivityHolder,
    val purchasesProviderLazy: Lazy<PurchasesProvider>,
    val userSessionLazy: Lazy<UserSession>,
    override val vendor: PurchaseVendor = PurchaseVendor.RUSTORE
) : BillingProvider {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
