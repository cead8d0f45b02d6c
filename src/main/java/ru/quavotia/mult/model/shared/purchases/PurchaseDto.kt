package ru.quavotia.mult.model.shared.purchases

import java.io.Serializable

import unnamed.fp4
import unnamed.ta1

/**
 * Model of a purchasable product with its discount data
 */
data class PurchaseDto(
    @ta1
    var id: String?,

    @ta1
    var title: String?,

    @ta1
    var description: String?,

    @ta1
    var contentPackageId: String?,

    @ta1
    var discountAmount: Int?,

    @ta1
    var externalUid: String?,

    @ta1
    var isArchived: Int?,

    @ta1
    var isDiscount: Int?,

    @fp4("discount_start_date")
    @ta1
    var discountStartTimestamp: Long?,

    @fp4("discount_end_date")
    @ta1
    var discountEndTimestamp: Long?,

    @fp4("movies")
    @ta1
    var movieTitles: List<String>?,

    @ta1
    var is_active: Int? = 0,
) : Serializable
