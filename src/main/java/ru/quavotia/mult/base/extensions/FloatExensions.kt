/*
 * Tells whether a Float has a nonzero fractional part: 2.5 gives true, 2.0 gives false.
 */
package ru.quavotia.mult.base.extensions

fun Float.hasFractional() = this != toInt().toFloat()
