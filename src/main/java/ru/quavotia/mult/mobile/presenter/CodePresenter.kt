package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.CodeView
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.CodeCallback
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.MapFunction
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router

/**
 * Presenter whose view follows language changes; the constructor options are only stored here.
 */
@InjectViewState
class CodePresenter(
    scheduler: Scheduler,
    private val items: MutableList<Any>,
    private val listener: CodeCallback,
    private val multiSelect: Boolean,
    private val readOnly: Boolean,
) : MvpPresenter<CodeView>() {
    private val disposables = CompositeDisposable()
    lateinit var router: Router
    lateinit var localization: ILocalization

    private val selected = mutableListOf<Any>()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // The subscription goes into disposables so that onDestroy ends the language updates.
        val subscription = LambdaObserver(MapFunction(23, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable()
            .subscribe(subscription)
        disposables.add(subscription)
    }
}
