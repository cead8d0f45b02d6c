package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.tv.view.StreamsView
import unnamed.Analytics
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableHelper
import unnamed.DisposableUtils
import unnamed.EventDispatcher
import unnamed.Scheduler
import unnamed.TaskDispatcher2

@InjectViewState
class StreamsPresenter(val scheduler: Scheduler) : MvpPresenter<StreamsView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var streamsPageRepo: StreamsPageRepo
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var router: EventDispatcher
    @Inject lateinit var analytics: Analytics

    var subscription: ConsumerObserver? = null
    val disposables = CompositeDisposable()
    var streams: List<Any> = emptyList()

    override fun onDestroy() {
        super.onDestroy()
        // The separate subscription is disposed only if set, then everything in disposables.
        subscription?.let { DisposableHelper.dispose(it) }
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.langObservable.observeOn(scheduler)
        // The language observer goes into disposables so onDestroy cancels it.
        val observer = ConsumerObserver(TaskDispatcher2(12, this), Defaults.errorConsumer)
        langChanges.subscribe(observer)
        DisposableUtils.addTo(observer, disposables)
    }
}
