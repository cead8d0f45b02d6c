/*
 * Combines a catalog entry, an optional server status and an optional billing purchase into one
 * serializable record for a given vendor. Id, sku, vendor and movie titles come from PurchaseInfo,
 * while receipt, price, dates and currency come from the billing purchase.
 */
package ru.quavotia.mult.model.purchases.local

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.Period

data class MultPurchase (
        val id: String,
        val sku: String,
        val isPurchased: Boolean,
        val isActive: Boolean,
        val receipt: String?,
        val currencySign: String?,
        val price: Float,
        val introductoryPrice: Float?,
        val trialPeriod: Period?,
        val pruchaseDate: DateTime?,
        val isAvailableToPurchase: Boolean,
        val vendor: PurchaseVendor,
        val movieTitles: List<String>
) : Serializable {
    constructor(purchaseInfo: PurchaseInfo, purchaseStatus: PurchaseStatus?, purchase: BillingPurchase?, currentVendor: PurchaseVendor)
        : this (
            purchaseInfo.id,
            purchaseInfo.sku,
            (purchase?.isPurchased ?: purchaseStatus?.isActive) ?: false,
            purchaseStatus?.isActive ?: false,
            purchase?.receipt,
            purchase?.currencyCode?.let{
                // Only "RUB" becomes "₽"; any other code passes through unchanged, and a missing
                // purchase or code leaves the sign null.
                when (it) {
                    "RUB" -> "₽"
                    else -> it
                }
            },
            purchase?.price ?: 0f,
            purchase?.introductoryPrice,
            purchase?.trialPeriod,
            purchase?.purchaseDate,
            purchaseInfo.isAvailableToPurchase && currentVendor == PurchaseVendor.byId(purchaseInfo.vendorId),
            PurchaseVendor.byId(purchaseInfo.vendorId),
            purchaseInfo.movieTitles
    )
}
