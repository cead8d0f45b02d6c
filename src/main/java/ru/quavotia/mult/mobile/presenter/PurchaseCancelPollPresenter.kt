package ru.quavotia.mult.mobile.presenter

import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PurchaseCancelPollView
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.AppRouter
import unnamed.DisposableBag
import unnamed.DisposableUtils
import unnamed.PurchaseCancelPollStringBinder
import unnamed.TaskScheduler

/**
 * uiScheduler is a plain constructor parameter, not a property, so no member can read it later.
 */
class PurchaseCancelPollPresenter(uiScheduler: TaskScheduler) : MvpPresenter<PurchaseCancelPollView>() {

    lateinit var router: AppRouter

    lateinit var localization: ILocalization

    var purchaseId: String? = null
    var cancelReason: String? = null

    val disposables = DisposableBag()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Removed in onDestroy together with the bag.
        DisposableUtils.addTo(localization.UI(PurchaseCancelPollStringBinder(this, 1)), disposables)
    }
}
