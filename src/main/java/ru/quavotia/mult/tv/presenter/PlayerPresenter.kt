package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.tv.view.PlayerView
import unnamed.CallbackHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ConsumerObserver
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.Dispatcher
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import unnamed.MultiRoleAdapter
import unnamed.Observable
import unnamed.PlaybackState
import unnamed.PlayerErrorConsumer
import unnamed.PlayerProgressObserver
import unnamed.PlayerState
import unnamed.QualitySettingsConsumer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.SettingsErrorConsumer
import unnamed.Single
import java.util.concurrent.TimeUnit

@InjectViewState
class PlayerPresenter(
        val scheduler: Scheduler,
        val episodes: List<Episode>,
        var currentIndex: Int
) : MvpPresenter<PlayerView>() {

    companion object {
        /**
         * Formats as mm:ss with minutes not capped at 59. For example, 125000 ms gives 2 min and
         * 125-120=5 s, so "02:05". 3600000 ms gives "60:00".
         */
        fun formatTime(ms: Int): String {
            val minutes = ms.toLong() / 60000
            val seconds = ms.toLong() / 1000 - TimeUnit.MINUTES.toSeconds(minutes)
            return String.format("%02d:%02d", minutes, seconds)
        }
    }

    lateinit var localization: ILocalization
    lateinit var episodesRepo: EpisodesRepo
    lateinit var router: Router
    lateinit var playlistsManager: PlaylistsManager
    lateinit var userSession: UserSession
    lateinit var settingsProvider: SettingsProvider

    var position = 0
    var duration = 0
    var ticker: Disposable? = null
    var hideControlsDisposable: ConsumerObserver? = null

    var settings: Settings? = null

    val disposables = CompositeDisposable()

    fun addToPlaylist(playlistId: String) {
        playlistsManager.episodesPlaylists
                .subscribeOn(Schedulers.io)
                .observeOn(Schedulers.io)
                .map(MultiRoleAdapter(this, 13, playlistId))
                .subscribe(
                        CallbackHandler(6, this),
                        Functions.ON_ERROR_MISSING
                )
        // The view is updated right away, without waiting for the playlist write to finish.
        viewState.indicateInPlaylist()
        viewState.hideControls()
        viewState.hidePlaylistCreate()
        viewState.hidePlaylistChoose()
        // The state is reset to NONE to match the hidden controls, so the next
        // showControlsTemporarily shows them again.
        controlsState = PlaybackState.NONE
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val observer = ConsumerObserver(PlayerErrorConsumer(this), Functions.ON_ERROR_MISSING)
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe(observer)
        observer.addTo(disposables)
    }

    fun loadEpisode() {
        // currentIndex must be within episodes.
        val episode = episodes[currentIndex]
        // An episode with a local URL is played directly, with no settings lookup and no network
        // request.
        episode.localUrl?.let {
            viewState.prepare(it)
            return
        }

        // The settings cached in the field are reused. Only when they are null are they read from
        // settingsProvider.
        val settingsSource =
                if (settings == null) settingsProvider.settings
                else Single.just(settings)

        settingsSource?.subscribe(
                        QualitySettingsConsumer(this, episode),
                        Functions.ON_ERROR_MISSING
                )
        // Remote episodes must have a non-null id, or the !! throws.
        episodesRepo.getEpisode(episode.id!!)
                .subscribeOn(Schedulers.io)
                .observeOn(scheduler)
                .subscribe(
                        Dispatcher(episode, 13, this),
                        SettingsErrorConsumer(episode)
                )
    }

    var playState: PlayerState = PlayerState.UNPREPARED

    /*
     * Events for ticker
     */

    val progressTicker = Observable.interval(
            200,
            200,
            TimeUnit.MILLISECONDS,
            Schedulers.computation
    )

    /*
     * Events for controls
     */

    var controlsState: PlaybackState = PlaybackState.NONE

    /**
     * Fires every 5 seconds, with the first tick after 5 seconds, on the computation scheduler.
     */
    val hideTimer = Observable.interval(
            5,
            5,
            TimeUnit.SECONDS,
            Schedulers.computation
    )

    fun showControlsTemporarily() {
        // Controls are shown only from NONE. Any other panel state is left as it is.
        if (controlsState == PlaybackState.NONE) {
            viewState.showControls()
            controlsState = PlaybackState.CONTROLS
        }

        // Any running countdown is disposed first, so only one hide timer exists and each call
        // pushes hiding 5 seconds further out.
        val hideTimer = hideControlsDisposable
        if (hideTimer != null && !hideTimer.isDisposed) {
            DisposableHelper.dispose(hideTimer)
        }

        val observer = ConsumerObserver(PlayerProgressObserver(this, 2), Functions.ON_ERROR_MISSING)
        this.hideTimer.observeOn(scheduler).subscribe(observer)
        // The observer is kept so that the next call and onDestroy can dispose it.
        hideControlsDisposable = observer
    }

    override fun onDestroy() {
        super.onDestroy()
        // ticker and the hide timer live outside disposables and must be disposed separately.
        ticker?.dispose()
        hideControlsDisposable?.let { DisposableHelper.dispose(it) }
        disposables.clear()
    }
}
