/*
 * Shows one FAQ entry. On first attach it subscribes to language changes, and on the UI scheduler
 * each new string set redraws the view's strings, the localized title, and the entry's question
 * and answer. Because every change redraws all four, the screen follows the current language until
 * onDestroy disposes the subscription.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.FaqAnswerView
import ru.quavotia.mult.model.entity.Faq
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder

import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable

@InjectViewState
class FaqAnswerPresenter(
    private val uiScheduler: Scheduler,
    private val faq: Faq
) : MvpPresenter<FaqAnswerView>() {
    private val disposables = CompositeDisposable()
    lateinit var router: Router
    lateinit var localization: ILocalization

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val languageChanges = localization.getLangObservable().observeOn(uiScheduler)
        val languageObserver = LambdaObserver<StringHolder>({
            viewState.init(it)
            viewState.setTitle(it.faq_title)
            // A null question or answer is shown as an empty string.
            viewState.setQuestion(faq.question ?: "")
            viewState.setAnswer(faq.answer ?: "")
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        languageChanges.subscribe(languageObserver)
        // Added to disposables, which onDestroy disposes.
        disposables.add(languageObserver)
    }
}
