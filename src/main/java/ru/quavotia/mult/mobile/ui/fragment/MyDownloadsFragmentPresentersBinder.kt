package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter
import unnamed.PresenterFieldBinding

open class `MyDownloadsFragment$$PresentersBinder`: PresenterBinder<MyDownloadsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyDownloadsFragment>> {
        val presenters = ArrayList<PresenterField<in MyDownloadsFragment>>(1)
        presenters.add(PresenterFieldBinding(26, MyDownloadsPresenter::class.java, "presenter", null))

        return presenters
    }
}
