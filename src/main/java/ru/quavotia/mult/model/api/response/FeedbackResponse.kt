/*
 * Response with an id payload, which doMap flattens to a plain string.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose
import ru.quavotia.mult.base.network.Response

class FeedbackResponse: Response<FeedbackResponse.Data>() {
    /**
     * Gives an empty string when the response has no data.
     */
    fun doMap() = data?.id ?: ""

    data class Data(
        @Expose val id: String
    )
}
