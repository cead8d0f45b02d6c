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
import unnamed.CastWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.EpisodeComparator
import unnamed.ErrorHandlers
import unnamed.NetworkStatus
import unnamed.NetworkStatusImpl
import unnamed.Observable2
import unnamed.PlaybackMode
import unnamed.PlayerActionConsumer
import unnamed.PlayerCallback
import unnamed.PlayerEventConsumer2
import unnamed.PlayerState
import unnamed.PlayerStateConsumer
import unnamed.PlayerTimerConsumer
import unnamed.PlaylistAudioPlayer
import unnamed.PlaylistHolder
import unnamed.PlaylistUrlConsumer
import unnamed.PromoBannerScreen
import unnamed.PromoErrorHandler
import unnamed.Presenters
import unnamed.RemoteEpisode
import unnamed.RxHandlers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.SchedulerProvider
import unnamed.SingleSupplier
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import unnamed.SubscriptionOperator
import ru.terrakok.cicerone.Router
import unnamed.TimerScreen
import unnamed.TimerStream
import unnamed.TrackFilter
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

/**
 * currentIndex refers to the list after onFirstViewAttach sorts it, and is reset to 0 there when
 * it is out of range.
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
    lateinit var castPlaybackControl: CastWrapper
    lateinit var analytics: AnalyticsTracker
    lateinit var audioPlayer: PlaylistAudioPlayer

    private var isPrepared: Boolean = false
    private var isFirstStart: Boolean = false
    private var isAdShown: Boolean = false
    private var isPaused: Boolean = false
    private var settings: Settings? = null

    private var playerState: PlayerState = PlayerState.UNPREPARED
    private var duration = 0L
    private var position = 0L

    private var controlsShown = false

    /**
     * Emits first after 2 seconds and then every 2 seconds, on the computation scheduler.
     */
    private val timerTicker: TimerStream = Observable2.interval(CAST_UPDATE_INTERVAL_SEC, CAST_UPDATE_INTERVAL_SEC, TimeUnit.SECONDS, Schedulers.computation())

    private var castSubscription: Subscription? = null

    private val playlistHolder = PlaylistHolder(0)
    /**
     * Starts as UNPREPARED, the initial value of playerState.
     */
    private var lastState = playerState

    private var promoBanner: PageBanner? = null

    private var canRate: Boolean = false

    private val disposables = CompositeDisposable()

    companion object {
        const val CAST_UPDATE_INTERVAL_SEC = 2L

        @JvmStatic
        fun formatTime(millis: Long): String {
            // Whole minutes, then the seconds left over, e.g. 125000 ms gives "02:05". Minutes are
            // not capped at 60, so 3723000 ms gives "62:03".
            return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))
        }
    }

    fun hideControlsUi() {
        viewState.hideControls()
        controlsShown = false
    }

    fun onBackPressed() {
        // The screen exits first, and rating or the promo banner follows.
        viewState.exit()
        // Subscribers who may rate get the rate flow; everyone else may get the promo banner, if
        // one is loaded.
        if (userSession.isSubscribed && canRate) {
            Observables.zip(userSession.devicePurchaseHistory, userSession.rate)
                    .subscribe(PlayerEventConsumer2(this, 0), ErrorHandlers.onRateError)
        } else {
            promoBanner?.let {
                // networkStatus must be a NetworkStatusImpl here, otherwise the cast throws
                // ClassCastException.
                if ((networkStatus as NetworkStatusImpl).isConnected) {
                    analytics.report(AnalyticsEvent("promo", "after_free", "show"))
                    router.sendSingle(PromoBannerScreen(promoBanner!!, PlayerActionConsumer(this, 0), PromoErrorHandler(13)))
                }
            }
        }
    }

    fun onPlayClick() {
        // Only an unprepared player needs a full start; otherwise playback just resumes.
        if (playerState === PlayerState.UNPREPARED) {
            startEpisode()
        } else {
            viewState.play()
        }
    }

    fun playNext() {
        // Wraps from the last episode back to the first; the position is reset so the next episode
        // starts from zero.
        currentIndex = if (currentIndex == episodes.size-1) 0 else currentIndex+1
        position = 0
        startEpisode()
    }

    fun startEpisode() {
        isAdShown = false
        isPaused = false

        val episode = episodes[currentIndex]
        // Subscribed users are logged as paid even for free episodes.
        if (episode.isFree && !userSession.isSubscribed) {
            analytics.report(AnalyticsEvent(episode.movieTitle ?: "", "free", "start"))
            analytics.report(AnalyticsEvent(episode.movieTitle ?: "", "free", episode.number?.toString() ?: ""))
        } else {
            analytics.report(AnalyticsEvent(episode.movieTitle ?: "", "paid", "start"))
            analytics.report(AnalyticsEvent(episode.movieTitle ?: "", "paid", episode.number?.toString() ?: ""))
        }

        if (episode.isDownloaded) {
            viewState.hideQualityButton()
        } else {
            viewState.showQualityButton()
        }

        // In remote mode the whole list is sent as one queue, starting at currentIndex and the
        // current position.
        if (castPlaybackControl.mode == PlaybackMode.REMOTE || castPlaybackControl.isCasting()) {
            viewState.pause()
            viewState.remoteMode()
            val remoteEpisodes = ArrayList<RemoteEpisode>()
            episodes.forEach { episode ->
                remoteEpisodes.add(RemoteEpisode(
                        episode.title!!,
                        episode.movieTitle!!,
                        episode.thumbnailUrl!!,
                        episode.fileUrl!!,
                        240)
                )
            }

            castPlaybackControl.loadQueue(remoteEpisodes, currentIndex, position)
        } else {
            startLocalPlayback()
        }
    }

    fun startLocalPlayback() {
        viewState.showLoading()
        viewState.localMode()
        val episode = episodes[currentIndex]
        val localUrl = episode.localUrl
        // A downloaded local file takes priority over streaming; with neither URL, nothing is
        // prepared.
        when {
            localUrl != null -> viewState.prepare(localUrl)
            episode.fileUrl != null -> {
                // Cached settings are reused when present; otherwise they are fetched from
                // settingsProvider.
                val single = settings?.let { SingleSupplier.just(it) }
                        ?: settingsProvider.getSettings()
                single?.subscribe(PlaylistUrlConsumer(this, episode), Functions.ON_ERROR_MISSING)
            }
        }

    }

    fun startProgressTimer() {
        // The previous ticker is disposed first, so only one timer subscription drives progress at
        // a time.
        castSubscription?.let {
            if (!it.isDisposed) it?.dispose()
        }

        val sub = LambdaObserver(PlayerTimerConsumer(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        timerTicker.observeOn(scheduler).subscribe(sub)
        castSubscription = sub
    }

    fun saveProgress() {
        // Guards against an index past the end of the list.
        if (currentIndex <= episodes.size-1) {
            val episode = episodes[currentIndex]
            val episodeId = episode.id
            // Progress is saved only for episodes with an id and once position passes 25000, e.g.
            // a position of 20000 saves nothing.
            if (!episodeId.isNullOrEmpty() && position > 25000) {
                // close to the end the episode counts as watched, so playback restarts from the beginning
                if (duration - position < 30000) {
                    // Example: duration 600000 and position 580000 leave 20000, which is under
                    // 30000, so watchedPos becomes 0.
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
        // Subscriptions are disposed before the view is told to release the player.
        disposables.dispose()
        viewState.release()
    }

    override fun onFirstViewAttach() {
        // Released before the playlist is set up, so any audio playback stops first.
        audioPlayer.release()
        // Sorting happens before the index check, so currentIndex is applied to the sorted order.
        episodes.sortWith(EpisodeComparator(10))

        val lastIndex = episodes.indices.maxOrNull()
        // An empty list has no episode to play, so the screen exits.
        if (lastIndex == null) {
            viewState.exit()
        } else {
            // fall back to the first episode when the start index is out of range
            if (currentIndex > lastIndex) {
                currentIndex = 0
            }
            playlistHolder.items = episodes

            localization.getLangObservable().observeOn(scheduler)
                    .subscribe(PlayerCallback(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(disposables)

            disposables.add(playlistHolder.changes.subscribe(PlayerStateConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))

            disposables.add(castPlaybackControl.statusChanges.subscribe(PlayerTimerConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            disposables.add(castPlaybackControl.positionChanges.subscribe(PlayerEventConsumer2(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            disposables.add(castPlaybackControl.trackChanges.subscribe(PlayerCallback(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            disposables.add(castPlaybackControl.pauseChanges.subscribe(PlayerStateConsumer(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            disposables.add(parentControl.lockObservable.observeOn(scheduler).subscribe(PlayerTimerConsumer(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))

            if (parentControl.isTimerSet) {
                viewState.showTimer()
                val progress = parentControl.timerValue
                // timerValue is split into minutes and seconds, e.g. 125 gives 2 and 5.
                val minutes = progress / 60
                val seconds = progress % 60
                viewState.setTimerText(minutes, seconds)
            } else {
                viewState.hideTimer()
            }

            disposables.add(parentControl.timerSetObservable.observeOn(scheduler)
                    .subscribe(PlayerEventConsumer2(this, 2), TrackFilter.onError, Functions.EMPTY_ACTION))
            disposables.add(parentControl.timer.observeOn(scheduler)
                    .subscribe(PlayerStateConsumer(this, 0), SchedulerProvider.onError, Functions.EMPTY_ACTION))

            val introShown = userSession.isPlayerIntroShown().subscribeOn(scheduler)
            SubscriptionOperator(introShown, 1, RxHandlers.cacheHandler)
                    .subscribe(PlayerTimerConsumer(this, 0), ErrorHandlers.onIntroError, Functions.EMPTY_ACTION)
        }
    }

    fun onTimerClick() {
        if (userSession.isSubscribed) {
            if (parentControl.isTimerSet) {
                // With a timer already set, the click goes through the code check instead of
                // opening the timer screen.
                parentControl.withHintedCodeCheck(PlayerActionConsumer(this, 1))
            } else {
                router.sendSingle(TimerScreen())
                analytics.report(AnalyticsEvent("other", "player", "timer"))
            }
        } else {
            // Users without a subscription are sent to the subscription screen instead of the
            // timer.
            Presenters.openSubscription(router)
        }
    }

}
