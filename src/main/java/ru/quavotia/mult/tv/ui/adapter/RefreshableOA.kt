package ru.quavotia.mult.tv.ui.adapter

import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter

/**
 * Leanback adapter backed by a plain ArrayList that is open to direct edits. Only replaceAll
 * notifies observers. After the other mutators, callers must call notifyDatasetChanged themselves.
 */
class RefreshableOA : ObjectAdapter {

    var items = ArrayList<Any>()

    constructor(presenter: Presenter) : super(
        presenter
    )

    constructor(presenterSelector: ClassPresenterSelector) : super(
        presenterSelector
    )

    override fun size(): Int = items.size

    override fun get(position: Int): Any {
        return items[position]
    }

    fun clearItems() {
        items.clear()
    }

    /**
     * start is inclusive and end exclusive. Out-of-range bounds make subList throw.
     */
    fun removeItemsRange(start: Int, end: Int) {
        items.subList(start, end).clear()
    }

    fun remove(item: Any): Boolean {
        return items.remove(item)
    }

    fun add(item: Any): Boolean {
        return items.add(item)
    }

    fun add(index: Int, item: Any) {
        items.add(index, item)
    }

    fun addAll(items: List<Any>): Boolean {
        return this.items.addAll(items)
    }

    /**
     * Clear, refill, then a single change notification.
     */
    fun replaceAll(list: Collection<Any>) {
        items.clear()
        this.items.addAll(0, list)
        notifyChanged()
    }

    fun notifyDatasetChanged() {
        notifyChanged()
    }

    override fun isImmediateNotifySupported(): Boolean {
        return true
    }
}
