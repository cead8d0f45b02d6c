package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.analytics.AnalyticsTracker
import unnamed.Cache
import unnamed.Cancellable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router

@InjectViewState
class ProfilePresenter(private val scheduler: Scheduler) : MvpPresenter<ProfileView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var analytics: AnalyticsTracker

    lateinit var settingsProvider: SettingsProvider

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var moviesRepo: MoviesRepo

    lateinit var episodesRepo: EpisodesRepo

    lateinit var cache: Cache

    private var settings = Settings()
    private var uiSubscription: Cancellable? = null

    private val disposables = CompositeDisposable()

    /**
     * Logs out, then syncs the session. Loading is hidden on both success and error, so the
     * spinner does not stay up after a failed logout or sync.
     */
    fun logout() {
        viewState.showLoading()
        // Log out, then sync the session before reporting back to the view
        userSession.logout()
            .andThen(userSession.sync())
            .observeOn(scheduler)
            .subscribe(
                {
                    viewState.hideLoading()
                },
                { _ ->
                    viewState.hideLoading()
                }
            )
        // This runs right after subscribing, not after the logout completes, so the confirmation
        // closes at once.
        viewState.hideLogoutConfirmation()
    }

    override fun onDestroy() {
        // Subscriptions are released before super.onDestroy runs.
        disposables.dispose()
        uiSubscription?.cancel()

        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        // The handle from localization.UI is kept so onDestroy can cancel it.
        uiSubscription = localization.UI { _ ->
            viewState.changeLanguage()
        }
    }
}
