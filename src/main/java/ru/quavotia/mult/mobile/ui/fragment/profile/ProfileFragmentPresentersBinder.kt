/*
 * Tells Moxy that ProfileFragment has one presenter field, "presenter", of type ProfilePresenter,
 * and how to fill it.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> {
        val result = ArrayList<PresenterField<in ProfileFragment>>(1)

        // The factory builds the presenter with the Android main-thread scheduler, injects it from
        // the app component, and assigns it through the setter lambda.
        result.add(presenterFieldOf<ProfileFragment, ProfilePresenter>("presenter", ProfilePresenter::class.java, { v, p -> v.presenter = p }) { ProfilePresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })

        return result
    }
}
