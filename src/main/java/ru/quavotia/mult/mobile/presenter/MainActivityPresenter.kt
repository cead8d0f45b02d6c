/*
 * Drives the main activity. On first attach it starts the downloads manager, makes the main screen
 * the root, keeps the bottom tab titles in the current language, opens the tutorial on a first
 * launch, and keeps the mini player in step with the audio player. applyActiveNavigation maps
 * activeScreenClassName to the tab to highlight; it runs on each language change, on resume, and
 * when the first-launch check fails. updateMiniPlayer shows a queue's current track and the
 * playing state, and all subscriptions go into disposables, which onDestroy disposes.
 */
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
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.quavotia.mult.mobile.IPushHandler
import ru.quavotia.mult.mobile.IShortcutHandler
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.player.IAudioPlayer

class MainActivityPresenter(val uiScheduler: Scheduler) : MvpPresenter<MainActivityView>() {
    private val disposables = CompositeDisposable()
    /**
     * Class name of the displayed screen. Null highlights the main tab, and a name matching none
     * of the five listed screens changes no highlight.
     */
    var activeScreenClassName: String? = null
    /**
     * Set from the first-launch check, and true on a first launch.
     */
    var isNavigationPending = false
    lateinit var downloadsManager: DownloadsManager
    lateinit var userSession: UserSession
    lateinit var localization: ILocalization
    lateinit var router: Router
    lateinit var pushHandler: IPushHandler
    lateinit var shortCutHandler: IShortcutHandler
    lateinit var deepLinks: IDeepLinks
    lateinit var parentControl: IParentControl
    lateinit var audioPlayer: IAudioPlayer

    fun applyActiveNavigation() {
        when (activeScreenClassName) {
            null -> {
                viewState.setMainNavActive()
            }
            Screens.MainScreen::class.java.name -> {
                // For the main screen, the first-launch flag is fetched again and only
                // isNavigationPending is updated; the main tab is highlighted at once without
                // waiting, and each such call adds a subscription to disposables.
                userSession.isFirstLaunch().observeOn(uiScheduler)
                    .subscribe({ firstLaunch ->
                        isNavigationPending = firstLaunch
                    }, { it.printStackTrace() }).addTo(disposables)
                viewState.setMainNavActive()
            }
            Screens.RubricsScreen::class.java.name -> {
                viewState.setCatalogNavActive()
            }
            Screens.MusicScreen::class.java.name -> {
                viewState.setMusicNavActive()
            }
            Screens.MyScreen::class.java.name -> {
                viewState.setMyNavActive()
            }
            Screens.ProfileScreen::class.java.name -> {
                viewState.setProfileNavActive()
            }
        }
    }

    fun updateMiniPlayer(queue: TrackQueue) {
        // A queue without a current track leaves the mini player as it is.
        val track = queue.getCurrentTrack() ?: return

        // A missing title, album title or poster URL is passed as an empty string.
        viewState.showMiniPlayer(track.title ?: "", track.albumTitle ?: "", track.albumSquarePosterUrl ?: "")
        viewState.setMiniPlayerPlaying(audioPlayer.isPlaying)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        Timber.d("Main screen start ")
        super.onFirstViewAttach()

        downloadsManager.init()
        // The feed is the first screen; a push, shortcut or deep link the launch carries opens
        // over it (MainActivity checks its links once resumed).
        router.newRootScreen(Screens.MainScreen())

        localization.getLangObservable().observeOn(uiScheduler).subscribe({
            viewState.setMainNavTitle(it.nav_main_label)
            viewState.setCatalogNavTitle(it.nav_catalog_label)
            viewState.setMusicNavTitle(it.nav_music_label)
            viewState.setMyNavTitle(it.nav_my_label)
            viewState.setProfileNavTitle(it.nav_profile_label)
            // The highlight is reapplied after every language change, so the first language value
            // also sets the initial tab.
            applyActiveNavigation()
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        // Check first launch
        val isFirstLaunch = userSession.isFirstLaunch()
        // A first launch opens the tutorial over the feed; navigation is applied here only on the error path.
        isFirstLaunch.observeOn(uiScheduler).subscribe({ firstLaunch ->
            isNavigationPending = firstLaunch
            // On a first launch the tutorial opens over the main screen; otherwise nothing is
            // navigated here.
            if (isNavigationPending) router.navigateTo(Screens.TutorialScreen())
        }, { applyActiveNavigation() }).addTo(disposables)

        // Observers created without an explicit error consumer
        val onErrorMissing = Functions.ON_ERROR_MISSING

        val trackChanges = audioPlayer.trackChange.observeOn(uiScheduler)
        // Each track change redraws the mini player from the queue it carries.
        val trackChangeObserver = LambdaObserver<ru.quavotia.mult.model.player.TrackQueue>({ queue -> updateMiniPlayer(queue) }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        trackChanges.subscribe(trackChangeObserver)
        disposables.add(trackChangeObserver)

        val playingEvents = audioPlayer.playing.observeOn(uiScheduler)
        // Play events carry no data, so the player's current queue is read again; with no queue,
        // nothing changes.
        val playingObserver = LambdaObserver<Unit>({ audioPlayer.queue?.let { updateMiniPlayer(it) } }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        playingEvents.subscribe(playingObserver)
        disposables.add(playingObserver)

        val pausedEvents = audioPlayer.paused.observeOn(uiScheduler)
        // Same as play: the current queue is reread, so the playing flag shown becomes false.
        val pausedObserver = LambdaObserver<Unit>({ audioPlayer.queue?.let { updateMiniPlayer(it) } }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        pausedEvents.subscribe(pausedObserver)
        disposables.add(pausedObserver)

        val releasedEvents = audioPlayer.released.observeOn(uiScheduler)
        // On release only the playing state is switched off; the track text and poster stay shown.
        val releasedObserver = LambdaObserver<Unit>({ viewState.setMiniPlayerPlaying(false) }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        releasedEvents.subscribe(releasedObserver)
        disposables.add(releasedObserver)

        // A queue that already exists is shown at once, not only at the next player event.
        val queue = audioPlayer.queue
        if (queue != null) {
            updateMiniPlayer(queue)
        }
    }

    /** Back to the screen: the tab highlight follows the current screen again. */
    fun onViewResumed() {
        applyActiveNavigation()
    }
}
