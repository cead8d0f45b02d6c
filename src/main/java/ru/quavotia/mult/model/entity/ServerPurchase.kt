/*
 * Holds a purchase as received from the server through Gson, with @SerializedName mapping the
 * snake_case date keys and the movies key onto these fields. Integer flags use 1 for true, which
 * is how Purchase reads them.
 */
package ru.quavotia.mult.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ServerPurchase(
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
    var is_archived: Int?,
    @Expose
    var is_discount: Int?,
    @Expose
    @SerializedName("discount_start_date")
    var discountStartTimestamp: Long?,
    @Expose
    @SerializedName("discount_end_date")
    var discountEndTimestamp: Long?,
    @Expose
    @SerializedName("movies")
    var movieTitles: List<String>?,
    @Expose
    var is_active: Int? = 0
) : Serializable
