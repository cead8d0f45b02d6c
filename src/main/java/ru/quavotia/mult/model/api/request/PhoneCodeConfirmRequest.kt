package ru.quavotia.mult.model.api.request

/**
 * Only the SMS code is sent; nothing here ties it to a phone number.
 */
data class PhoneCodeConfirmRequest(
    val data: Data
) {
    data class Data(
        val smsCode: String
    )
}
