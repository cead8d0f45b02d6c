package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.ThanksView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ItemsHolder
import unnamed.MainScreen
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import unnamed.UiAction

/**
 * Shown after a purchase. Closing logs the event and makes MainScreen the new root.
 */
@InjectViewState
class ThanksPresenter(
    val lifecycle: Scheduler,
    val purchase: MultPurchase
) : MvpPresenter<ThanksView>() {

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var moviesRepo: MoviesRepo

    lateinit var analytics: AnalyticsTracker

    val disposables = CompositeDisposable()
    val loadingState = ItemsHolder(1)

    override fun onFirstViewAttach() {
        //Loading localization
        this.add(localization.UI(UiAction(2)), disposables)
    }

    fun closeThanks() {
        analytics.report(AnalyticsEvent("purchase", "thanks", "close"))
        viewState.hideLoading()

        // Replaces the screen chain with MainScreen, so back does not return here.
        router.newRootScreen(MainScreen())
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
