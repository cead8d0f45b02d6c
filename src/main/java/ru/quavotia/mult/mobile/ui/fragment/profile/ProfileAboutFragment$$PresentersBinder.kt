package ru.quavotia.mult.mobile.ui.fragment.profile

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter

import unnamed.FragmentPresenterField

class `ProfileAboutFragment$$PresentersBinder` : PresenterBinder<ProfileAboutFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileAboutFragment>> {
        // Lists the one field the presenter library injects: presenter, of type
        // ProfileAboutPresenter. The list is sized for that single entry.
        val list = ArrayList<PresenterField<in ProfileAboutFragment>>(1)
        list.add(FragmentPresenterField(6, ProfileAboutPresenter::class.java, "presenter", null))
        return list
    }
}
