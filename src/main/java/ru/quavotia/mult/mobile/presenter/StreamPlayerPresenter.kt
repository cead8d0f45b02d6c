/*
 * Plays a list of live channels on this device or on a cast device, and handles channel, location,
 * pause and fullscreen changes. onFirstViewAttach drops streams without a URL and subscribes to
 * channel taps, the language, cast location and play state, and the parental lock. Each language
 * emission starts playback of currentIndex. Button handlers and the view's player callbacks share
 * playerState: every change of channel or location sets it to UNPREPARED and calls startPlayback.
 * For non-subscribers, startPlayback also arms one ten-minute timer that closes the player.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.base.network.NetworkStatus
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.StreamPlayerView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.PlayerState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IStreamsListPresenter
import ru.quavotia.mult.mobile.ui.cast.CastPlaybackControl
import ru.quavotia.mult.mobile.view.item.StreamListItemView
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber

/**
 * streams is edited in place on first attach; currentIndex is the channel being played, and each
 * tap on the strip changes it.
 */
@InjectViewState
class StreamPlayerPresenter(
        val lifecycle: Scheduler,
        val streams: ArrayList<Stream>,
        var currentIndex: Int
) : MvpPresenter<StreamPlayerView>() {
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var promoRepo: PromoRepo
    lateinit var parentControl: IParentControl
    lateinit var castPlaybackControl: CastPlaybackControl
    lateinit var analytics: AnalyticsTracker
    lateinit var networkStatus: NetworkStatus
    lateinit var settingsProvider: SettingsProvider

    /**
     * Emits every 2 s on the computation scheduler, the first time after 2 s; observeCastState
     * polls the cast device with it.
     */
    val ticker: Observable<Long> = Observable.interval(2, 2, TimeUnit.SECONDS, Schedulers.computation())
    /**
     * The play_finished page banner once it has loaded; while it is null, showPromoAndExit only
     * closes the player.
     */
    var promoBanner: PageBanner? = null
    var prepared = false
    /**
     * UNPREPARED means the next play needs startPlayback; PREPARED, PAUSED and PLAYING let
     * playOrPrepare resume the view's player directly.
     */
    var playerState = PlayerState.UNPREPARED

    /** The channel strip under the player; a tap switches to that channel. */
    inner class StreamList : IStreamsListPresenter {
        override val itemClickSubject = PublishSubject.create<StreamListItemView>()
        override fun getCount() = streams.size
        override fun bindView(view: StreamListItemView) {
            val stream = streams[view.pos]
            stream.imageUrl?.let { view.loadImage(it) }
            view.setTitle(stream.title ?: "")
            // The item of the channel now playing is hidden.
            view.setHidden(view.pos == currentIndex)
        }
    }

    val playbackState = StreamList()
    val disposables = CompositeDisposable()
    /**
     * The cast polling from observeCastState; disposed when playback returns here and on destroy.
     */
    var castSubscription: Disposable? = null

    private var isFullscreen = false
    private var isLocked = false
    /**
     * Ticks since the last touch; handleTimer compares it with CONTROLS_HIDE_TICKS.
     */
    private var controlsTicks = 0

    /**
     * Only startPlayback sets this, and nothing here sets it back to null, so at most one
     * free-view timer runs per presenter.
     */
    var timerSubscription: Disposable? = null

    /**
     * From UNPREPARED the whole start path runs; from any other state the view's player resumes
     * and the state becomes PLAYING.
     */
    fun playOrPrepare() {
        when (playerState) {
            PlayerState.UNPREPARED -> startPlayback()
            else -> {
                viewState.play()
                playerState = PlayerState.PLAYING
                viewState.onPlay()
            }
        }
    }

    /**
     * Remote location: the local player pauses and the cast device gets a queue of every stream;
     * otherwise the current stream is prepared here.
     */
    fun startPlayback() {
        if (castPlaybackControl.currentPlaybackLocation == CastPlaybackControl.PlaybackLocation.REMOTE) {
            viewState.pause()
            viewState.remoteMode()
            // Streams without a URL were removed on first attach, so the queue keeps the list's
            // positions and currentIndex picks the same channel.
            val castItems = ArrayList<CastPlaybackControl.RemoteMediaInfo>()
            for (stream in streams)
                stream.url?.let {
                    castItems.add(CastPlaybackControl.RemoteMediaInfo(stream.title ?: "", "", stream.imageUrl ?: "", it,
                            streamType = com.google.android.gms.cast.MediaInfo.STREAM_TYPE_LIVE))
                }
            castPlaybackControl.prepareRemoteStream(castItems, currentIndex, 0)
        } else {
            prepareCurrentStream()
        }

        // Only the first call for a non-subscriber arms the timer; later channel or location
        // changes do not restart it.
        if (!userSession.isSubscribed() && timerSubscription == null) {
            //таймер на 10 минут
            timerSubscription = Single.timer(10, TimeUnit.MINUTES)
                .observeOn(lifecycle)
                .subscribe({
                    // The free minutes are used up: the view time is stored and the promo follows.
                    userSession.setUnsubscribedStreamViewed()
                    showPromoAndExit()
                }, Functions.ON_ERROR_MISSING)
        }
    }

    /**
     * The player closes first; the banner screen opens only for a non-subscriber whose banner has
     * loaded, reporting a show and, from its callback, a click.
     */
    fun showPromoAndExit() {
        viewState.exit()

        if (!userSession.isSubscribed() && promoBanner != null) {
            analytics.report(AnalyticsEvent("promo", "after_free", "show"))
            router.navigateTo(Screens.FullscreenBannerScreen(promoBanner!!, {
                analytics.report(AnalyticsEvent("promo", "after_free", "click"))
            }))
        }
    }

    fun prepareCurrentStream() {
        // Only the view prepares the source; playerState stays UNPREPARED until handleProgress
        // moves it to PREPARED.
        viewState.showLoading()
        streams[currentIndex].url?.let {
            viewState.prepare(it)
        }
    }

    fun observeCastState() {
        // Any earlier poll is disposed first, so repeated calls leave one subscription; while
        // playback is local each tick does nothing.
        castSubscription?.let { if (!it.isDisposed) it.dispose() }
        castSubscription = ticker.observeOn(lifecycle).subscribe({
            if (castPlaybackControl.currentPlaybackLocation == CastPlaybackControl.PlaybackLocation.REMOTE) {
                if (castPlaybackControl.isPlaying) viewState.onPlay() else viewState.onPaused()
            }
        }, Functions.ON_ERROR_MISSING)
    }

    override fun onFirstViewAttach() {
        // Streams without a URL can be neither played nor queued; an empty result closes the
        // player, but the subscriptions below are still made.
        streams.removeAll { it.url.isNullOrEmpty() }
        if (streams.isEmpty()) {
            viewState.exit()
        }
        // A tap switches to that channel and restarts playback from the unprepared state.
        playbackState.itemClickSubject.subscribe({
            currentIndex = it.pos
            playerState = PlayerState.UNPREPARED
            viewState.setTitle(streams[currentIndex].title ?: "")
            startPlayback()
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        //Loading localization
        val langObservable = localization.getLangObservable().observeOn(lifecycle)
        val onError = Functions.ON_ERROR_MISSING
        // A LambdaObserver is also a Disposable, so it can join disposables after subscribe; each
        // emission re-inits the view, restarts playback if streams remain and reloads the banners.
        val langObserver = LambdaObserver<StringHolder>({
            viewState.init(it)
            if (streams.isNotEmpty()) {
                viewState.setTitle(streams[currentIndex].title ?: "")
                startPlayback()
            }
            // The after-free banner is the play_finished page banner.
            promoRepo.getPageBanners().subscribeOn(Schedulers.io()).subscribe({ banners ->
                promoBanner = banners.firstOrNull { b -> b.getPageType() == PageBanner.PageType.PLAY_FINISHED }
            }, { e -> Timber.e(e) }).addTo(disposables)
        }, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(langObserver)
        disposables.add(langObserver)

        //Cast playback location
        disposables.add(castPlaybackControl.locationSubject.observeOn(lifecycle).subscribe({ location ->
            playerState = PlayerState.UNPREPARED
            // The state was reset above; going local stops the cast polling and restores local
            // controls, and either way playback restarts at the new location.
            if (location == CastPlaybackControl.PlaybackLocation.LOCAL) {
                castSubscription?.dispose()
                viewState.localMode()
            }
            startPlayback()
        }, onError))

        //Cast playing state
        disposables.add(castPlaybackControl.playingSubject.observeOn(lifecycle).subscribe({ playing ->
            if (playing) viewState.onPlay() else viewState.onPaused()
        }, onError))

        disposables.add(parentControl.lockObservable.observeOn(lifecycle).subscribe({ locked ->
            isLocked = locked
            if (locked) viewState.lock() else viewState.unlock()
        }, onError))
    }

    /** Player error: loading hidden, the player back to unprepared and out of fullscreen. */
    fun handleError() {
        viewState.hideLoading()
        playerState = PlayerState.UNPREPARED
        viewState.onPaused()
        viewState.exitFullscreen()
    }

    fun handleBuffering() {
        viewState.showLoading()
    }

    /**
     * After the stream ends, the next play goes through startPlayback again, since playOrPrepare
     * sees UNPREPARED.
     */
    fun handleCompleted() {
        playerState = PlayerState.UNPREPARED
        viewState.onPaused()
    }

    /** The source is prepared; the ready callback then starts it. */
    fun handleProgress() {
        if (playerState == PlayerState.UNPREPARED) playerState = PlayerState.PREPARED
    }

    /** The 1 s ticker: the controls hide three seconds after the last touch. */
    fun handleTimer() {
        // Example: a touch sets 0, then ticks make it 1, 2, 3 and the controls hide at 3; later
        // ticks pass 3, so they hide once per touch.
        controlsTicks++
        if (controlsTicks == CONTROLS_HIDE_TICKS) viewState.hideControls()
    }

    fun handleTouch() {
        controlsTicks = 0
        viewState.showControls(streams.size > 1)
    }

    fun stopPauseIcon() {
        if (playerState == PlayerState.PLAYING) viewState.onPlay() else viewState.onPaused()
    }

    fun enterFullscreen() {
        isFullscreen = true
        viewState.enterFullscreen()
    }

    fun exitFullscreen() {
        isFullscreen = false
        viewState.exitFullscreen()
    }

    fun handleFullscreenButtonClick() {
        if (isFullscreen) exitFullscreen() else enterFullscreen()
    }

    fun handlePanelThirdClick() = handleFullscreenButtonClick()

    /** Switches between this device and the cast device; with no device connected it stays here. */
    fun buttonFirstClick() {
        // REMOTE goes to LOCAL; LOCAL with a connected device goes to REMOTE; LOCAL with none
        // stays LOCAL.
        castPlaybackControl.currentPlaybackLocation =
                if (castPlaybackControl.currentPlaybackLocation == CastPlaybackControl.PlaybackLocation.REMOTE || !castPlaybackControl.isConnected) CastPlaybackControl.PlaybackLocation.LOCAL
                else CastPlaybackControl.PlaybackLocation.REMOTE
        playerState = PlayerState.UNPREPARED
        startPlayback()
    }

    /** Pauses or resumes the stream. */
    fun buttonSecondClick() {
        // Only PLAYING pauses; PAUSED, PREPARED and UNPREPARED all go through playOrPrepare.
        if (playerState == PlayerState.PLAYING) {
            viewState.pause()
            playerState = PlayerState.PAUSED
        } else {
            playOrPrepare()
        }
    }

    /** Stops casting and goes on locally. */
    fun buttonThirdClick() {
        // The cast device stops and its polling ends before the location is forced to LOCAL and
        // the stream is prepared here again.
        castPlaybackControl.stop()
        castSubscription?.dispose()
        castPlaybackControl.currentPlaybackLocation = CastPlaybackControl.PlaybackLocation.LOCAL
        viewState.localMode()
        playerState = PlayerState.UNPREPARED
        startPlayback()
    }

    fun handleCompleteButtonClick() = showPromoAndExit()

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
        // The free-view timer and the cast poll are not in disposables, so each is disposed on its
        // own.
        timerSubscription?.dispose()
        castSubscription?.dispose()
    }

    companion object {
        private const val CONTROLS_HIDE_TICKS = 3
    }
}
