package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.CodeDefineView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.BehaviorSubject
import unnamed.CompositeDisposable
import unnamed.CompositeUtils
import unnamed.Defaults
import unnamed.Scheduler
import unnamed.Subscription
import unnamed.TaskQueue2
import unnamed.TypedWrapper

/**
 * Presenter that follows language changes for its view.
 */
@InjectViewState
class CodeDefinePresenter(
    scheduler: Scheduler,
    private val subject: BehaviorSubject<*>,
) : MvpPresenter<CodeDefineView>() {
    private val disposables = CompositeDisposable()
    lateinit var router: TaskQueue2
    lateinit var localization: ILocalization
    lateinit var parentControl: IParentControl
    private val items = mutableListOf<Any>()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // The subscription goes into disposables so that onDestroy ends the language updates.
        val subscription = Subscription(TypedWrapper(22, this), Defaults.onErrorMissing)
        localization.langObservable
            .subscribeObserver(subscription)
        CompositeUtils.add(subscription, disposables)
    }
}
