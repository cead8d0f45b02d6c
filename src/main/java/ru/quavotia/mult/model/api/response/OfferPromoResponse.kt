/*
 * Returns the offer promo payload as is, or null when absent.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.OfferPromo

class OfferPromoResponse : Response<OfferPromo>() {

    fun doMap(): OfferPromo? = data
}
