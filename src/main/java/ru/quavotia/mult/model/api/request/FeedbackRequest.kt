/*
 * Body for sendFeedback, nesting type, email, text and optional kind under data; kind is written
 * as "problem" or "improvement" via @SerializedName, and a null kind is omitted under Gson
 * defaults.
 */
package ru.quavotia.mult.model.api.request

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class FeedbackRequest(
    @Expose val data: Data
) {
    data class Data(
        @Expose val type: String,
        @Expose val email: String,
        @Expose val text: String,
        @Expose val kind: Kind? = null
    )

    enum class Kind(value: String) {
        @SerializedName("problem")
        PROBLEM ("problem"),

        @SerializedName("improvement")
        IMPROVEMENT("improvement")
    }
}
