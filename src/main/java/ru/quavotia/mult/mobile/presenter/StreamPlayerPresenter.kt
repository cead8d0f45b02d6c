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
import unnamed.CastItem
import unnamed.CastState
import unnamed.CastWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.DispatchingCallback
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.DisposableHelper
import unnamed.Observable3
import unnamed.PlaybackState
import unnamed.PlayerState
import unnamed.PromoScreen
import unnamed.PromoTrackingAction
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import unnamed.StaticConsumers
import unnamed.StreamPlayerCallback
import unnamed.StreamPlayerConsumer
import unnamed.StreamTimerConsumer
import unnamed.TaskDispatcher2
import ru.terrakok.cicerone.Router

/**
 * Plays a list of streams on this device or on a cast device. Non-subscribers get a 10-minute
 * timer.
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
    lateinit var castPlaybackControl: CastWrapper
    lateinit var analytics: AnalyticsTracker
    lateinit var networkStatus: NetworkStatus
    lateinit var settingsProvider: SettingsProvider

    /**
     * First tick after 2 seconds, then one every 2 seconds, on the computation scheduler.
     */
    val ticker = Observable3.interval(2, 2, TimeUnit.SECONDS, Schedulers.computation())
    var promoBanner: PageBanner? = null
    var prepared = false
    var playerState = PlayerState.UNPREPARED
    val playbackState = PlaybackState(3)
    val disposables = CompositeDisposable()
    var castSubscription: ConsumerObserver? = null

    var timerSubscription: Disposable? = null

    /**
     * Only UNPREPARED starts playback; any other state just resumes the view.
     */
    fun playOrPrepare() {
        when (playerState) {
            PlayerState.UNPREPARED -> startPlayback()
            else -> viewState.play()
        }
    }

    fun startPlayback() {
        // While casting, local playback is paused and the whole list is queued remotely, starting
        // at currentIndex.
        if (castPlaybackControl.state == CastState.REMOTE || castPlaybackControl.isCasting()) {
            viewState.pause()
            viewState.remoteMode()
            val castItems = ArrayList<CastItem>()
            for (stream in streams)
                // Streams with a null url are left out of the cast queue.
                stream.url?.let {
                    // A missing title or image becomes an empty string.
                    val item = CastItem(stream.title ?: "", "", stream.imageUrl
                            ?: "", it, 464)
                    castItems.add(item)
                }
            castPlaybackControl.loadQueue(castItems, currentIndex, 0)
        } else {
            prepareCurrentStream()
        }

        // The timer is created only for non-subscribers, and only once, because timerSubscription
        // is assigned only here.
        if (!userSession.isSubscribed() && timerSubscription == null) {
            //таймер на 10 минут
            timerSubscription = Single.timer(10, TimeUnit.MINUTES)
                .observeOn(lifecycle)
                .subscribe(StreamTimerConsumer(this, 1), Functions.ON_ERROR_MISSING)
        }
    }

    fun showPromoAndExit() {
        viewState.exit()

        // The promo opens only for non-subscribers with a banner. The view exits either way.
        if (!userSession.isSubscribed() && promoBanner != null) {
            analytics.report(AnalyticsEvent("promo", "after_free", "show"))
            router.navigateTo(PromoScreen(promoBanner!!, StreamPlayerCallback(this, 0), PromoTrackingAction(19)))
        }
    }

    /**
     * currentIndex must be within streams. Loading is shown even when the url is null, and then
     * prepare is not called.
     */
    fun prepareCurrentStream() {
        viewState.showLoading()
        streams[currentIndex].url?.let {
            viewState.prepare(it)
        }
    }

    fun observeCastState() {
        // Any live ticker subscription is disposed first, so repeated calls leave one running.
        if (castSubscription != null && !castSubscription!!.isDisposed()) {
            DisposableHelper.dispose(castSubscription!!)
        }
        val tickerObservable = ticker.observeOn(lifecycle)
        val tickerObserver = LambdaObserver(StreamPlayerConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        tickerObservable.subscribe(tickerObserver)
        castSubscription = tickerObserver
    }

    override fun onFirstViewAttach() {
        // Streams without a url are dropped before anything reads them, so every index points at a
        // playable stream. With an empty list the view is told to exit, and setup below still
        // runs.
        streams.removeAll { it.url.isNullOrEmpty() }
        if (streams.isEmpty()) {
            viewState.exit()
        }
        // playbackState gets the same filtered list instance as streams.
        playbackState.items = streams

        //Loading localization
        val langObservable = localization.getLangObservable().observeOn(lifecycle)
        val onError = Functions.ON_ERROR_MISSING
        val langObserver = LambdaObserver(StreamPlayerConsumer(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(langObserver)
        disposables.add(langObserver)
        disposables.add(langObserver)

        //Player state
        val stateObserver = LambdaObserver(StreamTimerConsumer(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Player events are subscribed without observeOn(lifecycle), unlike the language and cast
        // state streams.
        playbackState.events.subscribe(stateObserver)
        disposables.add(stateObserver)

        //Cast playback state
        val castStateObservable = castPlaybackControl.stateChanges.observeOn(lifecycle)
        val castStateObserver = LambdaObserver(TaskDispatcher2(9, this), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        castStateObservable.subscribe(castStateObserver)
        disposables.add(castStateObserver)
        disposables.add(castStateObserver)

        //Cast playback remote position
        val positionObservable = castPlaybackControl.positions
        // Remote positions are subscribed without observeOn(lifecycle).
        val positionObserver = LambdaObserver(DispatchingCallback(9, this), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        positionObservable.subscribe(positionObserver)
        disposables.add(positionObserver)
        disposables.add(positionObserver)

        //Cast playback current item ID
        val itemObservable = castPlaybackControl.currentItems
        val itemObserver = LambdaObserver(StaticConsumers.currentItem, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        itemObservable.subscribe(itemObserver)
        disposables.add(itemObserver)
        disposables.add(itemObserver)
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
