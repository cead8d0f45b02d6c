/*
 * Tells Moxy how to fill MainFragment's presenter: one TvPresenterField entry for MainPresenter
 * under the tag "presenter", whose lambdas assign the field and create instances through
 * providePresenter().
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.MainPresenter

class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainFragment>> =
        mutableListOf(
            TvPresenterField<MainFragment, MainPresenter>(MainPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() })
        )
}
