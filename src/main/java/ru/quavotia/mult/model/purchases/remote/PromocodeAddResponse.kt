/*
 * Wraps a Data payload in the shared Response type; only id is required.
 */
package ru.quavotia.mult.model.purchases.remote

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.OfferPromo
import com.google.gson.annotations.Expose

class PromocodeAddResponse: Response<PromocodeAddResponse.Data>() {
    /**
     * The check and verification flags are Int, not Boolean, and default to null.
     */
    data class Data(
        @Expose val id: String,
        @Expose val isChecked: Int? = null,
        @Expose val isVerified: Int? = null,
        @Expose val promoblock: OfferPromo? = null
    )
}
