/*
 * Pairs a provider product and its pricing details with an optional purchase record, and derives
 * current and past ownership from that record.
 */
package ru.quavotia.mult.model.billing

import java.io.Serializable

import org.joda.time.DateTime

class ProviderPurchase
(
        val sku: ProviderSku,
        val providerSkuInfo: ProviderSkuInfo,
        val purchasedData: PurchasedData? = null
) : Serializable {

    // False when there is no record.
    val isPurchased: Boolean
        get() = purchasedData?.isActive ?: false

    // True even when the record is inactive.
    val wasPurchasedEver: Boolean
        get() = purchasedData != null

    class PurchasedData(
            val purchaseDate: DateTime,
            val rawReceipt: String,
            val isActive: Boolean
    ) : Serializable
}
