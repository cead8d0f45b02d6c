/*
 * Tells Moxy about ThemeFragment's one presenter field: a TvPresenterField for ThemePresenter
 * named "presenter" with a null third argument, whose lambdas assign fragment.presenter and call
 * providePresenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.ThemePresenter

// Moxy resolves the binder by this class name
open class `ThemeFragment$$PresentersBinder` : PresenterBinder<ThemeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ThemeFragment>> {
        val presenters: MutableList<PresenterField<in ThemeFragment>> =
            ArrayList<PresenterField<in ThemeFragment>>(1)
        presenters.add(TvPresenterField<ThemeFragment, ThemePresenter>(ThemePresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return presenters
    }
}
