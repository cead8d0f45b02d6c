/*
 * Gives Moxy one presenter field for ProfileFragment, which creates a ProfilePresenter through
 * providePresenter and assigns it to the fragment's presenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.tv.presenter.ProfilePresenter


class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileFragment>> {
        val presenterFields = ArrayList<PresenterField<in ProfileFragment>>(1)
        presenterFields.add(TvPresenterField<ProfileFragment, ProfilePresenter>(ProfilePresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return presenterFields
    }
}
