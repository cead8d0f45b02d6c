/*
 * Runs the feedback form. Language changes refill the view's strings and the saved e-mail. send
 * checks the input, stores a changed e-mail in the profile, posts the feedback and, when asked,
 * uploads the log for the returned feedback id. stringHolder is set only by the language
 * subscription, so send must not run before the first language value arrives. isProblem is fixed
 * at construction and chooses which AboutRepo call posts the feedback; every subscription joins
 * disposables, which onDestroy disposes.
 */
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

import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

@InjectViewState
class FeedbackPresenter(
    private val uiScheduler: Scheduler,
    private val isProblem: Boolean?
) : MvpPresenter<FeedBackView>() {
    private val disposables = CompositeDisposable()
    /**
     * Android's e-mail address pattern; send uses matches, so the whole input must fit the pattern
     * and not just part of it.
     */
    private val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var aboutRepo: AboutRepo
    lateinit var userSession: UserSession
    /**
     * The latest strings from the language subscription; send reads all of its messages from here.
     */
    lateinit var stringHolder: StringHolder

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val languageChanges = localization.getLangObservable().observeOn(uiScheduler)
        val languageObserver = LambdaObserver<StringHolder>({
            stringHolder = it
            viewState.init(it)
            // A missing profile or e-mail leaves the field unset.
            userSession.getProfile()?.email?.let { email -> viewState.setEmail(email) }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        languageChanges.subscribe(languageObserver)
        // Added to disposables, which onDestroy disposes, so no text updates reach the view after
        // destroy.
        disposables.add(languageObserver)
    }

    /**
     * Blank fields get the fill-all-fields message before the e-mail pattern is checked. A null
     * isProblem sends generic feedback; true or false picks the problem or improvement kind. An
     * e-mail that differs from the saved profile's is stored in the profile first.
     */
    fun send(email: String, message: String, sendLog: Boolean) {
        // trim makes whitespace-only input count as blank, so a message of "   " gets the
        // fill-all-fields message.
        if (email.trim().isEmpty() || message.trim().isEmpty()) {
            viewState.showMessage(stringHolder.fill_all_fields)
            return
        }
        // The e-mail is matched as typed, without trimming.
        if (!emailPattern.matcher(email).matches()) {
            viewState.showMessage(stringHolder.enter_correct_email)
            return
        }
        viewState.showLoading()
        val feedback = isProblem?.let { if (it) aboutRepo.sendFeedbackProblem(email, message) else aboutRepo.sendFeedbackImprovement(email, message) }
            ?: aboutRepo.sendFeedback(email, message)
        val profile = userSession.getProfile()?.takeUnless { it.email == email }
        val send = if (profile != null) {
            profile.email = email
            // ignoreElement drops the saved profile, and the feedback post starts only after the
            // save completes; if the save fails, nothing is posted and onSendError runs.
            userSession.saveProfile(profile).ignoreElement().andThen(feedback)
        } else feedback
        // The chain is subscribed on the io scheduler, and its results come back on uiScheduler.
        send.subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .subscribe({ feedbackId ->
                viewState.clearFields()
                // The fields are already cleared at this point, even if the log upload below then
                // fails.
                if (sendLog) {
                    // Loading stays visible until the log upload reports back.
                    aboutRepo.attachLogToFeedback(feedbackId)
                        .observeOn(uiScheduler)
                        .subscribe({
                            viewState.hideLoading()
                            viewState.showMessage(stringHolder.feedback_send_success)
                        }, { onSendError(it) })
                        .addTo(disposables)
                } else {
                    viewState.hideLoading()
                    viewState.showMessage(stringHolder.feedback_send_success)
                }
            }, { onSendError(it) })
            .addTo(disposables)
    }

    /**
     * Logs the error and hides loading but shows no message; after a failed post the typed fields
     * stay as they were.
     */
    private fun onSendError(error: Throwable) {
        Timber.e(error)
        viewState.hideLoading()
    }
}
