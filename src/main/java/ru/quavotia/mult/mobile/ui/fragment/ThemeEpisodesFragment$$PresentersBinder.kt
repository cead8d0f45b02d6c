package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter
import unnamed.FragmentPresenterField

class `ThemeEpisodesFragment$$PresentersBinder` :
    PresenterBinder<ThemeEpisodesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ThemeEpisodesFragment>> {
        val presenterBinds: MutableList<PresenterField<in ThemeEpisodesFragment>> = ArrayList(1)
        presenterBinds.add(
            FragmentPresenterField(
                26,
                ThemeEpisodesPresenter::class.java,
                "presenter",
                null
            )
        )
        return presenterBinds
    }
}
