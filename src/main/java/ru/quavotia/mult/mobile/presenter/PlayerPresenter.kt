/*
 * Drives video playback of an episode list, either locally through the view or remotely through
 * CastPlaybackControl. onFirstViewAttach sorts the episodes, then on each language emission calls
 * startEpisode, which picks remote or local playback from the cast state. Local playback may first
 * fetch settings and a quality-specific episode URL, and onPlaybackStarted then resumes at
 * watchedPos. position and duration, in milliseconds, are shared state fed by the view's ticks or
 * cast progress. saveProgress reads them to write history before every episode switch. The
 * presenter also relays parental lock and timer state, auto-hides controls, handles quality choice
 * and, on leaving, may show a rate prompt or a banner.
 */
package ru.quavotia.mult.mobile.presenter

import java.util.concurrent.TimeUnit

import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.PlayerView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings

import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.paperdb.Paper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import org.joda.time.DateTime
import org.joda.time.Days
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IEpisodesShortListPresenter
import ru.quavotia.mult.mobile.ui.cast.CastPlaybackControl
import ru.quavotia.mult.mobile.view.item.EpisodeShortItemView
import ru.quavotia.mult.model.player.IAudioPlayer
import ru.terrakok.cicerone.Router
import timber.log.Timber
import unnamed.PlayerState

/**
 * currentIndex is given in the list as handed in; onFirstViewAttach sorts the list and moves
 * currentIndex to where that episode lands, or resets it to 0 when it is out of range.
 */
class PlayerPresenter(val scheduler: Scheduler, val episodes: ArrayList<Episode>, var currentIndex: Int) : MvpPresenter<PlayerView>() {

    lateinit var router: Router
    lateinit var episodesRepo: EpisodesRepo
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var networkStatus: NetworkStatus
    lateinit var promoRepo: PromoRepo
    lateinit var parentControl: IParentControl
    lateinit var settingsProvider: SettingsProvider
    lateinit var castPlaybackControl: CastPlaybackControl
    lateinit var analytics: AnalyticsTracker
    lateinit var audioPlayer: IAudioPlayer

    private var isPrepared: Boolean = false
    private var isFirstStart: Boolean = true
    private var isAdShown: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Settings cached once loaded, and updated by showQualitySelect and onQualitySelected.
     * startLocalPlayback reuses the cache instead of asking settingsProvider again.
     */
    private var settings: Settings? = null

    /**
     * UNPREPARED until onPlaybackStarted sets PLAYING. onPlayClick uses it to choose between
     * starting the episode and resuming, and onPlaybackStarted acts only while it is UNPREPARED.
     */
    var playerState: PlayerState = PlayerState.UNPREPARED
    /**
     * Milliseconds for the current episode. They are written by onProgressTick, cast progress,
     * onSetProgress and onReplayClick, and read by saveProgress and the cast progress timer.
     */
    private var duration = 0L
    private var position = 0L

    private var controlsShown = false

    /**
     * A cold interval: each subscription gets its own ticker, first firing after 2 seconds and
     * then every 2 seconds on the computation scheduler.
     */
    private val timerTicker: Observable<Long> = Observable.interval(CAST_UPDATE_INTERVAL_SEC, CAST_UPDATE_INTERVAL_SEC, TimeUnit.SECONDS, Schedulers.computation())

    private var castSubscription: Disposable? = null

    /**
     * The pending quality-specific episode request. startLocalPlayback disposes it before starting
     * another, so a late reply cannot prepare a different episode.
     */
    private var episodeDisposable: Disposable? = null

    /** The episode list under the player; a click plays that episode from its start. */
    inner class Playlist : IEpisodesShortListPresenter {
        override val itemClickSubject = PublishSubject.create<EpisodeShortItemView>()
        override fun getCount() = episodes.size
        override fun bindView(view: EpisodeShortItemView) {
            val episode = episodes[view.pos]
            episode.thumbnailUrl?.let { view.loadImage(it) }
            view.setTitle(episode.title ?: "")
            view.setSubtitle(episode.getDurationString())
            // A row is locked only when the user has no subscription and the episode is not free.
            view.setLocked(!userSession.isSubscribed() && !episode.isFree())
        }
    }

    val playlist = Playlist()
    private var lastState = playerState

    /**
     * The play_finished banner, loaded in onFirstViewAttach. It stays null until that request
     * returns or when there is no such banner.
     */
    private var promoBanner: PageBanner? = null

    private var canRate: Boolean = false

    private val disposables = CompositeDisposable()

    companion object {
        const val CAST_UPDATE_INTERVAL_SEC = 2L
        private const val LAST_RATE_SHOW_DATE = "lastRateShowDate"
        private const val CONTROLS_HIDE_DELAY_MS = 3000L

        @JvmStatic
        fun formatTime(millis: Long): String {
            // Whole minutes, then the seconds left after them, each printed with at least two
            // digits. 125000 ms gives 02:05. Minutes are not split into hours, so 3700000 ms gives
            // 61:40.
            return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))
        }
    }

    fun hideControlsUi() {
        viewState.hideControls()
        controlsShown = false
    }

    fun onBackPressed() {
        // The view is asked to exit first. The rate check or banner below then runs on its own
        // subscription.
        viewState.exit()
        if (userSession.isSubscribed() && canRate) {
            // Both the purchase history and the current rate must arrive. Only the date half of
            // each history pair goes on to showRateIfDue.
            Singles.zip(userSession.getDevicePurchaseHistory(), userSession.getRate())
                    .subscribe({ (history, rate) -> showRateIfDue(history.map { it.first }, rate) }, { Timber.e(it) })
        } else {
            // Outside the rate branch, the banner appears only if one was loaded and the device is
            // online. Show and click are reported separately.
            promoBanner?.let { banner ->
                networkStatus.isOnline().observeOn(scheduler).subscribe({ online ->
                    if (online) {
                        analytics.report(AnalyticsEvent("promo", "after_free", "show"))
                        router.navigateTo(Screens.FullscreenBannerScreen(banner, {
                            analytics.report(AnalyticsEvent("promo", "after_free", "click"))
                        }))
                    }
                }, { Timber.e(it) })
            }
        }
    }

    /**
     * The rate screen opens when nothing was rated yet, the last prompt is at least a day old and
     * the first purchase more than ten days old; the prompt date is stored first.
     */
    private fun showRateIfDue(purchaseDates: List<DateTime>, rate: Int) {
        // A missing key defaults to two days ago, so a first check counts as at least a day old:
        // daysBetween gives 2, which is above 0.
        val lastShown = DateTime(Paper.book().read(LAST_RATE_SHOW_DATE, DateTime().minusDays(2).millis))
        val now = DateTime()
        if (rate == 0 && Days.daysBetween(lastShown, now).days > 0 && purchaseDates.isNotEmpty()) {
            // daysBetween counts whole days, so 10 days and some hours gives 10 and does not pass.
            // Eleven full days does.
            if (Days.daysBetween(purchaseDates.first(), now).days > 10) {
                Paper.book().write(LAST_RATE_SHOW_DATE, DateTime().millis)
                router.navigateTo(Screens.RateScreen())
            }
        }
    }

    fun onPlayClick() {
        // A fresh or failed player is started from scratch. A prepared one only resumes, keeping
        // its position.
        if (playerState === PlayerState.UNPREPARED) {
            startEpisode()
        } else {
            viewState.play()
            playerState = PlayerState.PLAYING
            viewState.onPlay()
        }
    }

    fun playNext() {
        // Progress is saved before currentIndex changes, so it is recorded for the episode that
        // was playing.
        saveProgress()
        // The last episode wraps to the first: with 3 episodes, index 2 becomes 0.
        currentIndex = if (currentIndex == episodes.size-1) 0 else currentIndex+1
        position = 0
        playerState = PlayerState.UNPREPARED
        startEpisode()
    }

    fun startEpisode() {
        isAdShown = false
        isPaused = false

        val episode = episodes[currentIndex]
        // Only a free episode watched without a subscription counts as free. Everything else,
        // including free episodes for subscribers, is reported as paid.
        if (episode.isFree() && !userSession.isSubscribed()) {
            analytics.report(AnalyticsEvent(episode.movieTitle ?: "", "free", "start"))
            analytics.report(AnalyticsEvent(episode.movieTitle ?: "", "free", episode.number?.toString() ?: ""))
        } else {
            analytics.report(AnalyticsEvent(episode.movieTitle ?: "", "paid", "start"))
            analytics.report(AnalyticsEvent(episode.movieTitle ?: "", "paid", episode.number?.toString() ?: ""))
        }

        if (episode.isDownloaded()) {
            viewState.hideQualityButton()
        } else {
            viewState.showQualityButton()
        }

        // Remote playback is used when the location is already REMOTE or a cast session is
        // connected. The local view is paused and the whole list is sent, with the current index
        // and position.
        if (castPlaybackControl.currentPlaybackLocation == CastPlaybackControl.PlaybackLocation.REMOTE || castPlaybackControl.isConnected) {
            viewState.pause()
            viewState.remoteMode()
            val remoteEpisodes = ArrayList<CastPlaybackControl.RemoteMediaInfo>()
            episodes.forEach { episode ->
                remoteEpisodes.add(CastPlaybackControl.RemoteMediaInfo(
                        episode.title ?: "",
                        episode.movieTitle ?: "",
                        episode.thumbnailUrl ?: "",
                        episode.fileUrl ?: "")
                )
            }

            castPlaybackControl.prepareRemote(remoteEpisodes, currentIndex, position)
            startProgressTimer()
        } else {
            startLocalPlayback()
        }
    }

    fun startLocalPlayback() {
        // The view is reset to UNPREPARED, so the next ready event from the view goes through
        // onPlaybackStarted and seeks to watchedPos.
        playerState = PlayerState.UNPREPARED
        viewState.showLoading()
        viewState.localMode()
        val episode = episodes[currentIndex]
        val localUrl = episode.localUrl
        episodeDisposable?.dispose()
        when {
            // A downloaded file is prepared at once with no request. Otherwise the fileUrl check
            // only gates the fetch, and the URL actually prepared is the one returned for the
            // chosen quality.
            localUrl != null -> viewState.prepare(localUrl)
            episode.fileUrl != null -> {
                val single = settings?.let { Single.just(it) }
                        ?: settingsProvider.getSettings()
                // AUTO is sent as an empty quality string, and any other quality as its getString
                // value. The loaded settings are cached as a side effect for later calls.
                episodeDisposable = single.flatMap { settings = it; episodesRepo.getEpisode(episode.id, if (it.viewQuality == Settings.Quality.AUTO) "" else it.viewQuality.getString()) }
                        .observeOn(scheduler)
                        .subscribe({ loaded -> loaded.fileUrl?.let { viewState.prepare(it) } }, { onPlayerError(it) })
                        .addTo(disposables)
            }
        }

    }

    fun startProgressTimer() {
        // Any previous ticker is disposed first, so at most one progress timer runs at a time.
        castSubscription?.let {
            if (!it.isDisposed) it.dispose()
        }

        castSubscription = timerTicker.observeOn(scheduler).subscribe({
            // In remote mode the view is refreshed only from the position and duration fields that
            // the cast progress subscription keeps current.
            viewState.updateProgress(position, duration)
            viewState.setCurrentPositionText(formatTime(position))
            viewState.setDurationText(formatTime(duration))
        }, Functions.ON_ERROR_MISSING)
    }

    fun saveProgress() {
        // This guard keeps the index from running past the end of the list.
        if (currentIndex <= episodes.size-1) {
            val episode = episodes[currentIndex]
            val episodeId = episode.id
            // Positions of 25 seconds or less are not saved, and neither are episodes without an
            // id.
            if (!episodeId.isNullOrEmpty() && position > 25000) {
                // close to the end the episode counts as watched, so playback restarts from the beginning
                if (duration - position < 30000) {
                    episode.watchedPos = 0
                } else {
                    episode.watchedPos = position
                }
                episodesRepo.addToHistory(episode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cast ticker and the controls timer are held outside disposables, so they are
        // disposed separately. The view then releases its player.
        disposables.dispose()
        castSubscription?.dispose()
        controlsDisposable?.dispose()
        viewState.release()
    }

    override fun onFirstViewAttach() {
        // Any audio player is released before video playback starts here.
        audioPlayer.release()
        // The tapped episode is taken before the sort, and currentIndex follows it to its sorted place.
        val tapped = episodes.getOrNull(currentIndex)
        // Episodes without a number sort as 0, ahead of numbered ones.
        episodes.sortBy { it.number ?: 0 }
        // indexOf finds the tapped episode after sorting. For numbers [3, 1, 2] with currentIndex
        // 0, the sorted list is [1, 2, 3] and currentIndex becomes 2.
        if (tapped != null) currentIndex = episodes.indexOf(tapped)

        // Null only for an empty list, in which case the player exits without subscribing to
        // anything.
        val lastIndex = episodes.indices.maxOrNull()
        if (lastIndex == null) {
            viewState.exit()
        } else {
            // fall back to the first episode when the start index is out of range
            if (currentIndex > lastIndex) {
                currentIndex = 0
            }

            localization.getLangObservable().observeOn(scheduler).subscribe({ strings ->
                viewState.init(strings)
                // startEpisode runs on every language emission, so a language change restarts the
                // current episode.
                startEpisode()
                // The after-free banner shown on leaving is the play_finished page banner.
                promoRepo.getPageBanners().subscribeOn(Schedulers.io()).subscribe({ banners ->
                    promoBanner = banners.firstOrNull { it.getPageType() == PageBanner.PageType.PLAY_FINISHED }
                }, { Timber.e(it) }).addTo(disposables)
                // The first emission leaves the screen as it is. Later emissions put it into
                // fullscreen.
                if (!isFirstStart) viewState.enterFullscreen()
                isFirstStart = false
            }, Functions.ON_ERROR_MISSING).addTo(disposables)

            // A playlist tap saves the old episode's progress, then plays the tapped one from 0.
            // Any stored watchedPos still applies in onPlaybackStarted.
            disposables.add(playlist.itemClickSubject.subscribe({
                saveProgress()
                currentIndex = it.pos
                position = 0
                startEpisode()
            }, Functions.ON_ERROR_MISSING))

            // REMOTE re-enters startEpisode, which takes the cast branch. Any other location stops
            // the cast ticker and restarts local playback.
            disposables.add(castPlaybackControl.locationSubject.observeOn(scheduler).subscribe({ location ->
                if (location == CastPlaybackControl.PlaybackLocation.REMOTE) startEpisode()
                else {
                    castSubscription?.dispose()
                    startLocalPlayback()
                }
            }, Functions.ON_ERROR_MISSING))
            disposables.add(castPlaybackControl.progressSubject.observeOn(scheduler).subscribe({ (pos, dur) ->
                position = pos
                duration = dur
            }, Functions.ON_ERROR_MISSING))
            disposables.add(castPlaybackControl.playingSubject.observeOn(scheduler).subscribe({ playing ->
                if (playing) viewState.onPlay() else viewState.onPaused()
            }, Functions.ON_ERROR_MISSING))
            disposables.add(parentControl.lockObservable.observeOn(scheduler).subscribe({ locked ->
                if (locked) viewState.lock() else viewState.unlock()
            }, Functions.ON_ERROR_MISSING))

            if (parentControl.isTimerSet) {
                viewState.showTimer()
                val progress = parentControl.timerValue
                // timerValue is split as seconds: 125 gives 2 minutes and 5 seconds.
                val minutes = progress / 60
                val seconds = progress % 60
                viewState.setTimerText(minutes, seconds)
            } else {
                viewState.hideTimer()
            }

            disposables.add(parentControl.timerSetObservable.observeOn(scheduler).subscribe({ timerEnabled ->
                if (timerEnabled) {
                    viewState.showTimer()
                    viewState.play()
                } else {
                    viewState.hideTimer()
                }
            }, { Timber.e(it) }))
            disposables.add(parentControl.timer.observeOn(scheduler)
                    .subscribe({ viewState.setTimerText(it / 60, it % 60) }, { Timber.e(it) }))

            // The intro is shown once. When it has not been shown, the first strings are passed to
            // it and the flag is stored right away, whether or not the intro is dismissed.
            userSession.isPlayerIntroShown().observeOn(scheduler).subscribe({ shown ->
                if (!shown) {
                    localization.getLangObservable().firstOrError().observeOn(scheduler)
                            .subscribe({ viewState.showIntro(it) }, { Timber.e(it) }).addTo(disposables)
                    userSession.setPlayerIntroShown(true).subscribe({}, { Timber.e(it) }).addTo(disposables)
                }
            }, { Timber.e(it) }).addTo(disposables)
        }
    }

    fun onTimerClick() {
        // Non-subscribers go to the subscription screen. Changing a timer that is already set
        // needs the parental code check, and setting a new one is reported.
        if (userSession.isSubscribed()) {
            if (parentControl.isTimerSet) {
                parentControl.withHintedCodeCheck { router.navigateTo(Screens.TimerSetterScreen()) }
            } else {
                router.navigateTo(Screens.TimerSetterScreen())
                analytics.report(AnalyticsEvent("other", "player", "timer"))
            }
        } else {
            router.navigateTo(Screens.SubscriptionScreen())
        }
    }


    private var controlsDisposable: Disposable? = null
    private var isFullscreen = false
    private var isLocked = false

    /** Player error: loading hidden, the player back to unprepared and out of fullscreen. */
    fun onPlayerError(error: Throwable) {
        Timber.e(error, "Player error")
        viewState.hideLoading()
        playerState = PlayerState.UNPREPARED
        viewState.onPaused()
        viewState.exitFullscreen()
    }

    /** The local player's 1 s tick: keeps position and duration for saveProgress and shows them. */
    fun onProgressTick(position: Long, duration: Long) {
        this.position = position
        this.duration = duration
        viewState.updateProgress(position, duration)
        viewState.setCurrentPositionText(formatTime(position))
        viewState.setDurationText(formatTime(duration))
    }

    /** First ready state of a source: resume at the watched position and play. */
    fun onPlaybackStarted() {
        // Later ready events, such as after a seek, find PLAYING and are ignored. A saved
        // watchedPos of 0 starts from the beginning.
        if (playerState == PlayerState.UNPREPARED) {
            playerState = PlayerState.PLAYING
            viewState.hideLoading()
            val watchedPos = episodes[currentIndex].watchedPos
            if (watchedPos > 0) viewState.seekTo(watchedPos)
            viewState.play()
            viewState.onPlay()
        }
    }

    fun onSetProgress(progress: Int) {
        // position is updated first, so saveProgress and the cast timer see the new value straight
        // away. The seek goes to the cast device or the local view according to the playback
        // location.
        position = progress.toLong()
        if (castPlaybackControl.currentPlaybackLocation == CastPlaybackControl.PlaybackLocation.REMOTE) {
            castPlaybackControl.seek(position)
        } else {
            viewState.seekTo(position)
        }
    }

    /** Steps ten seconds back, not before the start. */
    fun onReplayClick() {
        // 45000 ms goes back to 35000 and 7000 ms goes back to 0.
        position = maxOf(0L, position - 10000)
        onSetProgress(position.toInt())
    }

    fun toggleFullscreen() {
        // isFullscreen is not changed here. It follows the view's onFullscreenEntered and
        // onFullscreenExited callbacks.
        if (isFullscreen) viewState.exitFullscreen() else viewState.enterFullscreen()
    }

    fun onFullscreenEntered() {
        isFullscreen = true
    }

    fun onFullscreenExited() {
        isFullscreen = false
    }

    fun toggleRemoteMode() {
        if (castPlaybackControl.currentPlaybackLocation == CastPlaybackControl.PlaybackLocation.REMOTE) {
            onCastDisconnectClick()
        } else {
            onCastConnectClick()
        }
    }

    fun onCastConnectClick() {
        // Progress is saved, then startEpisode chooses the remote path from the cast control's
        // state.
        saveProgress()
        startEpisode()
    }

    fun onCastDisconnectClick() {
        castPlaybackControl.stop()
        castSubscription?.dispose()
        castPlaybackControl.currentPlaybackLocation = CastPlaybackControl.PlaybackLocation.LOCAL
        // Storing the position as watchedPos lets onPlaybackStarted seek the local player to where
        // remote playback was.
        episodes[currentIndex].watchedPos = position
        playerState = PlayerState.UNPREPARED
        startLocalPlayback()
    }

    /** A touch shows the controls and hides them again after a delay; a second touch hides them. */
    fun updateControlsOnTouch() {
        controlsDisposable?.dispose()
        if (controlsShown) {
            hideControlsUi()
        } else {
            viewState.showControls(true)
            controlsShown = true
            // Each touch disposes the previous timer, so the controls hide 3000 ms after the last
            // touch that showed them.
            controlsDisposable = Observable.timer(CONTROLS_HIDE_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(scheduler)
                    .subscribe({ hideControlsUi() }, Functions.ON_ERROR_MISSING)
        }
    }

    fun toggleLock() {
        val change = if (isLocked) parentControl.unlockInteractions() else parentControl.lockInteractions()
        change.observeOn(scheduler).subscribe({
            // isLocked flips only after the parental control finishes the change. A failed change
            // leaves the lock state as it was.
            isLocked = !isLocked
            if (isLocked) viewState.lock() else viewState.unlock()
        }, { Timber.e(it) }).addTo(disposables)
    }

    /** Auto and the qualities the episode has; the saved view quality is selected. */
    fun showQualitySelect() {
        val q = episodes[currentIndex].qualities
        // If only 360 and 720 exist, the list is [AUTO, Q360, Q720].
        val qualities = listOf(Settings.Quality.AUTO) + listOfNotNull(
                q?.q360?.let { Settings.Quality.Q360 }, q?.q480?.let { Settings.Quality.Q480 },
                q?.q720?.let { Settings.Quality.Q720 }, q?.q1080?.let { Settings.Quality.Q1080 })
        settingsProvider.getSettings().observeOn(scheduler).subscribe({
            settings = it
            // A saved quality missing from the list gives index -1, which maxOf turns into 0, the
            // AUTO entry.
            viewState.showViewQualitySelect(qualities, maxOf(0, qualities.indexOf(it.viewQuality)))
        }, { Timber.e(it) }).addTo(disposables)
    }

    /** The new quality is saved and the episode reloaded at the current position. */
    fun onQualitySelected(quality: Settings.Quality) {
        viewState.hideViewQualitySelect()
        settingsProvider.getSettings().flatMap { current ->
            current.viewQuality = quality
            // putSettings completes without a value, so toSingleDefault passes the updated
            // settings on to the subscriber.
            settingsProvider.putSettings(current).toSingleDefault(current)
        }.observeOn(scheduler).subscribe({
            settings = it
            // The current position is stored as watchedPos, so the reloaded quality resumes there
            // through onPlaybackStarted.
            episodes[currentIndex].watchedPos = position
            playerState = PlayerState.UNPREPARED
            startLocalPlayback()
        }, { Timber.e(it) }).addTo(disposables)
    }
}
