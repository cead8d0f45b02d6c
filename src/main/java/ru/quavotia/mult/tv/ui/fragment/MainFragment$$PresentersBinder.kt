package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.MainPresenter
import unnamed.PresenterFieldBinding

class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainFragment>> =
        mutableListOf(
            PresenterFieldBinding(21, MainPresenter::class.java, "presenter", null)
        )
}
