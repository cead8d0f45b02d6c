/*
 * Tells Moxy how to fill MovieFragment's presenter field: one entry whose setter assigns presenter
 * and whose factory calls providePresenter, which builds the presenter from the fragment's
 * arguments.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.tv.presenter.MoviePresenter


open class `MovieFragment$$PresentersBinder` : PresenterBinder<MovieFragment>() {

    override fun getPresenterFields(): List<PresenterField<in MovieFragment>> {
        val list = ArrayList<PresenterField<in MovieFragment>>(1)
        list.add(TvPresenterField<MovieFragment, MoviePresenter>(MoviePresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return list
    }
}
