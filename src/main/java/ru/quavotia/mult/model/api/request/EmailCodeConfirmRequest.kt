/*
 * Request body for confirmEmailCode, nesting the code under data.
 */
package ru.quavotia.mult.model.api.request

import com.google.gson.annotations.Expose

data class EmailCodeConfirmRequest(@Expose val data: Data) {

    data class Data(@Expose val emailCode: String)

}
