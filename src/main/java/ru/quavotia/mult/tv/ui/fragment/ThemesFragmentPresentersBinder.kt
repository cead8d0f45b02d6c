package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.tv.presenter.ThemesPresenter

import unnamed.FragmentPresenterField

class `ThemesFragment$$PresentersBinder` : PresenterBinder<ThemesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ThemesFragment>> {
        val list = ArrayList<PresenterField<in ThemesFragment>>(1)
        list.add(
            FragmentPresenterField(
                ThemesPresenter::class.java,
                "presenter",
                null
            )
        )
        return list
    }
}
