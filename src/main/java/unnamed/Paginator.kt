package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Emits on [timeslice] when [list] is scrolled to within [threshold] items of its end while no page
 * is [loading]; it then counts as loading until the caller resets [loading] after the new page.
 */
class Paginator(
    list: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int = 5
) {
    @Volatile
    var loading = false

    private val subject = PublishSubject.create<Unit>()
    val timeslice: Observable<Unit> = subject

    init {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0) return
                val last = layoutManager.findLastVisibleItemPosition()
                synchronized(this@Paginator) {
                    if (loading || last < layoutManager.itemCount - threshold) return
                    loading = true
                }
                subject.onNext(Unit)
            }
        })
    }
}
