/*
 * Tells Moxy how to fill ProfilePromocodeFragment's single "presenter" field. It builds a
 * ProfilePromocodePresenter with the Android main-thread scheduler, injects its dependencies from
 * the app component, and assigns it through the setter lambda.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter

class `ProfilePromocodeFragment$$PresentersBinder` : PresenterBinder<ProfilePromocodeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfilePromocodeFragment>> {
        val result = ArrayList<PresenterField<in ProfilePromocodeFragment>>(1)

        result.add(presenterFieldOf<ProfilePromocodeFragment, ProfilePromocodePresenter>("presenter", ProfilePromocodePresenter::class.java, { v, p -> v.presenter = p }) { ProfilePromocodePresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })

        return result
    }
}
