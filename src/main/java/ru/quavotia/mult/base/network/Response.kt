package ru.quavotia.mult.base.network

import com.google.gson.annotations.Expose

/**
 * Common envelope for API responses. status starts empty, and data, info and error stay null until
 * the JSON fields fill them. info and error can be set only from inside this class.
 */
abstract class Response<D> {

    @field:Expose
    val status: String = ""

    @field:Expose
    var data: D? = null

    @field:Expose
    var info: Info? = null
        private set

    @field:Expose
    var error: Error? = null
        private set


    class Info(

        @field:Expose
        val serverTime: Long,

        @field:Expose
        val page: Int,

        @field:Expose
        val pageSize: Int,

        @field:Expose
        val pagesCount: Int
    )


    class Error(

        @field:Expose
        val code: Int,

        @field:Expose
        val message: String
    )

}
