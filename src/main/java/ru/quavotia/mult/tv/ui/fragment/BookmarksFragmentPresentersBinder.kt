/*
 * Gives Moxy the single presenter field of BookmarksFragment, whose presenter is a
 * BookmarksPresenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.BookmarksPresenter

class `BookmarksFragment$$PresentersBinder` : PresenterBinder<BookmarksFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BookmarksFragment>> {
        val list = ArrayList<PresenterField<in BookmarksFragment>>(1)
        // Tag "presenter" with a null presenter id; the first lambda stores the presenter in the
        // fragment's field, the second builds one through providePresenter.
        list.add(TvPresenterField<BookmarksFragment, BookmarksPresenter>(BookmarksPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return list
    }
}
