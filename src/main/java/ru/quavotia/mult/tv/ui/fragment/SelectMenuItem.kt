package ru.quavotia.mult.tv.ui.fragment

import android.view.View
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import androidx.recyclerview.widget.RecyclerView
import ru.quavotia.mult.tv.ui.model.MainMenuItem

/**
 * Moves the focus of the main menu row (row 0 of [fragment]) to the entry of the current screen.
 * Does nothing when [items] hold no entry of [type].
 */
fun selectMenuItem(fragment: RowFragment, items: List<Any>, type: MainMenuItem.Type) {
    val index = items.indexOfFirst { it is MainMenuItem && it.type == type }
    if (index >= 0) {
        // A menu row laid out anew (the first time, or rebound after the screen's rows change)
        // would select, and report, its first entry: each time it starts at the entry of the
        // screen instead.
        fragment.recyclerView?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val grid = fragment.recyclerView ?: return
                if (grid.getChildAdapterPosition(view) != 0) return
                val holder = grid.getChildViewHolder(view) as ItemBridgeAdapter.ViewHolder
                val row = (holder.presenter as RowPresenter).getRowViewHolder(holder.viewHolder)
                (row as? ListRowPresenter.ViewHolder)?.gridView?.selectedPosition = index
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        fragment.setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(index))
    }
}

@JvmName("selectMenuItemOf")
fun RowFragment.selectMenuItem(items: List<Any>, type: MainMenuItem.Type) = selectMenuItem(this, items, type)
