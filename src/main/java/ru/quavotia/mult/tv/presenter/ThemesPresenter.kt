package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.ThemesView
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableHelper
import unnamed.DisposableUtils
import unnamed.EventDispatcher
import unnamed.Scheduler
import unnamed.ValueAdapter

@InjectViewState
class ThemesPresenter(val scheduler: Scheduler, val themes: List<Any>) : MvpPresenter<ThemesView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var router: EventDispatcher

    var subscription: ConsumerObserver? = null
    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // The subscription is disposed only if set, followed by everything in disposables.
        subscription?.let { DisposableHelper.dispose(it) }
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.langObservable.observeOn(scheduler)
        // The language observer goes into disposables so onDestroy cancels it.
        val observer = ConsumerObserver(ValueAdapter(18, this), Defaults.errorConsumer)
        langChanges.subscribe(observer)
        DisposableUtils.addTo(observer, disposables)
    }
}
