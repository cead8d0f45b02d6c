package ru.quavotia.mult.mobile.presenter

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

import unnamed.Analytics
import unnamed.Defaults
import unnamed.ConsumerObserver
import unnamed.Scheduler
import unnamed.EventDispatcher
import unnamed.EpisodeHolder
import unnamed.CompositeDisposable
import unnamed.DisposableUtils
import unnamed.EpisodeCache

/**
 * The lateinit fields must be assigned before the first view attaches, or reading them throws
 * UninitializedPropertyAccessException.
 */
@InjectViewState
class ThemeEpisodesPresenter(val scheduler: Scheduler, val theme: Theme) : MvpPresenter<ThemeEpisodesView>() {

    lateinit var episodesRepo: EpisodesRepo

    lateinit var moviesRepo: MoviesRepo

    lateinit var router: EventDispatcher

    lateinit var downloadsManager: DownloadsManager

    lateinit var settingsProvider: SettingsProvider

    lateinit var userSession: UserSession

    lateinit var localization: ILocalization

    lateinit var analytics: Analytics

    lateinit var cache: EpisodeCache

    lateinit var parentControl: IParentControl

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
        val langObserver = ConsumerObserver({
            viewState.updateLoadingState(localization)
        }, Defaults.errorConsumer)
        // Language changes are delivered on the injected scheduler before they reach the view.
        localization.langObservable.observeOn(scheduler).subscribe(langObserver)
        DisposableUtils.addTo(langObserver, disposables)

        observers.itemsLoaded.subscribe(ConsumerObserver({
            viewState.itemsLoaded(it)
        }, Defaults.errorConsumer))

        observers.itemsUpdated.subscribe(ConsumerObserver({
            viewState.updateItems()
        }, Defaults.errorConsumer))

        observers.stateUpdated.subscribe(ConsumerObserver({
            viewState.updateState(it)
        }, Defaults.errorConsumer))

        val statusObserver = ConsumerObserver({
            viewState.displayEpisodesStatus(it)
        }, Defaults.errorConsumer)
        downloadsManager.episodesStatus.subscribe(statusObserver)
        // Tracked in disposables so download status stops reaching the view after onDestroy.
        disposables.add(statusObserver)
    }
}
