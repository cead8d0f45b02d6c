/*
 * Base shape of a JSON server reply that Gson fills by reflection: a status string, an optional
 * payload of type D, optional paging Info and an optional Error. Each field carries @Expose,
 * imported as JsonField, so it is kept when Gson reads only exposed fields. Subclasses fix the
 * payload type.
 */
package ru.quavotia.mult.base.network

import com.google.gson.annotations.Expose as JsonField

abstract class Response<D> {

    @field:JsonField
    val status: String = ""

    @field:JsonField
    var data: D? = null

    @field:JsonField
    var info: Info? = null
        /**
         * The private setter leaves info to be set by Gson's reflection, not by callers.
         */
        private set

    @field:JsonField
    var error: Error? = null
        /**
         * As with info, only reflection sets error from outside.
         */
        private set


    class Info(

        @field:JsonField
        val serverTime: Long,

        @field:JsonField
        val page: Int,

        @field:JsonField
        val pageSize: Int,

        @field:JsonField
        val pagesCount: Int
    )


    class Error(

        @field:JsonField
        val code: Int,

        @field:JsonField
        val message: String
    )

}
