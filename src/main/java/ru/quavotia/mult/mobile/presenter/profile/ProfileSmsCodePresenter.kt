package ru.quavotia.mult.mobile.presenter.profile

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileSmsCodeView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.Observable2
import unnamed.OneShot
import unnamed.SmsCodeLangConsumer
import unnamed.SmsCodeTimerConsumer
import unnamed.SubscriptionBinder
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import java.util.concurrent.TimeUnit

/**
 * Waits for the SMS code sent to phone. Reacts to language changes and to a single delayed timer
 * event.
 */
@InjectViewState
class ProfileSmsCodePresenter(val scheduler: Scheduler, val phone: String, val smsCode: String?, val timeoutSource: Observable2): MvpPresenter<ProfileSmsCodeView>() {
    @Inject lateinit var router : Router
    @Inject lateinit var localization : ILocalization
    @Inject lateinit var coordinator: AnalyticsTracker

    @Inject lateinit var userSession : UserSession

    val disposables = CompositeDisposable()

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

        val observer = LambdaObserver(SmsCodeLangConsumer(this, 1), Defaults.MISSING_ERROR_HANDLER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable().observeOn(scheduler).subscribe(observer)
        // Added to disposables so onDestroy ends it.
        SubscriptionBinder.addTo(observer, disposables)

        // Fires once after 40 seconds
        OneShot.timer(40L, TimeUnit.SECONDS).observeOn(scheduler).subscribe(SmsCodeTimerConsumer(this, 1), Defaults.MISSING_ERROR_HANDLER)
    }
}
