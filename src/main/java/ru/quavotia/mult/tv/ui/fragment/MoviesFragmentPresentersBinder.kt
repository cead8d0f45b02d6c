/*
 * Tells Moxy how to fill MoviesFragment's presenter field: one entry whose setter assigns
 * presenter and whose factory calls providePresenter, which builds the presenter from the
 * fragment's arguments.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.tv.presenter.MoviesPresenter


open class `MoviesFragment$$PresentersBinder` : PresenterBinder<MoviesFragment>() {

    override fun getPresenterFields(): List<PresenterField<in MoviesFragment>> {
        val list = ArrayList<PresenterField<in MoviesFragment>>(1)
        list.add(TvPresenterField<MoviesFragment, MoviesPresenter>(MoviesPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return list
    }
}
