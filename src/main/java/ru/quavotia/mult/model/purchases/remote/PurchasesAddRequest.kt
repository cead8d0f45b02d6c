package ru.quavotia.mult.model.purchases.remote

import com.google.gson.annotations.Expose
import com.google.gson.JsonObject

data class PurchasesAddRequest(
    @Expose val data: List<PurchaseAddDataItem>
) {
    /**
     * Each item pairs a purchase id with an optional JsonObject receipt.
     */
    data class PurchaseAddDataItem(
        @Expose val purchaseId: String,
        @Expose val receipt: JsonObject?
    )
}
