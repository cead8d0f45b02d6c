package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.SearchPresenter
import unnamed.FragmentPresenterField

/**
 * Lists the single presenter field so Moxy can create SearchPresenter and assign it to
 * "presenter".
 */
class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SearchFragment>> {
        @Suppress("UNCHECKED_CAST")
        return mutableListOf<PresenterField<in SearchFragment>>(FragmentPresenterField(16, SearchPresenter::class.java, "presenter", null as String?))
    }
}
