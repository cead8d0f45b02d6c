package ru.quavotia.mult.tv.ui

/**
 * A screen that handles the Back key itself; MainActivity hands Back to the current fragment
 * when it implements this.
 */
interface BackButtonListener {
    fun onBackPressed()
}
