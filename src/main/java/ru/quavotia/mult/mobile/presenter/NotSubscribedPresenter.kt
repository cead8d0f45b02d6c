package ru.quavotia.mult.mobile.presenter

import java.util.Objects

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.NotSubscribedView
import ru.quavotia.mult.model.i18n.ILocalization

import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.DisposableUtils
import unnamed.PlaylistValidator
import unnamed.Scheduler
import unnamed.ScheduledObservable
import unnamed.Subscription
import unnamed.SubscriptionScreen
import unnamed.TaskQueue2
import unnamed.Defaults

@InjectViewState
class NotSubscribedPresenter(val scheduler: Scheduler, val seriesName: String) : MvpPresenter<NotSubscribedView>() {

    lateinit var router: TaskQueue2
    lateinit var localization: ILocalization
    lateinit var analytics: Analytics

    /**
     * Null until the first view attach, so onDestroy has to use a safe call.
     */
    private var langSubscription: Subscription? = null

    fun openSubscription() {
        // The click is logged, tagged with the series name, before navigation starts.
        analytics.log(AnalyticsEvent("promo", "page_series_click", seriesName))
        router.sendWrapped(SubscriptionScreen())
    }

    override fun onDestroy() {
        // The language subscription is disposed before the base teardown runs.
        langSubscription?.let { DisposableUtils.dispose(it) }
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.langObservable
        // Fails fast with a named message if a Java caller passes a null scheduler.
        Objects.requireNonNull(scheduler, "scheduler is null")
        val observable = ScheduledObservable(langObservable, scheduler, 3)
        val subscription = Subscription(PlaylistValidator(10, this), Defaults.errorConsumer)
        observable.subscribe(subscription)
        langSubscription = subscription
    }
}
