/*
 * Request body that carries an SMS code inside a nested data object.
 */
package ru.quavotia.mult.model.api.request

import com.google.gson.annotations.Expose

data class PhoneCodeConfirmRequest(
    @Expose val data: Data
) {
    data class Data(
        @Expose val smsCode: String
    )
}
