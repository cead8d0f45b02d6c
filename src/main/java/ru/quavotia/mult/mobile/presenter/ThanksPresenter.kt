package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.ThanksView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.MoviesRepo
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.CompositeDisposable
import unnamed.DisposableUtils
import unnamed.ItemsHolder
import unnamed.MainScreen
import unnamed.Scheduler
import unnamed.TaskQueue2
import unnamed.UiAction

/**
 * Shown after a purchase. Closing logs the event and makes MainScreen the new root.
 */
@InjectViewState
class ThanksPresenter(
    val lifecycle: Scheduler,
    val purchase: MultPurchase
) : MvpPresenter<ThanksView>() {

    lateinit var router: TaskQueue2

    lateinit var localization: ILocalization

    lateinit var moviesRepo: MoviesRepo

    lateinit var analytics: Analytics

    val disposables = CompositeDisposable()
    val loadingState = ItemsHolder(1)

    override fun onFirstViewAttach() {
        //Loading localization
        DisposableUtils.attachTo(localization.UI(UiAction(2, this)), disposables)
    }

    fun closeThanks() {
        analytics.logEvent(AnalyticsEvent("purchase", "thanks", "close"))
        viewState.hideLoading()

        // Replaces the screen chain with MainScreen, so back does not return here.
        router.newRootScreen(MainScreen())
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
