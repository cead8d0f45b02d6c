package ru.quavotia.mult.tv.presenter

import android.util.Patterns
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.LoginByEmailView
import unnamed.ActionDispatcher3
import unnamed.Analytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.DispatchingHandler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import unnamed.LoginEmailCallback
import unnamed.LoginCodeCallback
import unnamed.LoginErrorCallback
import unnamed.LoginStep
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

@InjectViewState
class LoginByEmailPresenter(val scheduler: Scheduler) :
        MvpPresenter<LoginByEmailView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var coordinator: Analytics

    val disposables = CompositeDisposable()

    /**
     * Login starts by waiting for an email. submit reads its input according to this step.
     */
    var loginStep: LoginStep = LoginStep.PENDING_EMAIL

    override fun onFirstViewAttach() {
        // The language observer is kept in disposables and cleared in onDestroy.
        val observer = ConsumerObserver(LoginCodeCallback(this, 0), Functions.ON_ERROR_MISSING)
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe(observer)
        observer.addTo(disposables)
    }

    /**
     * input is an email in PENDING_EMAIL and a code in CODE_SENT. Any other step throws.
     */
    fun submit(input: String) {
        when (loginStep) {
            LoginStep.PENDING_EMAIL -> {
                // The input is trimmed before checking, so surrounding spaces still match. The
                // trimmed value is what gets sent.
                val email = input.trim()
                // On an invalid email, no loading is shown and no request is made.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    localization.UISingle(LoginEmailCallback(this, 0))
                    return
                }
                viewState.showLoading()
                userSession.requestLoginEmailCode(email)
                        .observeOn(scheduler)
                        .subscribe(
                                LoginCodeCallback(this, 1),
                                LoginErrorCallback(this, 1)
                        )
            }
            LoginStep.CODE_SENT -> {
                // The code is sent exactly as typed, without trimming.
                viewState.showLoading()
                userSession.confirmLoginEmailCode(input)
                        .observeOn(Schedulers.io)
                        .subscribe(
                                ActionDispatcher3(24, this),
                                DispatchingHandler(19, this)
                        )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
