package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MainPresenter
import unnamed.PresenterFieldBinding

/**
 * Moxy binder for MainFragment: declares its single MainPresenter field, named "presenter".
 */
class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MainFragment>> {
        val list = ArrayList<PresenterField<in MainFragment>>(1)
        list.add(PresenterFieldBinding(22, MainPresenter::class.java, "presenter", null))
        return list
    }
}
