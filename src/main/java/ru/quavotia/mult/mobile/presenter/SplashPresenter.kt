package ru.quavotia.mult.mobile.presenter

import java.util.Objects
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.SplashView
import ru.quavotia.mult.model.IDeepLinks
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.model.update.UpdateManager
import unnamed.ActionDispatcher2
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import timber.log.Timber
import unnamed.AppReviewManager
import unnamed.BackendApi
import unnamed.BackgroundSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.DelayedLink
import unnamed.FirstLaunchMapper
import unnamed.LaunchDefaults
import unnamed.LinkTimer
import unnamed.MultiRoleHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.SplashConsumer
import unnamed.SplashErrorHandler
import unnamed.SplashLinkErrorHandler
import unnamed.SplashStepCallback
import unnamed.SplashUpdateHandler

/**
 * Splash flow: register the launch, init the session, check for updates, then go to first-launch
 * handling or to main.
 */
@InjectViewState
class SplashPresenter(
    val lifecycle: Scheduler,
    val pushContent: INotificator.PushContent?,
    val source: String
) : MvpPresenter<SplashView>() {

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var backendApi: BackendApi

    lateinit var analytics: AnalyticsTracker

    lateinit var updateManager: UpdateManager

    lateinit var deepLinks: IDeepLinks

    lateinit var appReviewManager: AppReviewManager

    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        // Launch registration runs apart from the chain below, so its failure goes to the shared
        // error consumer without stopping startup.
        userSession.registerLaunch()
                .subscribe(ActionDispatcher2(26), LaunchDefaults.errorConsumer)

        //Initialize user session and check if an update is available
        userSession.init()
                .andThen(updateManager.isUpdateAvailable())
                .subscribe(SplashUpdateHandler(this, 0), SplashErrorHandler(this, 0))
    }

    /**
     * Step 1 of the splash flow, entered when no update is to be installed.
     */
    fun proceedWithoutUpdate() {
        AppLog.logger.info("SPLASH STEP 0: proceedWithoutUpdate entered")

        userSession.isFirstLaunch()
            .subscribeOn(BackgroundSchedulers.io)
            .doOnError(LaunchDefaults.errorLogger)
            .onErrorReturnItem(false)
            .flatMap(SplashStepCallback(this))
            .flatMap(FirstLaunchMapper(this))
            .observeOn(lifecycle)
            .subscribe(SplashUpdateHandler(this, 1), SplashErrorHandler(this, 1))
    }

    fun proceedToMain() {
        AppLog.logger.debug("Proceeding to main")

        // Only launches carrying push content count as push starts.
        if (pushContent != null)
            analytics.report(AnalyticsEvent("pushStart", "start"))

        val link = deepLinks.link
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Math.max keeps the delay at zero or more; with 1L it stays 1.
        val timer = LinkTimer(Math.max(0L, 1L), scheduler)
        DelayedLink(link, timer, 1).subscribe(SplashConsumer(this), SplashLinkErrorHandler(this), MultiRoleHandler(29, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
