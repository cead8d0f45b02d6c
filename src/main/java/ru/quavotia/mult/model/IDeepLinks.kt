package ru.quavotia.mult.model

import unnamed.ss2

/**
 * handle takes a raw link string. link is exposed as ss2.
 */
interface IDeepLinks {
    val link: ss2
    fun handle(link: String)
}
