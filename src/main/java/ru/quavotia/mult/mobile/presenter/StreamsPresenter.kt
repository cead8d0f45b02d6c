package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.StreamsView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DispatchingCallback
import unnamed.DisposableUtils
import unnamed.ListHolder
import unnamed.Scheduler
import unnamed.StreamsPageConsumer
import unnamed.TaskQueue2

/**
 * Streams page presenter. It logs a stream/open event on every first attach.
 */
@InjectViewState
class StreamsPresenter(
    val lifecycle: Scheduler
) : MvpPresenter<StreamsView>() {

    lateinit var streamsPageRepo: StreamsPageRepo
    lateinit var router: TaskQueue2
    lateinit var localization: ILocalization
    lateinit var analytics: Analytics
    lateinit var userSession: UserSession

    val disposables = CompositeDisposable()
    val loadingState = ListHolder(6)

    override fun onFirstViewAttach() {
        //Loading localization
        val langObservable = localization.langObservable.observeOn(lifecycle)
        val onError = Defaults.defaultErrorHandler
        val langObserver = ConsumerObserver(DispatchingCallback(11, this), onError)
        langObservable.subscribe(langObserver)
        // Tied to disposables so onDestroy ends the language subscription.
        DisposableUtils.attachTo(langObserver, disposables)

        // Load-state updates arrive on the emitting thread; there is no observeOn(lifecycle) here.
        loadingState.updates
                .subscribe(ConsumerObserver(StreamsPageConsumer(this, 1), onError))

        analytics.logEvent(AnalyticsEvent("stream", "open"))
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
