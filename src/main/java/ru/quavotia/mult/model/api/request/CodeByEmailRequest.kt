/*
 * Request body that wraps an email address inside a nested data object.
 */
package ru.quavotia.mult.model.api.request

import com.google.gson.annotations.Expose

data class CodeByEmailRequest(
    @Expose val data: Data
) {
    data class Data(
        @Expose val email: String
    )
}
