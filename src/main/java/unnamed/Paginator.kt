package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Emits on [timeslice] when a downward scroll of [list] reaches 80% of its items while no page is
 * [loading] (with 50 items: first visible 32 plus 8 visible); it then counts as loading until the
 * caller resets [loading] after the new page.
 */
class Paginator(
    list: RecyclerView,
    private val layoutManager: LinearLayoutManager
) {
    @Volatile
    var loading = false

    private val subject = PublishSubject.create<Unit>()
    val timeslice: Observable<Unit> = subject

    init {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0) return
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                synchronized(this@Paginator) {
                    if (loading || firstVisible + layoutManager.childCount < layoutManager.itemCount * 0.8) return
                    loading = true
                }
                subject.onNext(Unit)
            }
        })
    }
}
