/*
 * Contract for acting on a shortcut that is named by a plain string id.
 */
package ru.quavotia.mult.mobile

interface IShortcutHandler {
    fun handle(shortcut: String)
}
