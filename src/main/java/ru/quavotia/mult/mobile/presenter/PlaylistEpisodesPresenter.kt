package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.model.repo.EpisodesRepo
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistEpisodesView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.EpisodesSelection
import unnamed.LocalizationAction
import unnamed.PlaylistEpisodesCallbacks
import unnamed.PlaylistSubjects
import unnamed.PresenterConsumer
import unnamed.PresenterHandler
import unnamed.PresenterListener
import unnamed.StateSubject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler

/**
 * Shows the episodes of one playlist together with their download and playlist status.
 */
@InjectViewState
class PlaylistEpisodesPresenter(val uiScheduler: Scheduler, val playlist: EpisodesPlaylist) :
    MvpPresenter<PlaylistEpisodesView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var userSession: UserSession

    lateinit var progressHolder: AnalyticsTracker

    lateinit var selection: EpisodesSelection
    lateinit var episodesRepo: EpisodesRepo
    lateinit var analytics: AnalyticsTracker
    lateinit var networkStatus: NetworkStatus

    var episode: Episode? = null

    val disposables = CompositeDisposable()
    val subjects = PlaylistSubjects(this)

    /**
     * Releases the localization, download status and playlist status subscriptions added to the
     * bag.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        DisposableUtils.addTo(localization.UI(LocalizationAction(21, this)), disposables)

        // Each cast throws ClassCastException if the subject is not a StateSubject. Only
        // statusEvents switches to uiScheduler, so item and playlist events are handled on the
        // emitting thread.
        val vErrorConsumer = StreamDefaults.errorHandler
        (subjects.itemEvents as StateSubject)
            .subscribe(LambdaObserver(PlaylistEpisodesCallbacks(this, 0), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        (subjects.playlistEvents as StateSubject)
            .subscribe(LambdaObserver(PresenterHandler(18, this), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        (subjects.statusEvents as StateSubject)
            .observeOn(uiScheduler)
            .subscribe(LambdaObserver(PresenterConsumer(11, this), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // Download status has no observeOn, so its callbacks run on whatever thread emits it.
        val episodesStatus = downloadsManager.episodesStatus
        val episodesObserver = LambdaObserver(PresenterListener(13, this), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        episodesStatus.subscribe(episodesObserver)
        disposables.add(episodesObserver)

        // Playlist status is moved to uiScheduler before it reaches the observer.
        val playlistStatus = playlistsManager.statusEpisodes().observeOn(uiScheduler)
        val playlistObserver = LambdaObserver(PlaylistEpisodesCallbacks(this, 1), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        playlistStatus.subscribe(playlistObserver)
        disposables.add(playlistObserver)
    }
}
