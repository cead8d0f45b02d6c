/*
 * Runs the callback only when the receiver is null; otherwise does nothing.
 */
package ru.quavotia.mult.common.extension

fun Any?.ifNull(l: () -> Unit) {
    if (this == null) {
        l()
    }
}
