/*
 * Tells Moxy how to create SubscriptionFragment's presenter and store it in the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter

class `SubscriptionFragment$$PresentersBinder` : PresenterBinder<SubscriptionFragment>() {
    /**
     * The presenter is built on the main-thread scheduler and injected from the app component
     * before the binding lambda assigns it.
     */
    override fun getPresenterFields(): List<PresenterField<in SubscriptionFragment>> =
        listOf(presenterFieldOf<SubscriptionFragment, SubscriptionPresenter>("presenter", SubscriptionPresenter::class.java, { v, p -> v.presenter = p }) { SubscriptionPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
}
