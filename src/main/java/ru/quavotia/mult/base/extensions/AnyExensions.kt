/*
 * Runs the given lambda only when the receiver is null.
 */
package ru.quavotia.mult.base.extensions

fun Any?.ifNull(l: () -> Unit) {
    if (this == null) l()
}
