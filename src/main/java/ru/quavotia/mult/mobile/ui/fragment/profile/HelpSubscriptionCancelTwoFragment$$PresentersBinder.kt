/*
 * Supplies the single presenter field for the subscription-cancel help fragment. The binder builds
 * the presenter on the main-thread scheduler, runs dependency injection on it, and writes it into
 * the fragment's presenter property.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf

class `HelpSubscriptionCancelTwoFragment$$PresentersBinder` : PresenterBinder<HelpSubscriptionCancelTwoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in HelpSubscriptionCancelTwoFragment>> {
        val list = ArrayList<PresenterField<in HelpSubscriptionCancelTwoFragment>>(1)
        // The factory injects inside also, so the presenter's dependencies are set before the
        // binder hands it to the setter lambda.
        list.add(presenterFieldOf<HelpSubscriptionCancelTwoFragment, HelpSubscriptionCancelTwoPresenter>("presenter", HelpSubscriptionCancelTwoPresenter::class.java, { v, p -> v.presenter = p }) { HelpSubscriptionCancelTwoPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
        return list
    }
}
