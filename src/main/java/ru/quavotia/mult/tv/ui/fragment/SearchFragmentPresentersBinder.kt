/*
 * Registers SearchFragment's single presenter with Moxy: one SearchPresenter entry named
 * presenter, which stores the instance into the fragment's presenter field and creates it by
 * calling providePresenter().
 */
package ru.quavotia.mult.tv.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.tv.presenter.SearchPresenter


class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SearchFragment>> {
        val presenterBinds =
            ArrayList<PresenterField<in SearchFragment>>(1)
        presenterBinds.add(TvPresenterField<SearchFragment, SearchPresenter>(SearchPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return presenterBinds
    }
}
