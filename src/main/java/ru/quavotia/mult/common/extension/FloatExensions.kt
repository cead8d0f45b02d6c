/*
 * Checks whether a float differs from its truncated Int value, e.g. 2.5 versus 2.
 */
package ru.quavotia.mult.common.extension

fun Float.hasFractional(): Boolean {
    return this != toInt().toFloat()
}
