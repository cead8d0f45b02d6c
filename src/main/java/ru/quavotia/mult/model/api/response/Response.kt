/*
 * Generic envelope that API responses extend, pairing a status with a typed data payload, an
 * optional error, and optional paging and server-time info.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose

abstract class Response<D> {
    @Expose
    val status: String = ""
    @Expose
    var data: D? = null
    @Expose
    var error: Error? = null
        private set
    @Expose
    var info: Info? = null
        private set

    class Info(@Expose val serverTime: Long, @Expose val page: Int, @Expose val pageSize: Int, @Expose val pagesCount: Int)

    class Error(@Expose val code: Int, @Expose val message: String)
}
