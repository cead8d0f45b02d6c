/*
 * Tells Moxy that ThemesFragment has one presenter field of type ThemesPresenter. Moxy assigns the
 * field through the setter lambda and creates the instance through the fragment's
 * providePresenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.tv.presenter.ThemesPresenter


class `ThemesFragment$$PresentersBinder` : PresenterBinder<ThemesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ThemesFragment>> {
        val list = ArrayList<PresenterField<in ThemesFragment>>(1)
        list.add(
            TvPresenterField<ThemesFragment, ThemesPresenter>(ThemesPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() })
        )
        return list
    }
}
