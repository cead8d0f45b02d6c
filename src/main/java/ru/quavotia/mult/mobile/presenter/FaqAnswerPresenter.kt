package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.FaqAnswerView
import ru.quavotia.mult.model.entity.Faq
import ru.quavotia.mult.model.i18n.ILocalization

import unnamed.ch2
import unnamed.cj4
import unnamed.gk5
import unnamed.ig4
import unnamed.pb0
import unnamed.zj0

@InjectViewState
class FaqAnswerPresenter(
    private val uiScheduler: cj4,
    private val faq: Faq
) : MvpPresenter<FaqAnswerView>() {
    private val disposables = pb0()
    lateinit var router: ig4
    lateinit var localization: ILocalization

    override fun onDestroy() {
        super.onDestroy()
        disposables.a()
    }

    /**
     * The same answer is shown again on every language change, so its text follows the current
     * language.
     */
    override fun onFirstViewAttach() {
        val languageChanges = localization.langObservable.c(uiScheduler)
        val languageObserver = ch2({ viewState.showAnswer(faq) }, gk5.d_2)
        languageChanges.e(languageObserver)
        // Added to disposables, which onDestroy ends through a().
        zj0.a(languageObserver, disposables)
    }
}
