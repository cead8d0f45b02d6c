/*
 * Request body that wraps a phone number inside a nested data object.
 */
package ru.quavotia.mult.model.api.request

import com.google.gson.annotations.Expose

data class CodeByPhoneRequest(
    @Expose val data: Data
) {
    data class Data(
        @Expose val phoneNumber: String
    )
}
