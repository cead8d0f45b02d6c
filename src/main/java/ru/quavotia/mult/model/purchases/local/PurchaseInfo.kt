/*
 * Turns a remote PurchaseInfoDto into a local catalog entry that MultPurchase reads. Some missing
 * values get defaults, and some integer flags become booleans.
 */
package ru.quavotia.mult.model.purchases.local

import ru.quavotia.mult.model.purchases.remote.PurchaseInfoDto

/**
 * isArchived and isDiscount stay nullable Ints, unlike hasFreeTrial, and period and trialPeriod
 * stay as raw strings.
 */
data class PurchaseInfo (var id: String,
                                    var sku: String,
                                    var title: String,
                                    var description: String,
                                    var contentPackageId: String?,
                                    var isArchived: Int?,
                                    var isDiscount: Int?,
                                    var movieTitles: List<String>,
                                    var isAvailableToPurchase: Boolean,
                                    val vendorId: Long,
                                    val hasFreeTrial: Boolean,
                                    val period: String?,
                                    val price: Float,
                                    val firstPrice: Float?,
                                    val trialPeriod: String?) {
    /**
     * The sku is the dto's externalUid, and isAvailableToPurchase is its isVisible. Null title,
     * description and movieTitles become "" and an empty list. hasFreeTrial is true only for
     * exactly 1, so 0, 2 or null give false. A null price becomes 0f, while a null firstPrice
     * stays null.
     */
    constructor(purchaseInfoDto: PurchaseInfoDto) : this (
                purchaseInfoDto.id,
                purchaseInfoDto.externalUid,
                purchaseInfoDto.title ?: "",
                purchaseInfoDto.description ?: "",
                purchaseInfoDto.contentPackageId,
                purchaseInfoDto.isArchived,
                purchaseInfoDto.isDiscount,
                purchaseInfoDto.movieTitles ?: emptyList(),
                purchaseInfoDto.isVisible,
                purchaseInfoDto.vendorId,
                purchaseInfoDto.hasFreeTrial == 1,
                purchaseInfoDto.period,
                purchaseInfoDto.price?.toFloat() ?: .0f,
                purchaseInfoDto.firstPrice?.toFloat(),
                purchaseInfoDto.trialPeriod
    )
}
