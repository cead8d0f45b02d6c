package ru.quavotia.mult.model.api.request

/**
 * Same nested Data wrapper as the email request, carrying the phone number.
 */
data class CodeByPhoneRequest(
    val data: Data
) {
    data class Data(
        val phoneNumber: String
    )
}
