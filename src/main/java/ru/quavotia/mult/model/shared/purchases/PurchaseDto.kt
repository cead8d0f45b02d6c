package ru.quavotia.mult.model.shared.purchases

import java.io.Serializable

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Model of a purchasable product with its discount data
 */
data class PurchaseDto(
    @Expose
    var id: String?,

    @Expose
    var title: String?,

    @Expose
    var description: String?,

    @Expose
    var contentPackageId: String?,

    @Expose
    var discountAmount: Int?,

    @Expose
    var externalUid: String?,

    @Expose
    var isArchived: Int?,

    @Expose
    var isDiscount: Int?,

    @SerializedName("discount_start_date")
    @Expose
    var discountStartTimestamp: Long?,

    @SerializedName("discount_end_date")
    @Expose
    var discountEndTimestamp: Long?,

    @SerializedName("movies")
    @Expose
    var movieTitles: List<String>?,

    @Expose
    var is_active: Int? = 0,
) : Serializable
