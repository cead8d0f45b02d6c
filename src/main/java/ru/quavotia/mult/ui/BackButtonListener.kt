/*
 * Lets a component handle a back press itself.
 */
package ru.quavotia.mult.ui

interface BackButtonListener {

    fun onBackPressed()
}
