package ru.quavotia.mult.model.purchases.remote

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.OfferPromo
import unnamed.NullableField

class PromocodeAddResponse: Response<PromocodeAddResponse.Data>() {
    /**
     * Only id is required; isChecked and isVerified are Int rather than Boolean and default to
     * null.
     */
    data class Data(
        @NullableField val id: String,
        @NullableField val isChecked: Int? = null,
        @NullableField val isVerified: Int? = null,
        @NullableField val promoblock: OfferPromo? = null
    )
}
