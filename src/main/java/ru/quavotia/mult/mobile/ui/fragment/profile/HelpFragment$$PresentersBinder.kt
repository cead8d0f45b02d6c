/*
 * Tells Moxy how to fill HelpFragment's presenter. It supplies a single field: its provider builds
 * a HelpPresenter on the Android main-thread scheduler and lets the app component inject it, and
 * its bind step assigns the result to the fragment's presenter property.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter

class `HelpFragment$$PresentersBinder` : PresenterBinder<HelpFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HelpFragment>> {
        val result = ArrayList<PresenterField<in HelpFragment>>(1)

        // "presenter" must match the name of the @InjectPresenter property in HelpFragment.
        result.add(presenterFieldOf<HelpFragment, HelpPresenter>("presenter", HelpPresenter::class.java, { v, p -> v.presenter = p }) { HelpPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })

        return result
    }
}
