package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.tv.view.StreamsView
import unnamed.Analytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ConsumerObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import unnamed.TaskDispatcher2

@InjectViewState
class StreamsPresenter(val scheduler: Scheduler) : MvpPresenter<StreamsView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var streamsPageRepo: StreamsPageRepo
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var router: Router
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
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        // The language observer goes into disposables so onDestroy cancels it.
        val observer = ConsumerObserver(TaskDispatcher2(12, this), Functions.ON_ERROR_MISSING)
        langChanges.subscribe(observer)
        observer.addTo(disposables)
    }
}
