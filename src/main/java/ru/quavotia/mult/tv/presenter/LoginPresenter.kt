/*
 * Drives a two-step phone login. loginStep starts at PENDING_PHONE, submit sends the checked
 * number through requestRegCode, onCodeSent moves the step to CODE_SENT, and the next submit
 * passes the typed text to confirmRegCode. A non-blank confirmation result starts
 * userSession.sync, and onLoggedIn then returns to the main screen; each failure hides loading and
 * logs. The lateinit fields must be set before the view attaches, because onFirstViewAttach reads
 * localization at once. Each language emission rebuilds the labels for the current step.
 */
package ru.quavotia.mult.tv.presenter

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.view.LoginView
import ru.terrakok.cicerone.Router
import timber.log.Timber
import unnamed.LoginStep

/**
 * Login by phone: the phone number asks for a code, the code confirms the login and the session
 * is synced.
 */
@InjectViewState
class LoginPresenter(val scheduler: Scheduler) : MvpPresenter<LoginView>() {
    companion object {
        /**
         * This must match the whole input: a plus, one digit, then at least one more digit, space
         * or hyphen. For example, "+7 900-123" passes and "89001234567" fails for lacking the
         * plus.
         */
        val phonePattern = Regex("\\+\\d[\\d\\s-]+")
    }

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var aboutRepo: AboutRepo
    lateinit var analytics: AnalyticsTracker

    val disposables = CompositeDisposable()

    /**
     * Only CODE_SENT is ever checked; any other value is treated as waiting for a phone number.
     */
    var loginStep: LoginStep = LoginStep.PENDING_PHONE

    /** The typed text, as the view reports it. */
    var input: String = ""

    override fun onFirstViewAttach() {
        localization.getLangObservable()
            .observeOn(scheduler)
            .subscribe({ init(it) }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    fun init(holder: StringHolder) {
        viewState.init()
        viewState.setTitle(if (loginStep == LoginStep.CODE_SENT) holder.tv_profile_enter_code_label else holder.tv_profile_enter_phone_label)
        viewState.setSubmitButtonText(holder.tv_profile_login_ok)
        viewState.setCancelButtonText(holder.tv_profile_login_cancel)
        if (loginStep == LoginStep.CODE_SENT) viewState.setCodeInputMode() else viewState.setPhoneInputMode()
    }

    fun onPhoneChanged(text: String) {
        input = text
    }

    fun onSubmitClick() {
        submit(input)
    }

    fun onCancelButtonClick() {
        router.exit()
    }

    /** input is a phone number while the phone is pending and the code once it was sent. */
    fun submit(input: String) {
        if (loginStep != LoginStep.CODE_SENT) {
            if (!phonePattern.matches(input)) {
                localization.UISingle { viewState.showMessage(it.tv_profile_reg_phone_error) }
                return
            }
            analytics.report(AnalyticsTracker.Event.profilePhoneSubmit())
            viewState.showLoading()
            // Hyphens and spaces are stripped before sending.
            userSession.requestRegCode(input.replace("-", "").replace(" ", ""))
                .observeOn(scheduler)
                .subscribe({ onCodeSent() }, { onLoginFailed(it) })
        } else {
            viewState.showLoading()
            userSession.confirmRegCode(input)
                .observeOn(scheduler)
                .subscribe({ onCodeConfirmed(it) }, { onLoginFailed(it) })
        }
    }

    fun onCodeSent() {
        viewState.hideLoading()
        // The step changes only after the code request succeeds, so a failed request leaves the
        // next submit still treated as a phone number.
        loginStep = LoginStep.CODE_SENT
        viewState.setCodeInputMode()
        localization.UISingle { holder ->
            viewState.clearText()
            viewState.setTitle(holder.tv_profile_enter_code_label)
        }
    }

    /** A blank result means the code was not accepted. */
    fun onCodeConfirmed(result: String) {
        if (result.isNotBlank()) {
            analytics.report(AnalyticsTracker.Event.profileLogin())
            // Loading stays shown through the sync; onLoggedIn or onLoginFailed hides it.
            userSession.sync()
                .observeOn(scheduler)
                .subscribe({ onLoggedIn() }, { onLoginFailed(it) })
            return
        }
        viewState.hideLoading()
        localization.UISingle { viewState.showMessage(it.tv_profile_reg_code_error) }
    }

    fun onLoggedIn() {
        viewState.hideLoading()
        localization.UISingle { holder ->
            viewState.showMessage(holder.tv_profile_login_success)
            // Navigation runs inside the localized callback, after the success message is shown.
            router.backTo(Screens.MainScreen())
        }
    }

    fun onLoginFailed(error: Throwable) {
        viewState.hideLoading()
        // loginStep is left as it was, so the user retries the same step; apart from loading
        // disappearing, nothing is shown.
        Timber.e(error)
    }
}
