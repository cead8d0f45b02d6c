/*
 * Tints a checkbox's button with one color while unchecked and another while checked, through a
 * two-state color list.
 */
package ru.quavotia.mult.common.extension

import android.content.res.ColorStateList

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatCheckBox

fun AppCompatCheckBox.setColor(
        @ColorInt uncheckedColor: Int,
        @ColorInt checkedColor: Int,
) {
    // A negated attribute matches when that state is absent; rows pair by index with the colors
    // below.
    val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked),
    )
    val colors = intArrayOf(
            uncheckedColor,
            checkedColor,
    )
    supportButtonTintList = ColorStateList(states, colors)
}
