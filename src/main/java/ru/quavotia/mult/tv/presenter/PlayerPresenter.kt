/*
 * Plays a list of episodes starting at currentIndex. playCurrent sets the title, and loadEpisode
 * prepares either the episode's local file or a remote URL fetched with the quality from settings.
 * The view's player then reports start, end, error, playing, loading and position through the
 * onPlayer methods. Menu items switch episodes with wraparound, toggle playback, or open the
 * playlist panels, whose choices add the current episode to a stored playlist or create one.
 * playbackState and controlsState are shared by these callbacks and the control timer, which hides
 * the controls five seconds after they appear if playback is running.
 */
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
import unnamed.PlayerState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Observable
import unnamed.ControlsState
import ru.quavotia.mult.tv.ui.model.PlaybackState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem
import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem
import timber.log.Timber

@InjectViewState
class PlayerPresenter(
        val scheduler: Scheduler,
        val episodes: List<Episode>,
        var currentIndex: Int
) : MvpPresenter<PlayerView>() {

    companion object {
        /**
         * Minutes are not capped at 59: 3,725,000 ms is 62 minutes and 5 seconds, giving "62:05".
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
    lateinit var analytics: AnalyticsTracker

    /**
     * Last position from the position timer, in ms; onResume compares it with the saved watched
     * position.
     */
    var playerPosition = 0
    var playerDuration = 0
    /** Where the next prepared episode starts; cleared when switching episodes. */
    var resumePosition = 0
    var ticker: Disposable? = null
    var hideControlsDisposable: Disposable? = null
    /** The running key seek, ended on key release. */
    var seekDisposable: Disposable? = null
    /** The running remote episode request, replaced by the next one. */
    private var loadDisposable: Disposable? = null

    /**
     * Cached after the first remote load so that later episodes skip reading settings again.
     */
    var settings: Settings? = null

    val disposables = CompositeDisposable()

    fun addToPlaylist(playlistId: String) {
        // The episode is captured now, so a later episode switch does not change what is saved.
        val episode = episodes[currentIndex]
        playlistsManager.episodesPlaylists
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { playlists ->
                    playlists.onEach { if (it.title == playlistId) it.episodes = it.episodes + episode }
                }
                .flatMapCompletable { playlistsManager.saveEpisodesPlaylists(it) }
                .observeOn(scheduler)
                .subscribe(
                        { showAddedToPlaylist(playlistId) },
                        Functions.ON_ERROR_MISSING
                )
        // The view is updated right away, before the save completes; the confirmation message
        // appears only on success.
        viewState.indicateInPlaylist()
        viewState.hideControls()
        viewState.hidePlaylistCreate()
        viewState.hidePlaylistChoose()
        // Clearing controlsState lets the next showControlsTemporarily show the controls again.
        controlsState = ControlsState.NONE
    }

    /** A new playlist holds the current episode. */
    fun createPlaylist(title: String) {
        val episode = episodes[currentIndex]
        // A title matching an existing playlist gives a second playlist with that title;
        // addToPlaylist then adds to every playlist with that title.
        playlistsManager.episodesPlaylists
                .subscribeOn(Schedulers.io())
                .map { it + EpisodesPlaylist(title, listOf(episode)) }
                .flatMapCompletable { playlistsManager.saveEpisodesPlaylists(it) }
                .observeOn(scheduler)
                .subscribe({ showAddedToPlaylist(title) }, Functions.ON_ERROR_MISSING)
        // Unlike addToPlaylist, this resumes playback, which the bookmark menu paused.
        viewState.play()
        viewState.hidePlaylistCreate()
        viewState.hideControls()
        viewState.hidePlaylistChoose()
        controlsState = ControlsState.NONE
    }

    fun showAddedToPlaylist(title: String) {
        localization.UISingle { viewState.showMessage(String.format(it.added_to_playlist_format, title)) }
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe({ onLangChanged(it) }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
    }

    fun onLangChanged(strings: StringHolder) {
        viewState.init(strings)
        // Each language emission restarts the current episode through loadEpisode.
        playCurrent()
    }

    fun playCurrent() {
        viewState.showLoading()
        viewState.setTitle(episodes[currentIndex].title ?: "")
        loadEpisode()
    }

    /** The saved watched position of the current episode is sought, then playback resumes. */
    fun onResume() {
        val episode = episodes[currentIndex]
        // The history lookup makes resuming asynchronous: play is called only after the history
        // arrives, and a history error skips play.
        episodesRepo.getHistory()
                .observeOn(scheduler)
                .subscribe({ history ->
                    val found = history.firstOrNull { it.id == episode.id }
                    // Seeks only when the position differs, avoiding a needless seek when the
                    // player is already there.
                    if (found != null && playerPosition != found.watchedPos.toInt()) {
                        viewState.seekTo(found.watchedPos.toInt())
                    }
                    viewState.play()
                }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
    }

    /**
     * Items that are neither PlaybackMenuItem nor PlaylistChooseItem are ignored.
     */
    fun onMenuItemClick(item: Any) {
        when (item) {
            is PlaybackMenuItem -> when (item.type) {
                PlaybackMenuItem.Type.MENU_BACKWARD -> {
                    // Wraps from the first episode to the last.
                    resumePosition = 0
                    // With 5 episodes, index 0 becomes 4 and index 3 becomes 2.
                    currentIndex = (if (currentIndex == 0) episodes.size else currentIndex) - 1
                    playCurrent()
                }
                PlaybackMenuItem.Type.MENU_FORWARD -> {
                    // Wraps from the last episode to the first.
                    resumePosition = 0
                    // With 5 episodes, index 4 becomes 0 and index 1 becomes 2.
                    currentIndex = if (currentIndex != episodes.size - 1) currentIndex + 1 else 0
                    playCurrent()
                }
                // Playlists are for subscribers; others go to the subscription screen. Playback
                // is paused either way.
                PlaybackMenuItem.Type.MENU_BOOKMARK -> {
                    viewState.pause()
                    playbackState = PlaybackState.PAUSED
                    if (userSession.isSubscribed()) {
                        playlistsManager.episodesPlaylists
                                .observeOn(scheduler)
                                .subscribe({ showPlaylists(it) }, Functions.ON_ERROR_MISSING)
                    } else {
                        router.navigateTo(Screens.SubscriptionScreen())
                    }
                }
                PlaybackMenuItem.Type.MENU_PLAY, PlaybackMenuItem.Type.MENU_PAUSE -> togglePlayback()
            }
            is PlaylistChooseItem -> when (item.type) {
                PlaylistChooseItem.Type.ADD -> {
                    viewState.hideControls()
                    viewState.hidePlaylistChoose()
                    viewState.showPlaylistCreate()
                    // No longer NONE, so showControlsTemporarily will not show the controls over
                    // the panel.
                    controlsState = ControlsState.PLAYLIST_CREATE
                }
                // Every other item is an existing playlist, added to by its title.
                else -> addToPlaylist(item.title)
            }
        }
    }

    fun togglePlayback() {
        when (playbackState) {
            PlaybackState.PLAYING -> {
                viewState.pause()
                playbackState = PlaybackState.PAUSED
            }
            // Resuming does not set PLAYING here; onPlayerIsPlayingChanged or the position timer
            // does that.
            PlaybackState.PAUSED -> viewState.play()
            else -> {}
        }
    }

    /** With no playlists the create panel replaces the chooser. */
    fun showPlaylists(playlists: List<EpisodesPlaylist>) {
        viewState.hideControls()
        if (playlists.isEmpty()) {
            viewState.hidePlaylistChoose()
            viewState.showPlaylistCreate()
            controlsState = ControlsState.PLAYLIST_CREATE
            return
        }
        controlsState = ControlsState.PLAYLIST
        viewState.hidePlaylistCreate()
        viewState.showPlaylistChoose(playlists)
        // Marks the current episode if any playlist already holds it.
        if (playlists.any { playlist -> playlist.episodes.any { it.id == episodes[currentIndex].id } }) {
            viewState.indicateInPlaylist()
        }
    }

    fun onPlayerEpisodePlayingStarted(currentTime: Int, totalDuration: Int) {
        viewState.hideLoading()
        // Stores the duration before any position tick so that the total is shown at once.
        playerDuration = totalDuration
        viewState.setTotalDurationText(formatTime(totalDuration))
        if (resumePosition > 0 && currentTime != resumePosition) {
            viewState.seekTo(resumePosition)
        }
    }

    /** The next episode follows; after the last one the screen closes. */
    fun onPlayerEpisodePlayingEnded() {
        resumePosition = 0
        // Unlike the forward menu item, the end of the last episode does not wrap; it releases the
        // player and leaves the screen.
        if (currentIndex < episodes.size - 1) {
            currentIndex++
            playCurrent()
        } else {
            viewState.release()
            router.exit()
        }
    }

    fun onPlayerEpisodePlayingError() {
        viewState.hideLoading()
        // Only hides loading and marks the player unprepared; the screen stays open.
        playState = PlayerState.UNPREPARED
    }

    fun onPlayerIsPlayingChanged(playing: Boolean) {
        playbackState = if (playing) PlaybackState.PLAYING else PlaybackState.PAUSED
    }

    fun onPlayerIsLoadingChanged(loading: Boolean) {
        if (loading) viewState.showLoading() else viewState.hideLoading()
    }

    /**
     * Called only while the player plays. A paused state becomes PLAYING; only PLAYING records the
     * position, so a running key seek keeps its pending position.
     */
    fun onPlayerPositionTimer(position: Int, duration: Long) {
        when (playbackState) {
            PlaybackState.PAUSED -> {
                // The first tick after a pause only flips the state, so that tick's position is
                // dropped.
                playbackState = PlaybackState.PLAYING
                return
            }
            PlaybackState.PLAYING -> {}
            else -> return
        }
        playerPosition = position
        // The timer's duration replaces the one stored by onPlayerEpisodePlayingStarted.
        playerDuration = duration.toInt()
        viewState.updateProgress(position)
        viewState.setCurrentPositionText(formatTime(position))
        viewState.setTotalDurationText(formatTime(playerDuration))
    }

    fun loadEpisode() {
        val episode = episodes[currentIndex]
        // The previous remote request is cancelled before either branch, so a slow response for an
        // earlier episode cannot prepare over the new one.
        loadDisposable?.dispose()
        // A local file plays directly, with no settings read and no request.
        episode.localUrl?.let {
            viewState.prepare(it)
            return
        }

        val settingsSource =
                if (settings == null) settingsProvider.getSettings()
                else Single.just(settings!!)

        // Remote episodes must have a non-null id, or the !! throws. AUTO quality asks for none.
        loadDisposable = settingsSource.flatMap { loaded ->
                    settings = loaded
                    // AUTO sends an empty quality. Otherwise the quality id is passed as is,
                    // without the "p" suffix that loadEpisodesPage in the movie screen adds.
                    val quality = if (loaded.viewQuality == Settings.Quality.AUTO) "" else loaded.viewQuality.id
                    episodesRepo.getEpisode(episode.id!!, quality)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(
                        { loaded ->
                            episode.fileUrl = loaded.fileUrl
                            // A null URL prepares nothing, and loading stays shown.
                            episode.fileUrl?.let { viewState.prepare(it) }
                        },
                        { Timber.e(it) }
                )
    }

    var playState: PlayerState = PlayerState.UNPREPARED
    /**
     * Starts PAUSED. The player callbacks and togglePlayback change it; onControlsTimeout and
     * onPlayerPositionTimer read it.
     */
    var playbackState: PlaybackState = PlaybackState.PAUSED

    /*
     * Events for ticker
     */

    val seekTicker = Observable.interval(
            200,
            200,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
    )

    /*
     * Events for controls
     */

    var controlsState: ControlsState = ControlsState.NONE

    /**
     * Emits every 5 seconds, the first time after 5. Each emission calls onControlsTimeout, so
     * while paused the controls are rechecked until playback resumes.
     */
    val hideTimer = Observable.interval(
            5,
            5,
            TimeUnit.SECONDS,
            Schedulers.computation()
    )

    fun showControlsTemporarily() {
        // Controls are shown only from NONE, so an open playlist panel is not covered, yet the
        // hide timer still restarts.
        if (controlsState == ControlsState.NONE) {
            viewState.showControls()
            controlsState = ControlsState.CONTROLS
        }

        // Restarting means each call postpones hiding by a full five seconds.
        val hideTimer = hideControlsDisposable
        if (hideTimer != null && !hideTimer.isDisposed) {
            hideTimer.dispose()
        }

        hideControlsDisposable = this.hideTimer.observeOn(scheduler).subscribe({ onControlsTimeout() }, Functions.ON_ERROR_MISSING)
    }

    /** Controls are hidden only while playing, and the pending hide is disposed. */
    fun onControlsTimeout() {
        if (playbackState == PlaybackState.PLAYING) {
            viewState.hideControls()
            hideControlsDisposable?.dispose()
            controlsState = ControlsState.NONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // ticker and the hide timer are held outside disposables, so they are disposed here.
        ticker?.dispose()
        hideControlsDisposable?.dispose()
        disposables.clear()
    }
}
