package ru.quavotia.mult.model.api.request

/**
 * Fields sit inside a nested Data object rather than at the top level.
 */
data class CodeByEmailRequest(
    val data: Data
) {
    data class Data(
        val email: String
    )
}
