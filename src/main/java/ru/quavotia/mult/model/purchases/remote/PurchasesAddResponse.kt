/*
 * Response whose data is a list of entries, each carrying just an id.
 */
package ru.quavotia.mult.model.purchases.remote

import com.google.gson.annotations.Expose
import ru.quavotia.mult.base.network.Response

class PurchasesAddResponse : Response<List<PurchasesAddResponse.Data>>() {
    class Data(
        @Expose val id: String
    )
}
