/*
 * Picks a random Int from an IntRange with both ends included, so 3..5 runs nextInt(3) + 3.
 */
package ru.quavotia.mult.base.extension

import java.util.Random
import kotlin.ranges.IntRange

fun IntRange.random() =
    Random().nextInt((endInclusive + 1) - start) + start
