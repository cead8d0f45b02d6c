/*
 * Carries one SKU's purchase state, receipt, price and currency, and optional trial and billing
 * periods; hasFreeTrial defaults to false.
 */
package ru.quavotia.mult.model.purchases.local

import org.joda.time.DateTime
import org.joda.time.Period

data class BillingPurchase(
    val skuId: String,
    val isPurchased: Boolean,
    val receipt: String?,
    val purchaseDate: DateTime?,
    val currencyCode: String,
    val price: Float,
    val introductoryPrice: Float?,
    val trialPeriod: Period?,
    val period: Period?,
    val hasFreeTrial : Boolean = false
)
