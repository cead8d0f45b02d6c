/*
 * Supplies the one presenter field for the profile details fragment, creating the presenter with
 * the main-thread scheduler, injecting it through the app component and writing it to the
 * fragment's presenter property.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter


class `ProfileDetailsFragment$$PresentersBinder` : PresenterBinder<ProfileDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileDetailsFragment>> {
        val list = ArrayList<PresenterField<in ProfileDetailsFragment>>(1)
        // The setter lambda is how the binder assigns the injected presenter to the fragment's
        // lateinit field.
        list.add(presenterFieldOf<ProfileDetailsFragment, ProfileDetailsPresenter>("presenter", ProfileDetailsPresenter::class.java, { v, p -> v.presenter = p }) { ProfileDetailsPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
        return list
    }
}
