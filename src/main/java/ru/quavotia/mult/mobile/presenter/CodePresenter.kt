package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.CodeView
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.CodeCallback
import unnamed.CompositeDisposable
import unnamed.CompositeUtils
import unnamed.Defaults
import unnamed.MapFunction
import unnamed.Scheduler
import unnamed.Subscription
import unnamed.TaskQueue2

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
    lateinit var router: TaskQueue2
    lateinit var localization: ILocalization

    private val selected = mutableListOf<Any>()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // The subscription goes into disposables so that onDestroy ends the language updates.
        val subscription = Subscription(MapFunction(23, this), Defaults.onErrorMissing)
        localization.langObservable
            .subscribeObserver(subscription)
        CompositeUtils.add(subscription, disposables)
    }
}
