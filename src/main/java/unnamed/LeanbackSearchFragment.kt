/*
 * onCreate registers the fragment as its own result provider. Leanback then asks getResultsAdapter
 * for whatever rowsAdapter holds at that moment, and each query change or submit goes to
 * queryPublisher. Filling rowsAdapter from those queries is left to whoever subscribes.
 */
package unnamed

import android.os.Bundle
import androidx.leanback.app.SearchSupportFragment
import androidx.leanback.widget.ObjectAdapter
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Leanback search screen whose results come from [rowsAdapter]; every query typed or submitted is
 * published on [queryPublisher].
 */
class LeanbackSearchFragment : SearchSupportFragment(), SearchSupportFragment.SearchResultProvider {
    var rowsAdapter: ObjectAdapter? = null
    /**
     * A PublishSubject passes on only what is emitted after a subscription, so queries typed
     * before anyone subscribes are dropped.
     */
    val queryPublisher: PublishSubject<String> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSearchResultProvider(this)
    }

    override fun getResultsAdapter(): ObjectAdapter? = rowsAdapter

    override fun onQueryTextChange(newQuery: String): Boolean {
        queryPublisher.onNext(newQuery)
        // Returning true tells Leanback the change was handled.
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        queryPublisher.onNext(query)
        return true
    }
}
