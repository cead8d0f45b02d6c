/*
 * Backs the rate prompt. The view is initialized with localized texts on every language change. A
 * positive answer records a rating of 5 and sends the view to rate, while a negative one closes
 * the prompt and opens feedback. The single language subscription is kept in langSubscription and
 * disposed before the presenter is destroyed.
 */
package ru.quavotia.mult.mobile.presenter.rate

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.rxjava3.disposables.Disposable
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.mobile.view.rate.RateView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import java.util.Objects

@InjectViewState
class RatePresenter(val scheduler: Scheduler) : MvpPresenter<RateView>() {
    @Inject lateinit var router : Router
    @Inject lateinit var localization : ILocalization
    @Inject lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker

    /**
     * Null until onFirstViewAttach; the safe call in onDestroy covers a presenter destroyed before
     * any view attached.
     */
    var langSubscription : Disposable? = null

    override fun onDestroy() {
        langSubscription?.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.getLangObservable()
        // Throws with the message "scheduler is null" before anything subscribes.
        Objects.requireNonNull(scheduler, "scheduler is null")
        val observable = langObservable.observeOn(scheduler)
        val observer = LambdaObserver<StringHolder>({ viewState.init(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        langSubscription = observer
    }

    /** A rating of 5 is registered before the view moves on to the store's rating. */
    fun onRate() {
        analytics.report(AnalyticsTracker.Event.rateYes())
        userSession.registerRate(5)
        viewState.goToRate()
    }

    /** An unhappy user is asked for feedback on the problem instead. */
    fun onWriteFeedback() {
        analytics.report(AnalyticsTracker.Event.rateNo())
        // The prompt view exits first, then the feedback screen is pushed on the router.
        viewState.exit()
        router.navigateTo(Screens.FeedbackScreen(true))
    }
}
