package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.TextView
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DispatchingCallback
import unnamed.DisposableUtils
import unnamed.Scheduler
import unnamed.TaskQueue2

/**
 * Shows a fixed title and body; only language changes are observed.
 */
@InjectViewState
class TextPresenter(
        val lifecycle: Scheduler,
        val title: String,
        val body: String
) : MvpPresenter<TextView>() {
    lateinit var router: TaskQueue2
    lateinit var localization: ILocalization

    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        //Loading localization
        val langObservable = localization.langObservable.observeOn(lifecycle)
        val onError = Defaults.defaultErrorHandler
        val langObserver = ConsumerObserver(DispatchingCallback(15, this), onError)
        langObservable.subscribe(langObserver)
        // Tied to disposables so onDestroy ends the language subscription.
        DisposableUtils.attachTo(langObserver, disposables)
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
