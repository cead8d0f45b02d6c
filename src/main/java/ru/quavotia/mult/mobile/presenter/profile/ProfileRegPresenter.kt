/*
 * Drives the login form that takes a phone number or an e-mail address. It checks the agreement
 * box and the input, asks UserSession for a code and, on an "ok" answer, replaces itself with the
 * code-entry screen. A language stream subscribed in onFirstViewAttach replaces stringHolder on
 * each emission and reapplies all labels through updateTexts, with phoneLogin choosing the caption
 * and switch texts. Every subscription goes into disposables, which onDestroy disposes, so no
 * result reaches the view or router after that.
 */
package ru.quavotia.mult.mobile.presenter.profile

import android.util.Patterns
import javax.inject.Inject
import moxy.InjectViewState
import ru.quavotia.mult.mobile.navigation.Screens
import timber.log.Timber
import java.util.Locale
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileRegView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.AboutRepo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router

@InjectViewState
class ProfileRegPresenter (val scheduler: Scheduler,
                           val mode: Screens.ProfileRegScreen.LaunchContext
): MvpPresenter<ProfileRegView>() {
    companion object{
        /**
         * Whole-string match: a plus, a digit, then at least one digit, space or hyphen. So "+7
         * 912-345-67-89" passes, while "89123456789" (no plus) and "+7" (too short) fail.
         */
        val phonePattern = Regex("\\+\\d[\\d\\s-]+")
    }

    val disposables = CompositeDisposable()
    /**
     * Selects phone or e-mail login in both updateTexts and requestLoginCode; after it changes,
     * updateTexts must run again for the view to match.
     */
    var phoneLogin = true

    @Inject
    lateinit var router : Router

    @Inject
    lateinit var localization : ILocalization

    @Inject
    lateinit var userSession : UserSession

    @Inject
    lateinit var aboutRepo: AboutRepo

    /**
     * Replaced by every language emission in onFirstViewAttach, so updateTexts and
     * openPrivacyAgreementPage read the current language's texts.
     */
    @Inject
    lateinit var stringHolder : StringHolder
    lateinit var analytics: AnalyticsTracker

    fun updateTexts() {
        viewState.setTitle(stringHolder.profile_reg_title)
        viewState.setAgreeText(stringHolder.profile_reg_agree)
        viewState.setPrivacyBtnText(stringHolder.privacy_policy_title)
        viewState.setButtonText(stringHolder.profile_reg_button)
        viewState.setOrText(stringHolder.profile_reg_or)
        viewState.setEmailHint(stringHolder.profile_reg_email_hint)
        if(phoneLogin) {
            viewState.setCaptionText(stringHolder.profile_reg_caption)
            viewState.setLoginByText(stringHolder.profile_reg_login_by_email)
        } else {
            viewState.setCaptionText(stringHolder.profile_reg_caption_email)
            viewState.setLoginByText(stringHolder.profile_reg_login_by_phone)
        }

        viewState.switchUIByLoginTypeState(phoneLogin)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Runs before the subscription, so the view is set up before the first texts arrive.
        viewState.init()
        // Texts are refreshed on every language change
        val observer = LambdaObserver<StringHolder>({ stringHolder = it; updateTexts() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable().observeOn(scheduler).subscribe(observer)
        disposables.add(observer)
    }

    fun openHelpPage() = router.navigateTo(Screens.HelpScreen())

    /** Opens the privacy policy text under its localized title. */
    fun openPrivacyAgreementPage() {
        viewState.showLoading()
        aboutRepo.getPrivacy()
            .observeOn(scheduler)
            .subscribe({ text ->
                viewState.hideLoading()
                // The title is read when the text arrives, so it is in the language current at
                // that moment; on error no screen opens.
                router.navigateTo(Screens.TextScreen(stringHolder.privacy_policy_title, text))
            }, {
                viewState.hideLoading()
                Timber.e(it)
            })
            .let { disposables.add(it) }
    }

    fun requestLoginCode(phone: String, email: String, isChecked: Boolean) {
        if(!isChecked) {
            // Nothing else is checked until the agreement box is ticked.
            localization.UISingle { viewState.showAgreeError(it.profile_reg_agree_error) }

        } else {
            val email = email.trim()
            if(phoneLogin) {
                // The number is matched as typed, before spaces and hyphens are stripped, so a
                // leading space fails the pattern.
                if(phonePattern.matches(phone)) {

                    viewState.showLoading()
                    // Only hyphens and spaces are removed: "+7 912-345" is sent as "+7912345".
                    userSession.requestRegCode(phone.replace("-", "").replace(" ", ""))
                            .observeOn(scheduler)
                            .subscribe({ onCodeRequested(it, "enter_phone", phone, "") }, { onCodeRequestError(it) })
                            .let { disposables.add(it) }
                } else {
                    localization.UISingle { viewState.showPhoneError(it.profile_reg_phone_error) }
                }
            } else {
                val pattern= Patterns.EMAIL_ADDRESS
                // Passes only a non-empty, trimmed address that Android's EMAIL_ADDRESS pattern
                // matches.
                if(!(email.isEmpty() || !pattern.matcher(email).matches())) {
                    viewState.showLoading()
                    userSession.requestLoginEmailCode(email)
                            .observeOn(scheduler)
                            .subscribe({ onCodeRequested(it, "enter_email", "", email) }, { onCodeRequestError(it) })
                            .let { disposables.add(it) }
                } else {
                    localization.UISingle { viewState.showEmailError(it.profile_reg_error_wrong_email) }
                }

            }
        }
    }

    /**
     * "ok" in any case sends the code screen for the phone or e-mail, keeping where the login was
     * launched from; any other answer only hides the loading state.
     */
    private fun onCodeRequested(response: String, event: String, phone: String, email: String) {
        viewState.hideLoading()
        // Compared case-insensitively, so "OK" and "Ok" count as success too.
        if (response.lowercase(Locale.ROOT) == "ok") {
            analytics.report(AnalyticsTracker.Event("account", "log_in", event))
            // Used as an expression, the when must cover every LaunchContext value; a new value
            // fails to compile until it is mapped here.
            val launchContext = when (mode) {
                Screens.ProfileRegScreen.LaunchContext.SUBSCRIPTION -> Screens.ProfileSmsCodeScreen.LaunchContext.SUBSCRIPTION
                Screens.ProfileRegScreen.LaunchContext.OTHER -> Screens.ProfileSmsCodeScreen.LaunchContext.OTHER
            }
            // replaceScreen puts the code screen in place of this one, so leaving the code screen
            // goes back past the login form. The phone is passed as typed, with its spaces and
            // hyphens.
            router.replaceScreen(Screens.ProfileSmsCodeScreen(phone, email, launchContext))
        }
    }

    private fun onCodeRequestError(error: Throwable) {
        // A failed request only hides the loading state and writes a log entry; no message is
        // shown to the user.
        viewState.hideLoading()
        Timber.e(error)
    }
}
