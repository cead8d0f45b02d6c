/*
 * Inserts a separator string into an EditText as typing crosses given positions, and trims it
 * again on deletion. beforeTextChanged snapshots the old text, and onTextChanged compares old and
 * new lengths against each position, offset by the separators already inserted before it. Only the
 * first matching rule acts.
 */
package ru.quavotia.mult.mobile.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.min

class AutoAddTextWatcher(private val editText: EditText, private val appendText: String,
                         vararg position: Int) : TextWatcher {
    /**
     * Positions count characters without separators, so the i-th separator starts at arrayPos[i] +
     * appendText.length * i.
     */
    private val arrayPos: IntArray = position.clone()
    private var beforeTextChanged: CharSequence? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChanged = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        for (i in arrayPos.indices) {

            // Typing reached the position. Example: with "-" and positions 3,6, going from "12" to
            // "123" at i=0 appends "-", giving "123-".
            if (beforeTextChanged!!.length - appendText.length * i == arrayPos[i] - 1
                && s.length - appendText.length * i == arrayPos[i]) {
                editText.append(appendText)
                return
            }

            // A character landed in the separator slot. Example: "123" to "1234" at position 3
            // finds "4" rather than "-" and inserts at index 3, giving "123-4".
            if (beforeTextChanged!!.length - appendText.length * i == arrayPos[i]
                && s.length - appendText.length * i == arrayPos[i] + 1) {
                val fromIndex = arrayPos[i] + appendText.length * i
                val text_3digit = editText.text.toString().substring(fromIndex,
                    (fromIndex + appendText.length).coerceAtMost(s.length))
                if (text_3digit != appendText) {
                    val rawIndex = s.length - 1
                    editText.text.insert(rawIndex, appendText)
                    return
                }
                return
            }

            // When one character of a longer trailing separator is deleted, the rest of it is
            // removed too.
            if (appendText.length > 1) {
                if (beforeTextChanged!!.length - appendText.length * i == arrayPos[i] + appendText.length // text deleted
                    && s.length - appendText.length * i == arrayPos[i] + appendText.length - 1) {
                    val from = arrayPos[i] + appendText.length * i
                    val to = min(from + appendText.length, s.length)
                    editText.text.delete(from, to)
                    return
                }
            }

        }
    }

    /**
     * All handling happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

}
