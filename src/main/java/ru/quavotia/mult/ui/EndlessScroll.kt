/*
 * Emits load-more signals for a RecyclerView list. One is sent on construction. Another is sent
 * when a downward scroll reaches the last fifth of the items while not loading. Each
 * scroll-triggered signal sets loading to true, and only setLoading(false) allows the next one.
 */
package ru.quavotia.mult.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.subjects.BehaviorSubject

class EndlessScroll(
        recyclerView: RecyclerView,
        private val layoutManager: LinearLayoutManager
) {
    /**
     * As a BehaviorSubject it keeps the last signal, so a subscriber that arrives after
     * construction still receives the initial load.
     */
    val onLoadMore: BehaviorSubject<Any> = BehaviorSubject.create()
    private var loading: Boolean = false
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisiblesItems: Int = 0

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    // For example, first visible position 12 plus 4 visible items gives 16, which
                    // is at least 20 × 0.8 = 16, so loading is triggered.
                    if (!loading && isNearEnd) {
                        setLoading(true)
                        loadMore()
                    }
                }
            }
        })
        loadMore()
    }

    private val isNearEnd: Boolean
        get() = pastVisiblesItems + visibleItemCount >= totalItemCount * 0.8

    /**
     * Synchronized so that callers on other threads can clear the flag once a page has arrived.
     */
    @Synchronized
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    private fun loadMore() {
        onLoadMore.onNext(1)
    }
}
