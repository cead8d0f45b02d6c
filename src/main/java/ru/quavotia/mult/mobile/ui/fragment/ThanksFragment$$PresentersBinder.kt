/*
 * Gives Moxy ThanksFragment's presenter: the factory lambda builds a ThanksPresenter from the
 * purchase argument and injects it, and the setter lambda stores it in the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.presenter.ThanksPresenter
import ru.quavotia.mult.model.purchases.local.MultPurchase

class `ThanksFragment$$PresentersBinder` : PresenterBinder<ThanksFragment>() {
    /**
     * as? gives null when purchase is absent or is not a MultPurchase, so the presenter can
     * receive null.
     */
    override fun getPresenterFields(): List<PresenterField<in ThanksFragment>> =
        listOf(presenterFieldOf<ThanksFragment, ThanksPresenter>("presenter", ThanksPresenter::class.java, { v, p -> v.presenter = p }) { ThanksPresenter(AndroidSchedulers.mainThread(), it.arguments?.getSerializable("purchase") as? MultPurchase).also { App.instance.appComponent.inject(it) } })
}
