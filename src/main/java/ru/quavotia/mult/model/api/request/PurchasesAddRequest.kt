/*
 * Lists purchases under data, each pairing an id with a receipt kept as a raw Gson JsonObject,
 * serialized as given.
 */
package ru.quavotia.mult.model.api.request

import com.google.gson.JsonObject as Receipt
import com.google.gson.annotations.Expose

data class PurchasesAddRequest(@Expose val data: List<PurchaseAddDataItem>) {

    data class PurchaseAddDataItem(
        @Expose val purchaseId: String,
        @Expose val receipt: Receipt
    )

}
