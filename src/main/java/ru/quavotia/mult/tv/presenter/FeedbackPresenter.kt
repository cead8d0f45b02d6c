package ru.quavotia.mult.tv.presenter

import android.util.Patterns
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.tv.view.FeedbackView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import java.util.regex.Pattern
import timber.log.Timber

class FeedbackPresenter(val scheduler: Scheduler) : MvpPresenter<FeedbackView>() {
    lateinit var localization: ILocalization
    lateinit var aboutRepo: AboutRepo
    lateinit var userSession: UserSession
    lateinit var router: Router
    lateinit var strings: StringHolder

    /**
     * Pattern for email addresses that comes with the Android platform.
     */
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    val disposables = CompositeDisposable()

    /**
     * Loading is shown before the language subscription starts.
     */
    override fun onFirstViewAttach() {
        viewState.showLoading()
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe({ holder ->
                    strings = holder
                    viewState.init(holder)
                    viewState.hideLoading()
                }, Functions.ON_ERROR_MISSING)
                // Goes into disposables so that onDestroy drops it with the rest.
                .addTo(disposables)
    }

    /**
     * Sends the form. Blank fields or a malformed address only show a message; otherwise the
     * feedback goes out, then the log file is attached to it, and the form is cleared.
     */
    fun send(email: String, message: String) {
        if (email.trim().isEmpty() || message.trim().isEmpty()) {
            viewState.showMessage(strings.fill_all_fields)
        } else if (!emailPattern.matcher(email).matches()) {
            viewState.showMessage(strings.enter_correct_email)
        } else {
            viewState.showLoading()
            disposables.add(aboutRepo.sendFeedback(email, message)
                .observeOn(scheduler)
                .subscribe({ feedbackId -> onFeedbackSent(feedbackId) }, { onSendError(it) }))
        }
    }

    /**
     * A blank feedback id ends the flow here; otherwise loading stays visible until attaching the
     * log reports back.
     */
    private fun onFeedbackSent(feedbackId: String) {
        viewState.clearFields()
        if (feedbackId.isBlank()) {
            viewState.hideLoading()
            viewState.showMessage(strings.thanks, strings.feedback_send_success)
        } else {
            disposables.add(aboutRepo.attachLogToFeedback(feedbackId)
                .observeOn(scheduler)
                .subscribe({
                    viewState.hideLoading()
                    viewState.showMessage(strings.thanks, strings.feedback_send_success)
                }, { onSendError(it) }))
        }
    }

    private fun onSendError(error: Throwable) {
        Timber.e(error)
        viewState.hideLoading()
        viewState.showMessage(error.message ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears every subscription collected in disposables when the presenter is destroyed.
        disposables.clear()
    }
}
