package ru.quavotia.mult.tv.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.leanback.app.RowsSupportFragment as BaseRowFragment
import androidx.recyclerview.widget.RecyclerView.ItemDecoration as RecyclerDecoration

/**
 * Row fragment that keeps one replaceable item decoration on its list.
 */
class RowFragment : BaseRowFragment() {
    private var decoration: RecyclerDecoration? = null
    val recyclerView get() = verticalGridView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A decoration set before the view existed is applied once the list is created.
        decoration?.let { recyclerView?.addItemDecoration(it) }
    }

    fun setDecoration(decoration: RecyclerDecoration) {
        // The previous decoration is removed first, so at most one stays on the list.
        this.decoration?.let { recyclerView?.removeItemDecoration(it) }
        this.decoration = decoration
        recyclerView?.addItemDecoration(decoration)
    }
}
