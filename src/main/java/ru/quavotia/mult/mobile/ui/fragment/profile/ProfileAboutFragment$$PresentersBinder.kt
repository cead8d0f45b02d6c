/*
 * Supplies the one presenter field for the about-screen fragment: a new presenter on the
 * main-thread scheduler, injected through the app component, then assigned to the fragment's
 * presenter property.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter


class `ProfileAboutFragment$$PresentersBinder` : PresenterBinder<ProfileAboutFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileAboutFragment>> {
        val list = ArrayList<PresenterField<in ProfileAboutFragment>>(1)
        // Injection runs inside also, so the presenter is fully built and injected before the
        // binder returns it.
        list.add(presenterFieldOf<ProfileAboutFragment, ProfileAboutPresenter>("presenter", ProfileAboutPresenter::class.java, { v, p -> v.presenter = p }) { ProfileAboutPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
        return list
    }
}
