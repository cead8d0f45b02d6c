/*
 * Creates a new episode playlist that holds the given episode, using the name typed into the
 * dialog. onFirstViewAttach subscribes to the language stream on uiScheduler. Each StringHolder it
 * emits is stored and re-initialises the view, so a language switch relabels the dialog.
 * createNewPlaylist validates the name and saves a one-item playlist. Only after the save succeeds
 * does it complete stateHolder and close the view. Every subscription is added to disposables,
 * which is cleared in onDestroy.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistCreateView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.CompletableSubject
import timber.log.Timber

@InjectViewState
class PlaylistEpisodeCreatePresenter(val episode: Episode, val stateHolder: CompletableSubject) :
    MvpPresenter<PlaylistCreateView>() {

    /**
     * uiScheduler, router, playlistsManager and localization must be injected before
     * onFirstViewAttach; reading one earlier throws.
     */
    lateinit var uiScheduler: Scheduler

    lateinit var router: Router

    lateinit var playlistsManager: PlaylistsManager

    lateinit var localization: ILocalization

    lateinit var analytics: AnalyticsTracker

    /**
     * Set by the first language emission; createNewPlaylist reads it for the blank-name message.
     */
    lateinit var stringHolder: StringHolder

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.getLangObservable()
            .observeOn(uiScheduler)
        // A LambdaObserver is itself a Disposable, so after subscribing it can be added to
        // disposables directly.
        val observer = LambdaObserver<StringHolder>({
            stringHolder = it
            viewState.init(it)
        }, { Timber.e(it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(observer)
        observer.addTo(disposables)
    }

    /**
     * An empty name is refused as too short; otherwise the playlist is saved with the item, the
     * add subject completes and the dialog closes.
     */
    fun createNewPlaylist(name: String) {
        // isBlank also refuses a name made only of spaces, such as "   ".
        if (name.isBlank()) {
            viewState.showMessage(stringHolder.playlist_name_is_too_short)
            return
        }
        playlistsManager.saveEpisodesPlaylists(listOf(EpisodesPlaylist(name, mutableListOf(episode))))
            .observeOn(uiScheduler)
            .subscribe({
                // Runs only after a successful save; on error the failure is logged, nothing
                // completes and the dialog stays open.
                stateHolder.onComplete()
                viewState.exit()
            }, { Timber.e(it) })
            .addTo(disposables)
    }
}
