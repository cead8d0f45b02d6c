package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.StreamsView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.DispatchingCallback
import unnamed.ListHolder
import io.reactivex.rxjava3.core.Scheduler
import unnamed.StreamsPageConsumer
import ru.terrakok.cicerone.Router

/**
 * Streams page presenter. It logs a stream/open event on every first attach.
 */
@InjectViewState
class StreamsPresenter(
    val lifecycle: Scheduler
) : MvpPresenter<StreamsView>() {

    lateinit var streamsPageRepo: StreamsPageRepo
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var userSession: UserSession

    val disposables = CompositeDisposable()
    val loadingState = ListHolder(6)

    override fun onFirstViewAttach() {
        //Loading localization
        val langObservable = localization.getLangObservable().observeOn(lifecycle)
        val onError = Functions.ON_ERROR_MISSING
        val langObserver = LambdaObserver(DispatchingCallback(11, this), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(langObserver)
        // Tied to disposables so onDestroy ends the language subscription.
        disposables.add(langObserver)

        // Load-state updates arrive on the emitting thread; there is no observeOn(lifecycle) here.
        loadingState.updates
                .subscribe(LambdaObserver(StreamsPageConsumer(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        analytics.report(AnalyticsEvent("stream", "open"))
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
