/*
 * Picks a uniform random integer with both ends inclusive, e.g. 3..5 gives 3, 4 or 5.
 */
package ru.quavotia.mult.common.extension

import java.util.Random

fun IntRange.random() =
    Random().nextInt(endInclusive + 1 - start) + start
