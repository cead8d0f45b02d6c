package ru.quavotia.mult.mobile.ui.fragment.profile

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter
import unnamed.FragmentPresenterField

class `ProfilePromocodeFragment$$PresentersBinder` : PresenterBinder<ProfilePromocodeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfilePromocodeFragment>> {
        // One presenter field, for the presenter property.
        val result = ArrayList<PresenterField<in ProfilePromocodeFragment>>(1)

        // "presenter" must match the name of the @InjectPresenter property in
        // ProfilePromocodeFragment.
        result.add(FragmentPresenterField(10, ProfilePromocodePresenter::class.java, "presenter", null))

        return result
    }
}
