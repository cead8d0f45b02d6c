/*
 * Tells Moxy how to fill SearchFragment's presenter field: a SearchPresenter is created on the
 * Android main-thread scheduler, injected from the app component, and assigned to the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.SearchPresenter

class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SearchFragment>> {
        @Suppress("UNCHECKED_CAST")
        return mutableListOf<PresenterField<in SearchFragment>>(presenterFieldOf<SearchFragment, SearchPresenter>("presenter", SearchPresenter::class.java, { v, p -> v.presenter = p }) { SearchPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
    }
}
