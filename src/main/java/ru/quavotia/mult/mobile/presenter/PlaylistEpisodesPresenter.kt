package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistEpisodesView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.Analytics
import unnamed.AppRouter
import unnamed.CallbackObserver
import unnamed.DisposableBag
import unnamed.DisposableUtils
import unnamed.EpisodesSelection
import unnamed.LocalizationAction
import unnamed.PlaylistEpisodesCallbacks
import unnamed.PlaylistSubjects
import unnamed.PresenterConsumer
import unnamed.PresenterHandler
import unnamed.PresenterListener
import unnamed.StateSubject
import unnamed.StreamDefaults
import unnamed.TaskScheduler

/**
 * Shows the episodes of one playlist together with their download and playlist status.
 */
@InjectViewState
class PlaylistEpisodesPresenter(val uiScheduler: TaskScheduler, val playlist: EpisodesPlaylist) :
    MvpPresenter<PlaylistEpisodesView>() {
    lateinit var router: AppRouter

    lateinit var localization: ILocalization

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var userSession: UserSession

    lateinit var progressHolder: Analytics

    lateinit var selection: EpisodesSelection

    var episode: Episode? = null

    val disposables = DisposableBag()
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
            .subscribe(CallbackObserver(PlaylistEpisodesCallbacks(this, 0), vErrorConsumer))

        (subjects.playlistEvents as StateSubject)
            .subscribe(CallbackObserver(PresenterHandler(18, this), vErrorConsumer))

        (subjects.statusEvents as StateSubject)
            .observeOn(uiScheduler)
            .subscribe(CallbackObserver(PresenterConsumer(11, this), vErrorConsumer))

        // Download status has no observeOn, so its callbacks run on whatever thread emits it.
        val episodesStatus = downloadsManager.episodesStatus
        val episodesObserver = CallbackObserver(PresenterListener(13, this), vErrorConsumer)
        episodesStatus.subscribe(episodesObserver)
        disposables.add(episodesObserver)

        // Playlist status is moved to uiScheduler before it reaches the observer.
        val playlistStatus = playlistsManager.statusEpisodes().observeOn(uiScheduler)
        val playlistObserver = CallbackObserver(PlaylistEpisodesCallbacks(this, 1), vErrorConsumer)
        playlistStatus.subscribe(playlistObserver)
        disposables.add(playlistObserver)
    }
}
