package ru.quavotia.mult.mobile.presenter

import java.util.concurrent.atomic.AtomicReference
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PurchaseCancelPurchaseView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.LocalizationAction
import unnamed.StateSubject
import io.reactivex.rxjava3.core.Scheduler

/**
 * Presenter for cancelling one purchase. Every lateinit field, purchase included, must be set
 * before it is read, or the read throws.
 */
@InjectViewState
class PurchaseCancelPurchasePresenter(val uiScheduler: Scheduler) :
    MvpPresenter<PurchaseCancelPurchaseView>() {

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var progressHolder: AnalyticsTracker

    lateinit var promoRepo: PromoRepo

    lateinit var purchase: MultPurchase

    val disposables = CompositeDisposable()

    init {
        // Created and dropped right away; nothing keeps these values
        AtomicReference(StateSubject.EMPTY)
        emptyList<Any>()
    }

    /**
     * super runs first. Then the bag releases the localization subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        DisposableUtils.addTo(localization.UI(LocalizationAction(24, this)), disposables)
    }
}
