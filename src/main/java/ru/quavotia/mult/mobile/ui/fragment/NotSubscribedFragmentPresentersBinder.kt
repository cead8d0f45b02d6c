package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter
import unnamed.FragmentPresenterField

class `NotSubscribedFragment$$PresentersBinder` : PresenterBinder<NotSubscribedFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NotSubscribedFragment>> {
        val list = ArrayList<PresenterField<in NotSubscribedFragment>>(1)
        // The single presenter field is found by the name "presenter". The string must match the
        // property in NotSubscribedFragment.
        list.add(FragmentPresenterField(0, NotSubscribedPresenter::class.java, "presenter", null))
        return list
    }
}
