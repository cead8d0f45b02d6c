package ru.quavotia.mult.mobile.presenter

import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MainActivityView
import ru.quavotia.mult.model.IDeepLinks
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.player.TrackQueue

import timber.log.Timber
import unnamed.CatalogScreen
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import unnamed.MainNavigationScreen
import unnamed.MainNavigator
import unnamed.MusicScreen
import unnamed.MyScreen
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.PlayerController
import unnamed.PlaylistAudioPlayer
import unnamed.ProfileScreen

class MainActivityPresenter(private val uiScheduler: Scheduler) : MvpPresenter<MainActivityView>() {
    private val disposables = CompositeDisposable()
    /**
     * Class name of the current screen, matched against the screen classes in
     * applyActiveNavigation; null is treated like the main screen.
     */
    var activeScreenClassName: String? = null
    var isNavigationPending = false
    lateinit var downloadsManager: DownloadsManager
    lateinit var userSession: UserSession
    lateinit var localization: ILocalization
    lateinit var router: Router
    lateinit var mainNavigator: MainNavigator
    lateinit var playerController: PlayerController
    lateinit var deepLinks: IDeepLinks
    lateinit var parentControl: IParentControl
    lateinit var audioPlayer: PlaylistAudioPlayer

    /**
     * A name matching no case leaves the tab highlight unchanged.
     */
    fun applyActiveNavigation() {
        when (activeScreenClassName) {
            null -> {
                viewState.setMainNavActive()
            }
            MainNavigationScreen::class.java.name -> {
                // The first-launch flag updates asynchronously; the main tab is set active at once
                // without waiting for it.
                userSession.isFirstLaunch().g(uiScheduler)
                    .k({ firstLaunch ->
                        isNavigationPending = firstLaunch
                    }, { it.printStackTrace() })
                viewState.setMainNavActive()
            }
            CatalogScreen::class.java.name -> {
                viewState.setCatalogNavActive()
            }
            MusicScreen::class.java.name -> {
                viewState.setMusicNavActive()
            }
            MyScreen::class.java.name -> {
                viewState.setMyNavActive()
            }
            ProfileScreen::class.java.name -> {
                viewState.setProfileNavActive()
            }
        }
    }

    fun updateMiniPlayer(queue: TrackQueue) {
        // With no current track, the mini player is left as it is.
        val track = queue.getCurrentTrack() ?: return

        // A missing title or album shows as an empty string; the poster URL is passed on even when
        // null.
        viewState.showMiniPlayer(track.title ?: "", track.albumTitle ?: "", track.albumSquarePosterUrl)
        viewState.setMiniPlayerPlaying(audioPlayer.player.isPlaying())
    }

    override fun onDestroy() {
        // Subscriptions end before super.onDestroy, so no player event reaches a destroyed view.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        AppLog.log.debug("Main screen start ")
        super.onFirstViewAttach()

        downloadsManager.init()

        disposables.add(localization.UI {
            applyActiveNavigation()
        })

        // Check first launch
        val isFirstLaunch = userSession.isFirstLaunch()
        // Success only stores the flag; navigation is applied here only on the error path.
        isFirstLaunch.g(uiScheduler).k({ firstLaunch ->
            isNavigationPending = firstLaunch
        }, { applyActiveNavigation() })

        // Observers created without an explicit error consumer
        val onErrorMissing = Functions.ON_ERROR_MISSING

        val trackChanges = audioPlayer.trackChange.c(uiScheduler)
        val trackChangeObserver = LambdaObserver({ queue -> updateMiniPlayer(queue) }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        trackChanges.e(trackChangeObserver)
        // Each observer goes into disposables so onDestroy ends it.
        disposables.b(trackChangeObserver)

        val playingEvents = audioPlayer.playing.c(uiScheduler)
        // These events carry no queue, so the current one is read and a null queue skips the
        // update.
        val playingObserver = LambdaObserver({ audioPlayer.queue?.let { updateMiniPlayer(it) } }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        playingEvents.e(playingObserver)
        disposables.b(playingObserver)

        val pausedEvents = audioPlayer.paused.c(uiScheduler)
        val pausedObserver = LambdaObserver({ audioPlayer.queue?.let { updateMiniPlayer(it) } }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        pausedEvents.e(pausedObserver)
        disposables.b(pausedObserver)

        val releasedEvents = audioPlayer.released.c(uiScheduler)
        // Release only clears the playing state; track details stay shown.
        val releasedObserver = LambdaObserver({ viewState.setMiniPlayerPlaying(false) }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        releasedEvents.e(releasedObserver)
        disposables.b(releasedObserver)

        // If a queue already exists, the mini player is synced now instead of waiting for the next
        // event.
        val queue = audioPlayer.queue
        if (queue != null) {
            updateMiniPlayer(queue)
        }
    }
}
