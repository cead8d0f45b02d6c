package ru.quavotia.mult.mobile.presenter

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.SubscriptionView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import unnamed.AuthReason
import unnamed.AuthScreen
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import unnamed.PurchaseObserver
import io.reactivex.rxjava3.core.Scheduler
import unnamed.SubscriptionPurchaseSupplier
import ru.terrakok.cicerone.Router
import unnamed.UiAction

/**
 * Subscription purchase screen. It starts with content hidden and loading shown.
 */
@InjectViewState
class SubscriptionPresenter(
    val lifecycle: Scheduler
) : MvpPresenter<SubscriptionView>() {
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker
    lateinit var aboutRepo: AboutRepo
    lateinit var promoRepo: PromoRepo

    var pendingPurchase: MultPurchase? = null
    val disposables = CompositeDisposable()

    init {
        AtomicReference(PublishSubject.EMPTY)
        emptyList<MultPurchase>()
    }

    val purchases: ArrayList<MultPurchase> = arrayListOf()
    /**
     * Both purchases are resolved lazily on first access, not at construction.
     */
    val primaryPurchase: MultPurchase by lazy(SubscriptionPurchaseSupplier(this, 0))
    val secondaryPurchase: MultPurchase by lazy(SubscriptionPurchaseSupplier(this, 1))

    override fun onFirstViewAttach() {
        viewState.hideContent()
        viewState.showLoading()

        //Loading localization
        this.add(localization.UI(UiAction(1)), disposables)

    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * Without a profile the user is sent to auth, and only the first purchase picked is kept as
     * pending; later picks do not replace it. With a profile the sku is bought and the result goes
     * to PurchaseObserver.
     */
    fun purchase(purchase: MultPurchase) {
        if (userSession.profile == null) {
            if (pendingPurchase == null)
                pendingPurchase = purchase
            router.navigateTo(AuthScreen(AuthReason.SUBSCRIPTION))
        } else {
            userSession.buy(purchase.sku)
                    .subscribeOn(lifecycle)
                    .subscribe(PurchaseObserver(this))
        }
    }
}
