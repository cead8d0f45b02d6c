package ru.quavotia.mult.tv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.VerticalGridView

import androidx.leanback.app.RowsSupportFragment as BaseRowFragment
import androidx.recyclerview.widget.RecyclerView.ItemDecoration as RecyclerDecoration

/**
 * Row fragment that keeps one replaceable item decoration on its list.
 */
class RowFragment : BaseRowFragment() {
    private var decoration: RecyclerDecoration? = null
    private var setup: ((VerticalGridView) -> Unit)? = null
    val recyclerView get() = verticalGridView

    /** The item of the last selection reported through [setSelectionListener]. */
    var selectedItem: Any? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A decoration set before the view existed is applied once the list is created.
        decoration?.let { recyclerView?.addItemDecoration(it) }
        setup?.let { recyclerView?.let(it) }
    }

    /**
     * Runs [setup] on the row list now if it exists, and again each time the view is created. A
     * later call replaces it.
     */
    fun configure(setup: (VerticalGridView) -> Unit) {
        this.setup = setup
        recyclerView?.let(setup)
    }

    fun setStateListener(listener: (VerticalGridView) -> Unit) = configure(listener)

    fun setListener(listener: (VerticalGridView) -> Unit) = configure(listener)

    /** Selections are kept in [selectedItem] before [listener] hears of them. */
    fun setSelectionListener(listener: (Presenter.ViewHolder?, Any?, Row?) -> Unit) {
        onItemViewSelectedListener = OnItemViewSelectedListener { itemViewHolder, item, _, row ->
            selectedItem = item
            listener(itemViewHolder, item, row)
        }
    }

    fun animateRowHide(position: Int) {
        rowView(position)?.animate()?.alpha(0f)
    }

    fun animateRowShow(position: Int) {
        rowView(position)?.animate()?.alpha(1f)
    }

    /** Brings the main menu row, row 0, back into view. */
    fun showGlobalMenu() {
        animateRowShow(0)
        recyclerView?.smoothScrollToPosition(0)
    }

    /** Gives the focus to the selected row. */
    fun setRowFocus() {
        recyclerView?.let { rowView(it.selectedPosition)?.requestFocus() }
    }

    private fun rowView(position: Int) = recyclerView?.findViewHolderForAdapterPosition(position)?.itemView

    fun setDecoration(decoration: RecyclerDecoration) {
        // The previous decoration is removed first, so at most one stays on the list.
        this.decoration?.let { recyclerView?.removeItemDecoration(it) }
        this.decoration = decoration
        recyclerView?.addItemDecoration(decoration)
    }
}
