/*
 * Gates app start-up on the network. On first attach it registers the launch and initialises the
 * session. Once the session is ready, it checks connectivity. Offline, it shows the network-needed
 * message; online, it sends the view to the main screen with the launch source and referrer, using
 * empty strings where they are null. Errors at each step are only logged.
 */
package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import io.reactivex.rxjava3.core.Scheduler
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.SplashView
import timber.log.Timber

@InjectViewState
class SplashPresenter(val scheduler: Scheduler, val launchSource: String?, val launchReferrer: String?)
    : MvpPresenter<SplashView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var networkStatus: NetworkStatus
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var systemInfo: ISystemInfo

    override fun onFirstViewAttach() {
        // Launch registration runs on its own and does not delay start-up; its result is only
        // logged.
        userSession.registerLaunch().subscribe({ Timber.d("Launch registered") }, { Timber.e(it) })
        // init runs only after session init succeeds. If init fails, the error is logged, nothing
        // further happens and the splash stays.
        userSession.init().observeOn(scheduler).subscribe({ init() }, { Timber.e(it) })
    }

    /**
     * Start-up needs the network: offline, the view says so and stays; online, the main screen
     * opens with the link the splash was started with.
     */
    fun init() {
        networkStatus.isOnline()
            .observeOn(scheduler)
            .subscribe({ online ->
                if (!online) {
                    viewState.showNetworkForStartNeeded()
                } else {
                    viewState.goToMain(launchSource ?: "", launchReferrer ?: "")
                }
            }, { Timber.e(it) })
    }
}
