/*
 * Request body that pairs a question with its answer inside a nested data object.
 */
package ru.quavotia.mult.model.api.request

import com.google.gson.annotations.Expose

data class PurchaseCancelAnswerRequest(
    @Expose val data: Data
) {
    data class Data(
        @Expose val question: String,
        @Expose val answer: String
    )
}
