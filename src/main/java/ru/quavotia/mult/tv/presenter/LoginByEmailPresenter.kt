/*
 * Runs a two-step email login. The first submit validates the typed address and requests a code,
 * switching loginStep to CODE_SENT, and the next submit sends the typed code for confirmation. A
 * non-blank confirmation result triggers a session sync, after which the user goes back to the
 * main screen. Text changes from the view are stored in input, which submit reads. init redraws
 * the title and input mode from the current step, so a language change keeps the step.
 */
package ru.quavotia.mult.tv.presenter

import android.util.Patterns
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.LoginByEmailView
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.navigation.Screens
import ru.terrakok.cicerone.Router
import timber.log.Timber
import unnamed.LoginStep
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class LoginByEmailPresenter(val scheduler: Scheduler) :
        MvpPresenter<LoginByEmailView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var coordinator: AnalyticsTracker

    val disposables = CompositeDisposable()

    /**
     * Decides both what submit does with the input and which title and input mode init shows.
     */
    var loginStep: LoginStep = LoginStep.PENDING_EMAIL

    override fun onFirstViewAttach() {
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe({ init(it) }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
    }

    /** The typed text, as the view reports it. */
    var input: String = ""

    fun init(holder: StringHolder) {
        viewState.init()
        viewState.setTitle(if (loginStep == LoginStep.CODE_SENT) holder.tv_profile_enter_email_code_label else holder.tv_profile_enter_email_label)
        viewState.setSubmitButtonText(holder.tv_profile_login_ok)
        viewState.setCancelButtonText(holder.tv_profile_login_cancel)
        if (loginStep == LoginStep.CODE_SENT) viewState.setCodeInputMode() else viewState.setEmailInputMode()
    }

    fun onEmailChanged(text: String) {
        input = text
    }

    fun onSubmitClick() {
        submit(input)
    }

    fun onCancelButtonClick() {
        router.exit()
    }

    fun submit(input: String) {
        when (loginStep) {
            LoginStep.PENDING_EMAIL -> {
                // Only the email is trimmed; in the second step the code is sent as typed.
                val email = input.trim()
                // An invalid address stops here, before loading is shown.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    localization.UISingle { viewState.showMessage(it.enter_correct_email) }
                    return
                }
                viewState.showLoading()
                userSession.requestLoginEmailCode(email)
                        .observeOn(scheduler)
                        .subscribe({ onCodeSent() }, { onLoginFailed(it) })
                        .addTo(disposables)
            }
            LoginStep.CODE_SENT -> {
                viewState.showLoading()
                userSession.confirmLoginEmailCode(input)
                        .observeOn(scheduler)
                        .subscribe({ onCodeConfirmed(it) }, { onLoginFailed(it) })
                        .addTo(disposables)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun onCodeSent() {
        viewState.hideLoading()
        // Set only after the request succeeds, so a failed request leaves the user on the email
        // step to retry.
        loginStep = LoginStep.CODE_SENT
        viewState.setCodeInputMode()
        localization.UISingle { holder ->
            // Resets the input for entering the emailed code.
            viewState.clearText()
            viewState.setTitle(holder.tv_profile_enter_email_code_label)
        }
    }

    /**
     * A non-blank value starts a session sync on the main scheduler. A blank one stops loading and
     * says the code was wrong.
     */
    fun onCodeConfirmed(result: String) {
        if (result.isNotBlank()) {
            // Loading stays visible through the sync; onLoggedIn leaves the screen without hiding
            // it.
            userSession.sync()
                    .observeOn(scheduler)
                    .subscribe({ onLoggedIn() }, { onLoginFailed(it) })
            return
        }
        viewState.hideLoading()
        localization.UISingle { viewState.showMessage(it.tv_profile_reg_email_code_error) }
    }

    fun onLoggedIn() {
        localization.UISingle { holder ->
            viewState.hideKeyboard()
            viewState.showMessage(holder.tv_profile_login_success)
            // Returns to the main screen already in the back stack rather than only exiting this
            // one.
            router.backTo(Screens.MainScreen())
        }
    }

    fun onLoginFailed(error: Throwable) {
        // A failure only logs and hides loading; the user gets no message and the step is
        // unchanged.
        viewState.hideLoading()
        Timber.e(error)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
