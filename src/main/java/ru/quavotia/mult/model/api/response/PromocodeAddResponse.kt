/*
 * Gson-mapped result of adding a promocode: its id, optional check and verification values, and an
 * optional promo block, inside the shared Response envelope.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose
import ru.quavotia.mult.model.entity.OfferPromo

class PromocodeAddResponse : Response<PromocodeAddResponse.Data>() {
    data class Data(
        @Expose
        val id: String,
        @Expose
        val isChecked: Int? = null,
        @Expose
        val isVerified: Int? = null,
        @Expose
        val promoblock: OfferPromo? = null
    )
}
