package ru.quavotia.mult.mobile.ui.fragment.profile

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter

import unnamed.FragmentPresenterField

class `ProfileDetailsFragment$$PresentersBinder` : PresenterBinder<ProfileDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileDetailsFragment>> {
        // Declares the single injected field, presenter, of type ProfileDetailsPresenter. The list
        // is sized for that one entry.
        val list = ArrayList<PresenterField<in ProfileDetailsFragment>>(1)
        list.add(FragmentPresenterField(7, ProfileDetailsPresenter::class.java, "presenter", null))
        return list
    }
}
