package ru.quavotia.mult.mobile.presenter

import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.mobile.ui.review.AppReviewManager
import ru.quavotia.mult.model.webserver.WebServer
import ru.quavotia.mult.mobile.view.SplashView
import ru.quavotia.mult.model.IDeepLinks
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.model.update.UpdateManager
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Splash flow: register the launch, init the session, check for updates, then go to first-launch
 * handling or to main.
 */
@InjectViewState
class SplashPresenter(
    val lifecycle: Scheduler,
    val pushContent: INotificator.PushContent?,
    val source: String?
) : MvpPresenter<SplashView>() {

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var systemInfo: ISystemInfo

    lateinit var webServer: WebServer

    lateinit var networkStatus: NetworkStatus

    lateinit var analytics: AnalyticsTracker

    lateinit var updateManager: UpdateManager

    lateinit var deepLinks: IDeepLinks

    lateinit var appReviewManager: AppReviewManager

    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        // Launch registration runs apart from the chain below, so its failure goes to the shared
        // error consumer without stopping startup; the review prompt counts the launch too.
        userSession.registerLaunch()
                .subscribe({ appReviewManager.registerAppLaunch() }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)

        //Initialize user session and check if an update is available
        userSession.init()
                .andThen(updateManager.isUpdateAvailable())
                .observeOn(lifecycle)
                .subscribe({ updateAvailable ->
                    if (updateAvailable) {
                        Timber.d("App update available")
                        // A finished update only logs; a refused or failed one goes on without it.
                        updateManager.startUpdate().subscribe({ updated ->
                            if (updated) Timber.i("Update success") else proceedWithoutUpdate()
                        }, { proceedWithoutUpdate() }).addTo(disposables)
                    } else {
                        Timber.d("No app update. Proceeding")
                        proceedWithoutUpdate()
                    }
                }, {
                    Timber.e(it)
                    proceedWithoutUpdate()
                })
                .addTo(disposables)
    }

    /**
     * Step 1 of the splash flow, entered when no update is to be installed. Offline on the first
     * launch shows the network screen and stops; otherwise the session is synced, the strings are
     * refreshed from the touch's build time and the notification permission is checked.
     */
    fun proceedWithoutUpdate() {
        Timber.i("SPLASH STEP 0: proceedWithoutUpdate entered")

        userSession.isFirstLaunch()
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it) }
            .onErrorReturnItem(false)
            .flatMapMaybe { firstLaunch ->
                networkStatus.isOnline().onErrorReturnItem(false).flatMapMaybe { online ->
                    if (!online && firstLaunch) {
                        lifecycle.scheduleDirect { viewState.showNetworkForFirstStartNeeded() }
                        Maybe.empty()
                    } else {
                        userSession.sync().toMaybe()
                    }
                }
            }
            .flatMapSingle { localization.refresh(it.first.data?.i18nBuildedAt).subscribeOn(Schedulers.io()) }
            .observeOn(lifecycle)
            .subscribe({ viewState.checkNotificationPermissions() }, {
                Timber.e(it)
                viewState.checkNotificationPermissions()
            })
            .addTo(disposables)
    }

    /** The notification permission was granted or is not needed: the launch goes on to main. */
    fun continueLaunch() = proceedToMain()

    fun proceedToMain() {
        Timber.d("Proceeding to main")

        // Only launches carrying push content count as push starts.
        if (pushContent != null)
            analytics.report(AnalyticsEvent("pushStart", "start"))

        // A deep link is waited for at most a second; without one main opens with none.
        deepLinks.link
            .timeout(1L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(lifecycle)
            .subscribe({ viewState.goToMain(pushContent, source, it) },
                { viewState.goToMain(pushContent, source, "") },
                { viewState.goToMain(pushContent, source, "") })
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
