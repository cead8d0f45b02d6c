/*
 * Unwraps purchase records, with an empty list when data is null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.purchases.PurchaseDto

class PurchasesResponse : Response<List<PurchaseDto>>() {
    
    fun doMap(): List<PurchaseDto> = data ?: emptyList()
}
