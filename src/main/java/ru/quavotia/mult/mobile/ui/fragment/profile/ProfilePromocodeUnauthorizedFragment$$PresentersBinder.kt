/*
 * Gives Moxy ProfilePromocodeUnauthorizedFragment's presenter: the factory lambda creates and
 * injects it, and the setter lambda writes it into the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf

class `ProfilePromocodeUnauthorizedFragment$$PresentersBinder` : PresenterBinder<ProfilePromocodeUnauthorizedFragment>() {
    /**
     * No arguments are read; also runs the app component's inject on the new presenter before the
     * factory returns it.
     */
    override fun getPresenterFields(): List<PresenterField<in ProfilePromocodeUnauthorizedFragment>> =
        listOf(presenterFieldOf<ProfilePromocodeUnauthorizedFragment, ProfilePromocodeUnauthorizedPresenter>("presenter", ProfilePromocodeUnauthorizedPresenter::class.java, { v, p -> v.presenter = p }) { ProfilePromocodeUnauthorizedPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
}
