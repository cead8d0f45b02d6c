package ru.quavotia.mult.mobile.presenter

import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PurchaseCancelPollView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.PurchaseCancelPollStringBinder
import io.reactivex.rxjava3.core.Scheduler

/**
 * uiScheduler is a plain constructor parameter, not a property, so no member can read it later.
 */
class PurchaseCancelPollPresenter(uiScheduler: Scheduler) : MvpPresenter<PurchaseCancelPollView>() {

    lateinit var router: Router

    lateinit var localization: ILocalization

    var purchaseId: String? = null
    var cancelReason: String? = null

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Removed in onDestroy together with the bag.
        disposables.add(localization.UI(PurchaseCancelPollStringBinder(this, 1)))
    }
}
