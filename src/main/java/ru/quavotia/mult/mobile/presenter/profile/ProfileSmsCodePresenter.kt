/*
 * Runs the code-entry step after a code was requested. It shows localized texts, holds back the
 * resend button for a while, resends the code and confirms the entered one through UserSession. An
 * empty phone switches every branch to the e-mail flow: the caption, the resend call, the confirm
 * call and the analytics label. After an "ok" confirmation, UserSession.sync runs before the
 * router leaves the screen. All subscriptions, including the nested sync one, live in disposables
 * and end in onDestroy.
 */
package ru.quavotia.mult.mobile.presenter.profile

import javax.inject.Inject
import moxy.InjectViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber
import java.util.Locale
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileSmsCodeView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import java.util.concurrent.TimeUnit

/**
 * When phone is empty, smsCode is the value requestLoginEmailCode gets on resend, and a null is
 * sent as an empty string.
 */
@InjectViewState
class ProfileSmsCodePresenter(val scheduler: Scheduler, val phone: String, val smsCode: String?, val launchContext: Screens.ProfileSmsCodeScreen.LaunchContext): MvpPresenter<ProfileSmsCodeView>() {
    @Inject lateinit var router : Router
    @Inject lateinit var localization : ILocalization

    @Inject lateinit var userSession : UserSession
    lateinit var analytics: AnalyticsTracker

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {

        val observer = LambdaObserver<StringHolder>({
            // init runs again on every language emission, before the texts are set.
            viewState.init()
            viewState.setTitle(it.profile_sms_code_title)
            // An empty phone means the code came by e-mail.
            viewState.setCaptionText(if (phone.isNotEmpty()) it.profile_sms_code_caption else it.profile_email_code_caption)
            viewState.setResendCodeText(it.profile_sms_resend_code)
            viewState.setButtonText(it.profile_sms_code_button)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable().observeOn(scheduler).subscribe(observer)
        disposables.add(observer)

        startResendTimer()
    }

    /** The resend button shows once, 40 seconds after the code was sent. */
    private fun startResendTimer() {
        // Each call starts its own timer; a successful resend calls this again, which hides the
        // button and restarts the 40 s wait.
        viewState.hideResendCodeButton()
        Observable.timer(40L, TimeUnit.SECONDS).observeOn(scheduler)
            .subscribe({ viewState.showResendCodeButton() }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /**
     * No loading state is shown here. On error only a log entry is written and the button stays
     * visible, because the timer is not restarted.
     */
    fun onResendCodeClick() {
        (if (phone.isNotEmpty()) userSession.requestRegCode(phone) else userSession.requestLoginEmailCode(smsCode ?: ""))
            .observeOn(scheduler)
            .subscribe({ startResendTimer() }, { Timber.e(it) })
            .addTo(disposables)
    }

    /**
     * A blank code only gets the empty-code message. A non-empty phone means the code confirms
     * registration, an empty one an e-mail login.
     */
    fun onConfirmClick(code: String) {
        if (code.isBlank()) {
            localization.UISingle { viewState.showCodeError(it.profile_reg_code_empty) }
            return
        }
        // Stays shown through both the confirm call and the sync that follows it.
        viewState.showLoading()
        (if (phone.isNotEmpty()) userSession.confirmRegCode(code) else userSession.confirmLoginEmailCode(code))
            .observeOn(scheduler)
            .subscribe({ response ->
                if (response.lowercase(Locale.ROOT) == "ok") {
                    // Reached only for a case-insensitive "ok"; the label names the flow that the
                    // empty or non-empty phone selected.
                    analytics.report(AnalyticsTracker.Event("account", "log_in", if (phone.isNotEmpty()) "confirm_phone" else "confirm_email"))
                    // The session is synced so the profile and purchases of the account apply, then
                    // the screen that opened the login is shown again.
                    userSession.sync().observeOn(scheduler).subscribe({
                        viewState.hideLoading()
                        router.exit()
                    }, { onConfirmError(it) }).addTo(disposables)
                } else {
                    // Any other answer is shown as a wrong code, the same message onConfirmError
                    // uses.
                    viewState.hideLoading()
                    localization.UISingle { viewState.showCodeError(it.profile_reg_code_error) }
                }
            }, { onConfirmError(it) })
            .addTo(disposables)
    }

    /**
     * Serves both the confirm call and the sync, so a failed sync looks to the user like a wrong
     * code.
     */
    private fun onConfirmError(error: Throwable) {
        Timber.e(error)
        viewState.hideLoading()
        localization.UISingle { viewState.showCodeError(it.profile_reg_code_error) }
    }
}
