package ru.quavotia.mult.mobile.ui.fragment.profile

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter

import unnamed.PresenterFieldBinding

class `HelpSubscriptionCancelTwoFragment$$PresentersBinder` : PresenterBinder<HelpSubscriptionCancelTwoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in HelpSubscriptionCancelTwoFragment>> {
        // Declares the single injected field, presenter, for the presenter library to fill. The
        // list is sized for exactly that one entry.
        val list = ArrayList<PresenterField<in HelpSubscriptionCancelTwoFragment>>(1)
        list.add(PresenterFieldBinding(17, HelpSubscriptionCancelTwoPresenter::class.java, "presenter", null))
        return list
    }
}
