/*
 * Gives Moxy ProfileRegFragment's presenter: the factory lambda rebuilds the launch context from
 * the fragment's arguments and creates and injects a ProfileRegPresenter, and the setter lambda
 * stores it in the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter
import ru.quavotia.mult.mobile.navigation.Screens

class `ProfileRegFragment$$PresentersBinder` : PresenterBinder<ProfileRegFragment>() {
    /**
     * launchContext is kept as an enum constant name: !! throws NullPointerException when it is
     * absent, and valueOf throws IllegalArgumentException for a name that matches no LaunchContext
     * constant.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileRegFragment>> {
        // One presenter field, for the presenter property.
        val result = ArrayList<PresenterField<in ProfileRegFragment>>(1)

        // "presenter" must match the name of the @InjectPresenter property in ProfileRegFragment.
        result.add(presenterFieldOf<ProfileRegFragment, ProfileRegPresenter>("presenter", ProfileRegPresenter::class.java, { v, p -> v.presenter = p }) { ProfileRegPresenter(AndroidSchedulers.mainThread(), Screens.ProfileRegScreen.LaunchContext.valueOf(it.requireArguments().getString("launchContext")!!)).also { App.instance.appComponent.inject(it) } })

        return result
    }
}
