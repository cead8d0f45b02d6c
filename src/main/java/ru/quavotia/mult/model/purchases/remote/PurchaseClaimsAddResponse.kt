package ru.quavotia.mult.model.purchases.remote

import com.google.gson.annotations.Expose
import ru.quavotia.mult.base.network.Response

/**
 * The claim as the server holds it; status moves from "processing" to "success" or "error".
 */
class PurchaseClaimsAddResponse : Response<PurchaseClaimsAddResponse.Data>() {
    data class Data(
        @Expose val id: String?,
        @Expose val purchaseId: String?,
        @Expose val status: String?
    )
}
