/*
 * Shows a fixed title and body that come in through the constructor. After each language emission
 * the view is first initialized with the new strings, and then the title and body are set again.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.TextView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router

@InjectViewState
class TextPresenter(
        val lifecycle: Scheduler,
        val title: String,
        val body: String
) : MvpPresenter<TextView>() {
    lateinit var router: Router
    lateinit var localization: ILocalization

    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        //Loading localization
        val langObservable = localization.getLangObservable().observeOn(lifecycle)
        val onError = Functions.ON_ERROR_MISSING
        // A LambdaObserver is a Disposable, so it can join disposables after subscribing; clearing
        // them on destroy stops further language updates.
        val langObserver = LambdaObserver<StringHolder>({
            viewState.init(it)
            viewState.setTitle(title)
            viewState.setText(body)
        }, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(langObserver)
        disposables.add(langObserver)
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
