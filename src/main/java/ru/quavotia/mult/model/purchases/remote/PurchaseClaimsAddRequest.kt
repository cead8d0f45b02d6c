package ru.quavotia.mult.model.purchases.remote

import unnamed.NullableField

class PurchaseClaimsAddRequest(
    @NullableField val data: Data
) {
    /**
     * purchaseId is always required; receipt may be null.
     */
    data class Data(
        @NullableField val purchaseId: String,
        @NullableField val receipt: String?
    )
}
