package ru.quavotia.mult.mobile.view.item

/**
 * Shared base for every list row view, each carrying a mutable integer pos.
 */
interface ItemView {
    var pos: Int
}
