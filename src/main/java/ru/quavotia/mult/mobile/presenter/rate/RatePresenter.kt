package ru.quavotia.mult.mobile.presenter.rate

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.rate.RateView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.IndexedPresenterConsumer
import unnamed.ScheduledObservable
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import java.util.Objects

@InjectViewState
class RatePresenter(val scheduler: Scheduler) : MvpPresenter<RateView>() {
    @Inject lateinit var router : Router
    @Inject lateinit var localization : ILocalization
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var coordinator: AnalyticsTracker

    /**
     * Stays null until onFirstViewAttach runs, hence the null check in onDestroy.
     */
    var langSubscription : ConsumerObserver? = null

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no language update reaches the presenter while it is
        // torn down.
        langSubscription?.let { it?.dispose() }
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.getLangObservable()
        // Throws with the given message if scheduler is null, before anything subscribes.
        Objects.requireNonNull(scheduler, "scheduler is null")
        val observable = ScheduledObservable(langObservable, scheduler, 3)
        val observer = LambdaObserver(IndexedPresenterConsumer(24, this), Defaults.MISSING_ERROR_HANDLER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        // Kept so onDestroy can dispose it.
        langSubscription = observer
    }
}
