/*
 * Holds optional pricing terms for a product: price, currency, billing period, trial and
 * introductory offer; any field may be absent.
 */
package ru.quavotia.mult.model.billing

import java.io.Serializable

import org.joda.time.Period

class ProviderSkuInfo
(
        val price: Float? = null,
        val currency: String? = null,
        val period: Period? = null,
        val trialPeriod: Period? = null,
        val introductoryPrice: Float? = null,
        val introductoryPricePeriod: Period? = null,
        val introductoryPriceCycles: Int? = null
) : Serializable {

    // Only whether a trial period is present matters here.
    val hasTrial: Boolean
        get() = trialPeriod != null
}
