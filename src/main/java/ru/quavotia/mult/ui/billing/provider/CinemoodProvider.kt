/*
 * Defines a billing provider that passes "Cinemood" to BaseBillingProvider and overrides purchases
 * only to return the base result unchanged.
 */
package ru.quavotia.mult.ui.billing.provider

import io.reactivex.rxjava3.core.Single
import ru.quavotia.mult.model.billing.ProviderPurchase
import ru.quavotia.mult.model.billing.provider.BaseBillingProvider

class CinemoodProvider : BaseBillingProvider("Cinemood") {

    /**
     * The getter calls super.purchases on every access rather than storing the Single.
     */
    override val purchases: Single<List<ProviderPurchase>>
        get() {
            return super.purchases
        }

}
