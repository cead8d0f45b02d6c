package ru.quavotia.mult.tv.ui.fragment

import androidx.leanback.widget.ListRowPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem

/**
 * Moves the focus of the main menu row (row 0 of [fragment]) to the entry of the current screen.
 * Does nothing when [items] hold no entry of [type].
 */
fun selectMenuItem(fragment: RowFragment, items: List<Any>, type: MainMenuItem.Type) {
    val index = items.indexOfFirst { it is MainMenuItem && it.type == type }
    if (index >= 0) {
        fragment.setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(index))
    }
}

@JvmName("selectMenuItemOf")
fun RowFragment.selectMenuItem(items: List<Any>, type: MainMenuItem.Type) = selectMenuItem(this, items, type)
