/*
 * Receives key press and release callbacks; event may be null.
 */
package ru.quavotia.mult.tv.ui

import android.view.KeyEvent

interface OnKeyListener {
    fun onKeyDown(keyCode: Int, event: KeyEvent?)
    fun onKeyUp(keyCode: Int, event: KeyEvent?)
}
