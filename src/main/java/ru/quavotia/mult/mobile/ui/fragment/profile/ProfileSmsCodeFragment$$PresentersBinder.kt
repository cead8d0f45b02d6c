/*
 * Gives Moxy ProfileSmsCodeFragment's presenter: the factory lambda reads the phone number, email
 * and launch context from the fragment's arguments and creates and injects a
 * ProfileSmsCodePresenter, and the setter lambda stores it in the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter
import ru.quavotia.mult.mobile.navigation.Screens

class `ProfileSmsCodeFragment$$PresentersBinder` : PresenterBinder<ProfileSmsCodeFragment>() {
    /**
     * phoneNumber and launchContext must be present or !! throws; email may be null and is passed
     * on as is; an unknown launchContext name makes valueOf throw IllegalArgumentException.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileSmsCodeFragment>> {
        // One presenter field, for the presenter property.
        val result = ArrayList<PresenterField<in ProfileSmsCodeFragment>>(1)

        // "presenter" must match the name of the @InjectPresenter property in ProfileSmsCodeFragment.
        result.add(presenterFieldOf<ProfileSmsCodeFragment, ProfileSmsCodePresenter>("presenter", ProfileSmsCodePresenter::class.java, { v, p -> v.presenter = p }) { it.requireArguments().let { a -> ProfileSmsCodePresenter(AndroidSchedulers.mainThread(), a.getString("phoneNumber")!!, a.getString("email"), Screens.ProfileSmsCodeScreen.LaunchContext.valueOf(a.getString("launchContext")!!)) }.also { App.instance.appComponent.inject(it) } })

        return result
    }
}
