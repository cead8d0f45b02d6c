/*
 * Returns a new Pair with the two same-typed elements swapped.
 */
package ru.quavotia.mult.base.extension

fun <T> Pair<T, T>.reversed() = Pair(this.second, this.first)
