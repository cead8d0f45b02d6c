package ru.quavotia.mult.model.api.request

import unnamed.ta1

/**
 * The code is sent nested inside a top-level data object, not at the root.
 */
data class EmailCodeConfirmRequest(@ta1 val data: Data) {

    data class Data(@ta1 val emailCode: String)

}
