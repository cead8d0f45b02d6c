/*
 * Request body wrapping one purchase id and an optional string receipt under data.
 */
package ru.quavotia.mult.model.purchases.remote

import com.google.gson.annotations.Expose

class PurchaseClaimsAddRequest(
    @Expose val data: Data
) {
    data class Data(
        @Expose val purchaseId: String,
        @Expose val receipt: String?
    )
}
