package ru.quavotia.mult.mobile.presenter

import android.util.Patterns

import java.util.regex.Pattern

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.FeedBackView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.AboutRepo

import unnamed.ch2
import unnamed.cj4
import unnamed.gk5
import unnamed.ig4
import unnamed.pb0
import unnamed.zj0

@InjectViewState
class FeedbackPresenter(
    private val uiScheduler: cj4,
    private val emailRequired: Boolean?
) : MvpPresenter<FeedBackView>() {
    private val disposables = pb0()
    private val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
    lateinit var router: ig4
    lateinit var localization: ILocalization
    lateinit var aboutRepo: AboutRepo
    lateinit var userSession: UserSession
    lateinit var stringHolder: StringHolder

    override fun onDestroy() {
        super.onDestroy()
        disposables.a()
    }

    /**
     * Texts are set again from stringHolder on each language change, observed on uiScheduler, so
     * the form follows the current language.
     */
    override fun onFirstViewAttach() {
        val languageChanges = localization.langObservable.c(uiScheduler)
        val languageObserver = ch2({ viewState.setTexts(stringHolder) }, gk5.d_2)
        languageChanges.e(languageObserver)
        // Added to disposables, which onDestroy ends through a(), so no text updates reach the
        // view after destroy.
        zj0.a(languageObserver, disposables)
    }
}
