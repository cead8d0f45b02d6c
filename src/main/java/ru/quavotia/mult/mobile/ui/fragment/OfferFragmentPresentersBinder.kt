package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.OfferPresenter
import unnamed.FragmentPresenterField

class `OfferFragment$$PresentersBinder` : PresenterBinder<OfferFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OfferFragment>> {
        val list = ArrayList<PresenterField<in OfferFragment>>(1)
        // One presenter field, found by the name "presenter". The string must match the property
        // in OfferFragment.
        list.add(FragmentPresenterField(1, OfferPresenter::class.java, "presenter", null))
        return list
    }
}
