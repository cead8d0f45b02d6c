package ru.quavotia.mult.model.purchases.remote

import unnamed.NullableField
import unnamed.w72

data class PurchasesAddRequest(
    @NullableField val data: List<PurchaseAddDataItem>
) {
    /**
     * Each item pairs a purchase id with an optional w72 receipt.
     */
    data class PurchaseAddDataItem(
        @NullableField val purchaseId: String,
        @NullableField val receipt: w72?
    )
}
