/*
 * Moves the cursor to the end of the field's current text.
 */
package ru.quavotia.mult.common.extension

import android.widget.EditText

inline fun EditText.placeCursorToEnd() {
    setSelection(text.length)
}
