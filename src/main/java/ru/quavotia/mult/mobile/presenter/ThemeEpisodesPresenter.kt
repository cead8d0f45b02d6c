package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.model.PlaylistsManager
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.ThemeEpisodesView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.settings.SettingsProvider

import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import unnamed.EpisodeHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.EpisodeCache

/**
 * The lateinit fields must be assigned before the first view attaches, or reading them throws
 * UninitializedPropertyAccessException.
 */
@InjectViewState
class ThemeEpisodesPresenter(val scheduler: Scheduler, val theme: Theme) : MvpPresenter<ThemeEpisodesView>() {

    lateinit var episodesRepo: EpisodesRepo

    lateinit var moviesRepo: MoviesRepo

    lateinit var router: Router

    lateinit var downloadsManager: DownloadsManager

    lateinit var settingsProvider: SettingsProvider

    lateinit var userSession: UserSession

    lateinit var localization: ILocalization

    lateinit var analytics: AnalyticsTracker

    lateinit var cache: EpisodeCache

    lateinit var parentControl: IParentControl
    lateinit var playlistsManager: PlaylistsManager
    lateinit var networkStatus: NetworkStatus

    val disposables = CompositeDisposable()

    val observers = EpisodeHolder(this)

    /**
     * Paging is one-based: the first page is 1, not 0.
     */
    var page = FIRST_PAGE

    val pageSize = 50

    /**
     * -1 means no episode is selected.
     */
    var selectedIndex = NO_SELECTED_EPISODE

    companion object {
        private const val FIRST_PAGE = 1
        private const val NO_SELECTED_EPISODE = -1
    }
    /**
     * Disposing here stops every subscription added to disposables once the presenter is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Runs once per presenter, so these subscriptions last until onDestroy.
     */
    override fun onFirstViewAttach() {
        val langObserver = LambdaObserver({
            viewState.updateLoadingState(localization)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Language changes are delivered on the injected scheduler before they reach the view.
        localization.getLangObservable().observeOn(scheduler).subscribe(langObserver)
        DisposableUtils.addTo(langObserver, disposables)

        observers.itemsLoaded.subscribe(LambdaObserver({
            viewState.itemsLoaded(it)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        observers.itemsUpdated.subscribe(LambdaObserver({
            viewState.updateItems()
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        observers.stateUpdated.subscribe(LambdaObserver({
            viewState.updateState(it)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        val statusObserver = LambdaObserver({
            viewState.displayEpisodesStatus(it)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        downloadsManager.episodesStatus.subscribe(statusObserver)
        // Tracked in disposables so download status stops reaching the view after onDestroy.
        disposables.add(statusObserver)
    }
}
