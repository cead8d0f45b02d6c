/*
 * Wraps a server-side purchase record together with optional billing-provider data, and exposes
 * them as ready-to-use flags, prices and dates. Server flags are stored as integers, and only 1
 * counts as true. Every provider-derived value falls back to false, zero or null when
 * providerPurchase is absent.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable
import java.text.DecimalFormat

import org.joda.time.DateTime
import org.joda.time.Period

import ru.quavotia.mult.model.billing.ProviderPurchase

data class Purchase(
    val serverPurchase: ServerPurchase,
    val providerPurchase: ProviderPurchase? = null
) : Serializable {

    val skuId = serverPurchase.externalUid
    /**
     * The setter writes through to serverPurchase, so every holder of that same ServerPurchase
     * object sees the change.
     */
    var isActive: Boolean
        get() = serverPurchase.is_active == 1
        set(value) {
            serverPurchase.is_active = if (value) 1 else 0
        }
    val isPurchased: Boolean
        get() = providerPurchase?.isPurchased ?: false

    val wasPurchasedEver: Boolean
        get() = providerPurchase?.wasPurchasedEver ?: false

    val trialAvailable: Boolean
        get() = !wasPurchasedEver && (providerPurchase?.providerSkuInfo?.hasTrial ?: false)

    val trialPeriod: Period?
        get() = providerPurchase?.providerSkuInfo?.trialPeriod

    val purchaseDate: DateTime?
        get() = providerPurchase?.purchasedData?.purchaseDate
    val isDiscount: Boolean
        get() = serverPurchase.is_discount == 1
    val isArchived: Boolean
        get() = serverPurchase.is_archived == 1
    val receipt: String?
        get() = providerPurchase?.purchasedData?.rawReceipt
    val currencyCode: String?
        get() = providerPurchase?.providerSkuInfo?.currency
    val currencySign: String?
        get() = if (currencyCode == "RUB") "\u20bd" else currencyCode
    val price: Float
        get() = providerPurchase?.providerSkuInfo?.price ?: 0f

    val introductoryPrice: Float?
        get() = providerPurchase?.providerSkuInfo?.introductoryPrice?.takeIf { it > 0 }

    /**
     * This is evaluated once at construction, unlike the getters around it.
     */
    val introductoryPriceAvailable = !wasPurchasedEver && introductoryPrice != null

    /**
     * Rubles get no decimals, so 149.99 becomes "150". Other currencies keep up to two decimals,
     * so 4.99 stays "4.99" and 5.0 prints "5".
     */
    val priceString: String
        get() = if (currencyCode == "RUB") {
            DecimalFormat("#").format(price)
        } else {
            DecimalFormat("#.##").format(price)
        }
}
