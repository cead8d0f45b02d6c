package ru.quavotia.mult.model.api.request

/**
 * Question and answer travel together as one pair inside Data.
 */
data class PurchaseCancelAnswerRequest(
    val data: Data
) {
    data class Data(
        val question: String,
        val answer: String
    )
}
