/*
 * Returns a new pair with the first and second elements swapped.
 */
package ru.quavotia.mult.common.extension

fun <T> Pair<T, T>.reversed() = Pair(second, first)
