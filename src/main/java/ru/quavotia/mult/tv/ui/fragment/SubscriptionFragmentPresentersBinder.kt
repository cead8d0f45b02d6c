/*
 * Tells Moxy about SubscriptionFragment's one presenter field: a TvPresenterField for
 * SubscriptionPresenter named "presenter" with a null third argument, whose lambdas assign
 * fragment.presenter and call providePresenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.SubscriptionPresenter

// Moxy resolves the binder by this class name
open class `SubscriptionFragment$$PresentersBinder` : PresenterBinder<SubscriptionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SubscriptionFragment>> {
        val presenters: MutableList<PresenterField<in SubscriptionFragment>> =
            ArrayList<PresenterField<in SubscriptionFragment>>(1)
        presenters.add(TvPresenterField<SubscriptionFragment, SubscriptionPresenter>(SubscriptionPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return presenters
    }
}
