/*
 * Plays one live stream. On each language change, the view gets its strings and the stream title,
 * and the stream is fetched again from the streams page so the player is prepared with its URL.
 * The view reports player events back: a PREPARED event starts playback at once, buffering toggles
 * the loading indicator, and a problem resets the state to UNPREPARED. playerState is the shared
 * record that togglePlayback and onControlsTimeout consult.
 */
package ru.quavotia.mult.tv.presenter

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.tv.view.StreamPlayerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.StringHolder
import ru.terrakok.cicerone.Router
import unnamed.ControlsState
import unnamed.PlaybackIssue
import unnamed.PlayerState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

@InjectViewState
class StreamPlayerPresenter(val uiScheduler: Scheduler, val stream: Stream)
    : MvpPresenter<StreamPlayerView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var streamsRepo: StreamsPageRepo
    @Inject lateinit var router: Router
    @Inject lateinit var playlistsManager: PlaylistsManager
    @Inject lateinit var userSession: UserSession

    var subscription: Disposable? = null
    val disposables = CompositeDisposable()
    /**
     * Updated by onPlayerEvent, startPlayback, togglePlayback and onPlayerProblem.
     */
    var playerState: PlayerState = PlayerState.UNPREPARED
    var playbackIssue = PlaybackIssue.NONE
    var controlsState = ControlsState.NONE
    /** The pending hide of the controls. */
    var controlsTimerDisposable: Disposable? = null
    /**
     * Ticks every 5 seconds on the computation scheduler. It is cold, so nothing runs until
     * something subscribes.
     */
    val controlsTimer: Observable<Long> = Observable.interval(5L, 5L, TimeUnit.SECONDS,
            Schedulers.computation())

    fun togglePlayback() {
        // Goes by ordinal. Ordinal 2 pauses and records PAUSED, and ordinal 3 asks the view to
        // play without changing playerState. Every other state is ignored.
        when (playerState.ordinal) {
            2 -> { viewState.pause(); playerState = PlayerState.PAUSED }
            3 -> viewState.play()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(uiScheduler)
        langChanges.subscribe({ onLangChanged(it) }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /**
     * The stream is looked up again on the streams page by id, so it plays with the current URL;
     * a stream without a URL leaves the player untouched.
     */
    fun onLangChanged(strings: StringHolder) {
        viewState.init(strings)
        viewState.setTitle(stream.title ?: "")
        // first throws NoSuchElementException when the id is missing from the page; the error
        // handler then only logs it and nothing is prepared.
        streamsRepo.getStreamsPage()
            .map { page -> page.streams.first { it.id == stream.id } }
            .subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .subscribe({ found -> found.url?.let { viewState.prepare(it) } }, { Timber.e(it) })
            .addTo(disposables)
    }

    fun startPlayback() {
        viewState.play()
        playerState = PlayerState.PLAYING
    }

    /** A prepared source starts playing at once. */
    fun onPlayerEvent(state: PlayerState) {
        playerState = state
        if (state == PlayerState.PREPARED) {
            startPlayback()
        }
    }

    fun onBufferIn() {
        viewState.showLoading()
    }

    fun onBufferOut() {
        viewState.hideLoading()
    }

    fun onPlayerProblem() {
        playerState = PlayerState.UNPREPARED
    }

    /** Index 0 of the controls row is the play/pause toggle. */
    fun onMenuItemClick(index: Int) {
        if (index == 0) {
            togglePlayback()
        }
    }

    /** The controls are hidden only while playing, and the pending hide is disposed. */
    fun onControlsTimeout() {
        // Outside PLAYING the call is ignored, so the controls stay visible while paused or not
        // yet prepared.
        if (playerState == PlayerState.PLAYING) {
            viewState.hideControls()
            controlsTimerDisposable?.dispose()
            controlsState = ControlsState.NONE
        }
    }

    fun close() {
        // The player is released before the router leaves the screen.
        viewState.release()
        router.exit()
    }
}
