package ru.quavotia.mult.mobile.presenter.profile

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileSmsCodeView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.Analytics
import unnamed.DisposableBag
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.Observable2
import unnamed.OneShot
import unnamed.SmsCodeLangConsumer
import unnamed.SmsCodeTimerConsumer
import unnamed.SubscriptionBinder
import unnamed.TaskScheduler
import unnamed.TaskQueue2
import java.util.concurrent.TimeUnit

/**
 * Waits for the SMS code sent to phone. Reacts to language changes and to a single delayed timer
 * event.
 */
@InjectViewState
class ProfileSmsCodePresenter(val scheduler: TaskScheduler, val phone: String, val smsCode: String?, val timeoutSource: Observable2): MvpPresenter<ProfileSmsCodeView>() {
    @Inject lateinit var router : TaskQueue2
    @Inject lateinit var localization : ILocalization
    @Inject lateinit var coordinator: Analytics

    @Inject lateinit var userSession : UserSession

    val disposables = DisposableBag()

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the language subscription added in onFirstViewAttach.
        disposables.disposeAll()
    }

    /**
     * Moxy calls this once per presenter, so re-attaching a view neither resubscribes nor restarts
     * the timer.
     */
    override fun onFirstViewAttach() {

        val observer = ConsumerObserver(SmsCodeLangConsumer(this, 1), Defaults.MISSING_ERROR_HANDLER)
        localization.langObservable.observeOn(scheduler).subscribe(observer)
        // Added to disposables so onDestroy ends it.
        SubscriptionBinder.addTo(observer, disposables)

        // Fires once after 40 seconds
        OneShot.timer(40L, TimeUnit.SECONDS).observeOn(scheduler).subscribe(SmsCodeTimerConsumer(this, 1), Defaults.MISSING_ERROR_HANDLER)
    }
}
