/*
 * Gives Moxy HelpSubscriptionCancelOneFragment's presenter, which the factory lambda builds and
 * injects and the setter lambda stores in the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf

class `HelpSubscriptionCancelOneFragment$$PresentersBinder` : PresenterBinder<HelpSubscriptionCancelOneFragment>() {
    /**
     * The presenter takes no fragment arguments, only the main-thread scheduler, so it does not
     * depend on the fragment's bundle.
     */
    override fun getPresenterFields(): List<PresenterField<in HelpSubscriptionCancelOneFragment>> =
        listOf(presenterFieldOf<HelpSubscriptionCancelOneFragment, HelpSubscriptionCancelOnePresenter>("presenter", HelpSubscriptionCancelOnePresenter::class.java, { v, p -> v.presenter = p }) { HelpSubscriptionCancelOnePresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
}
