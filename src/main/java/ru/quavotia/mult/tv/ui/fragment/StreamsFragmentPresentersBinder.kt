/*
 * Tells Moxy how to fill StreamsFragment's single presenter field, tagged "presenter":
 * providePresenter creates the presenter and the setter lambda stores it.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.StreamsPresenter

open class `StreamsFragment$$PresentersBinder` : PresenterBinder<StreamsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in StreamsFragment>> {
        val presenterFields: MutableList<PresenterField<in StreamsFragment>> = ArrayList(1)
        presenterFields.add(TvPresenterField<StreamsFragment, StreamsPresenter>(StreamsPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return presenterFields
    }
}
