/*
 * A BillingProvider whose vendor defaults to PurchaseVendor.HUAWEI. It takes a context and an
 * ActivityHolder and has an onActivityResult method with the same signature as the CloudPayments
 * provider's.
 */
package ru.quavotia.mult.ui.billing.provider

import android.content.Context
import android.content.Intent
import ru.quavotia.mult.model.purchases.BillingProvider
import ru.quavotia.mult.model.purchases.local.PurchaseVendor
import ru.quavotia.mult.ui.ActivityHolder

class HuaweiBillingProvider(
    context: Context,
    activityHolder: ActivityHolder,
    override val vendor: PurchaseVendor = PurchaseVendor.HUAWEI
) : BillingProvider {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
