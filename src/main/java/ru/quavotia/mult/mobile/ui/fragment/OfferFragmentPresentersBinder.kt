/*
 * Supplies Moxy with the single presenter field of OfferFragment. The factory takes "offerPromo"
 * from the arguments and casts it to OfferPromo, then builds the presenter on the main-thread
 * scheduler and injects it. A missing value throws IllegalArgumentException, and a value of
 * another type throws ClassCastException.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.model.shared.OfferPromo
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.OfferPresenter

class `OfferFragment$$PresentersBinder` : PresenterBinder<OfferFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OfferFragment>> {
        val list = ArrayList<PresenterField<in OfferFragment>>(1)
        list.add(presenterFieldOf<OfferFragment, OfferPresenter>("presenter", OfferPresenter::class.java, { v, p -> v.presenter = p }) { OfferPresenter(AndroidSchedulers.mainThread(), requireNotNull(it.requireArguments().get("offerPromo")) as OfferPromo).also { App.instance.appComponent.inject(it) } })
        return list
    }
}
