/*
 * Tells Moxy how to fill FaqFragment's presenter. It supplies a single field: its provider builds
 * a FaqPresenter on the Android main-thread scheduler and lets the app component inject it, and
 * its bind step assigns the result to the fragment's presenter property.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter

class `FaqFragment$$PresentersBinder` : PresenterBinder<FaqFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FaqFragment>> {
        val result = ArrayList<PresenterField<in FaqFragment>>(1)

        // "presenter" must match the name of the @InjectPresenter property in FaqFragment.
        result.add(presenterFieldOf<FaqFragment, FaqPresenter>("presenter", FaqPresenter::class.java, { v, p -> v.presenter = p }) { FaqPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })

        return result
    }
}
