/*
 * Response with a text payload, which doMap flattens to a plain string.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose
import ru.quavotia.mult.base.network.Response

class AboutResponse: Response<AboutResponse.Data>() {
    /**
     * Gives an empty string when the response has no data.
     */
    fun doMap() = data?.text ?: ""

    data class Data(
        @Expose val text: String
    )
}
