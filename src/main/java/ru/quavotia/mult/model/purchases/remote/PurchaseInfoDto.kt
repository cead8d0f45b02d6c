/*
 * Gson-mapped server record describing one purchasable item, with its visibility, discount window,
 * vendor and trial pricing.
 */
package ru.quavotia.mult.model.purchases.remote

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Keys map from snake_case through SerializedName; vendorId is the raw number that
 * PurchaseVendor.byId turns into a vendor, with unknown ones becoming UNKNOWN. isArchived,
 * isDiscount and hasFreeTrial are Int flags while isVisible is Boolean, and prices and periods
 * stay strings. Most properties are var, so they can be changed after parsing.
 */
data class PurchaseInfoDto(
    @SerializedName("id") @Expose var id: String,
    @SerializedName("title") @Expose var title: String?,
    @SerializedName("description") @Expose var description: String?,
    @SerializedName("content_package_id") @Expose var contentPackageId: String?,
    @SerializedName("external_uid") @Expose var externalUid: String,
    @SerializedName("is_archived") @Expose var isArchived: Int?,
    @SerializedName("is_discount") @Expose var isDiscount: Int?,
    @SerializedName("movies") @Expose var movieTitles: List<String>?,
    @SerializedName("is_visible") @Expose var isVisible: Boolean,
    @SerializedName("mobile_vendor_id") @Expose var vendorId: Long,
    @SerializedName("discount_start_date") @Expose var discountStartTimestamp: Long?,
    @SerializedName("discount_end_date") @Expose var discountEndTimestamp: Long?,
    @SerializedName("has_free_trial") @Expose val hasFreeTrial: Int,
    @SerializedName("period") @Expose val period: String?,
    @SerializedName("price") @Expose val price: String?,
    @SerializedName("first_price") @Expose val firstPrice: String?,
    @SerializedName("trial_period") @Expose val trialPeriod: String?,
)
