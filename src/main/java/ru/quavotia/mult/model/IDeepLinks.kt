package ru.quavotia.mult.model

import io.reactivex.rxjava3.core.Maybe

/**
 * handle takes a raw link string. link is exposed as Maybe.
 */
interface IDeepLinks {
    val link: Maybe<String>
    fun handle(link: String)
}
