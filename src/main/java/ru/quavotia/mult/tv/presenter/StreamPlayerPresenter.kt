package ru.quavotia.mult.tv.presenter

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.tv.view.StreamPlayerView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ConsumerObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import unnamed.Observable3
import unnamed.PlaybackIssue
import unnamed.PlayerState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.StreamCallback
import unnamed.TimerStream

@InjectViewState
class StreamPlayerPresenter(val scheduler: Scheduler, val stream: Stream)
    : MvpPresenter<StreamPlayerView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var streamsPageRepo: StreamsPageRepo
    @Inject lateinit var router: Router

    var subscription: ConsumerObserver? = null
    val disposables = CompositeDisposable()
    var playerState: PlayerState = PlayerState.UNPREPARED
    var playbackIssue = PlaybackIssue.NONE
    /**
     * First tick comes after 5 seconds, then every 5 seconds, on the computation scheduler.
     */
    val progressTimer: TimerStream = Observable3.interval(5L, 5L, TimeUnit.SECONDS,
            Schedulers.computation)

    fun togglePlayback() {
        // This depends on PlayerState declaration order. Ordinal 2 pauses and records PAUSED;
        // ordinal 3 calls play without changing playerState; other states do nothing.
        when (playerState.ordinal) {
            2 -> { viewState.pause(); playerState = PlayerState.PAUSED }
            3 -> viewState.play()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription is disposed only when it has been set; it is null until then.
        subscription?.let { DisposableHelper.dispose(it) }
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        val observer = ConsumerObserver(StreamCallback(this, 0), Functions.ON_ERROR_MISSING)
        langChanges.subscribe(observer)
        observer.addTo(disposables)
    }
}
