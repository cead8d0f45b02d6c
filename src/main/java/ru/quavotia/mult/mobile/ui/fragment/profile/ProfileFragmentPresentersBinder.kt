package ru.quavotia.mult.mobile.ui.fragment.profile

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter
import unnamed.FragmentPresenterField

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> {
        // One presenter field, for the presenter property.
        val result = ArrayList<PresenterField<in ProfileFragment>>(1)

        // "presenter" must match the name of the @InjectPresenter property in ProfileFragment.
        result.add(FragmentPresenterField(9, ProfilePresenter::class.java, "presenter", null))

        return result
    }
}
