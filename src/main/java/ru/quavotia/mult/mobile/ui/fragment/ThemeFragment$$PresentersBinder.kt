package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.ThemePresenter
import unnamed.FragmentPresenterField

class `ThemeFragment$$PresentersBinder` :
    PresenterBinder<ThemeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ThemeFragment>> {
        val presenterBinds: MutableList<PresenterField<in ThemeFragment>> = ArrayList(1)
        presenterBinds.add(
            FragmentPresenterField(
                28,
                ThemePresenter::class.java,
                "presenter",
                null
            )
        )
        return presenterBinds
    }
}
