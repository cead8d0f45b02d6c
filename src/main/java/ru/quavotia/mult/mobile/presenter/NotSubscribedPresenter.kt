/*
 * Backs the screen shown for a series that needs a subscription. On first attach it subscribes to
 * the language stream, delivered on the given scheduler, and initialises the view with each
 * emission. Its one Disposable is kept in langSubscription and disposed in onDestroy.
 * openSubscription reports a promo event naming the series, then replaces this screen with the
 * subscription screen.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.UserSession
import java.util.Objects

import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.rxjava3.disposables.Disposable
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.i18n.StringHolder

import ru.quavotia.mult.mobile.view.NotSubscribedView
import ru.quavotia.mult.model.i18n.ILocalization

import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.functions.Functions

@InjectViewState
class NotSubscribedPresenter(val scheduler: Scheduler, val seriesName: String) : MvpPresenter<NotSubscribedView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var userSession: UserSession

    /**
     * The only subscription this presenter holds. It stays null until onFirstViewAttach runs.
     */
    private var langSubscription: Disposable? = null

    fun openSubscription() {
        analytics.report(AnalyticsEvent("promo", "page_series_click", seriesName))
        // replaceScreen swaps this screen out rather than pushing on top, so going back from the
        // subscription screen does not return here.
        router.replaceScreen(Screens.SubscriptionScreen())
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, and safe to call when onFirstViewAttach never ran
        // because of the null check.
        langSubscription?.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.getLangObservable()
        Objects.requireNonNull(scheduler, "scheduler is null")
        val observable = langObservable.observeOn(scheduler)
        // Each emission re-initialises the view. Errors reach Functions.ON_ERROR_MISSING since no
        // handler is given.
        val subscription = LambdaObserver<StringHolder>({ viewState.init(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(subscription)
        langSubscription = subscription
    }
}
