package ru.quavotia.mult.model.purchases.remote

import unnamed.LocalizedKey
import unnamed.NullableField

/**
 * Flag types differ: isArchived, isDiscount and hasFreeTrial are Int, while isVisible is Boolean.
 * id, externalUid, isVisible, vendorId and hasFreeTrial are non-null; every other field may be
 * null.
 */
data class PurchaseInfoDto(
    @LocalizedKey("id") @NullableField var id: String,
    @LocalizedKey("title") @NullableField var title: String?,
    @LocalizedKey("description") @NullableField var description: String?,
    @LocalizedKey("content_package_id") @NullableField var contentPackageId: String?,
    @LocalizedKey("external_uid") @NullableField var externalUid: String,
    @LocalizedKey("is_archived") @NullableField var isArchived: Int?,
    @LocalizedKey("is_discount") @NullableField var isDiscount: Int?,
    @LocalizedKey("movies") @NullableField var movieTitles: List<String>?,
    @LocalizedKey("is_visible") @NullableField var isVisible: Boolean,
    @LocalizedKey("mobile_vendor_id") @NullableField var vendorId: Long,
    @LocalizedKey("discount_start_date") @NullableField var discountStartTimestamp: Long?,
    @LocalizedKey("discount_end_date") @NullableField var discountEndTimestamp: Long?,
    @LocalizedKey("has_free_trial") @NullableField val hasFreeTrial: Int,
    @LocalizedKey("period") @NullableField val period: String?,
    @LocalizedKey("price") @NullableField val price: String?,
    @LocalizedKey("first_price") @NullableField val firstPrice: String?,
    @LocalizedKey("trial_period") @NullableField val trialPeriod: String?,
)
