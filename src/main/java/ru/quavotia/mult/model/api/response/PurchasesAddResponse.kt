/*
 * Response whose payload is a list of entries, each holding only an id.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose
import ru.quavotia.mult.base.network.Response

class PurchasesAddResponse: Response<List<PurchasesAddResponse.Data>>() {
    class Data(
        @Expose val id: String
    )
}
