package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.PlaylistsManager
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.DownloadedEpisodesView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import unnamed.CompositeAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.DownloadedEpisodesCallback
import unnamed.DownloadedEpisodesRefreshConsumer
import unnamed.EpisodesListConsumer
import unnamed.MultiHandler
import io.reactivex.rxjava3.kotlin.Observables
import unnamed.OperationKind
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router
import unnamed.TrackFilter

/**
 * Presenter for the downloaded-episodes list screen.
 */
@InjectViewState
class DownloadedEpisodesPresenter(
    private val title: String,
) : MvpPresenter<DownloadedEpisodesView>() {
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var downloadsManager: DownloadsManager
    lateinit var episodesRepo: EpisodesRepo
    lateinit var session: UserSession
    private val disposables = CompositeDisposable()
    /**
     * Must be set before loadEpisodes or onFirstViewAttach runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiScheduler: Scheduler
    lateinit var playlistsManager: PlaylistsManager
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker

    /**
     * Sort order used until it is changed.
     */
    var sortOrder = "by_number"

    var currentEpisode: Episode? = null
    val episodesHolder = CompositeAdapter<Episode>(this)

    /**
     * Downloads are read on the computation scheduler, mapped on io and joined with playlists;
     * results reach the handler on uiScheduler.
     */
    fun loadEpisodes() {
        val mapped = downloadsManager.downloadsE
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .map(DownloadedEpisodesCallback(this))

        // zip pairs each downloads emission with a playlists emission, so a result comes only once
        // both have emitted.
        val withPlaylists = Observables.zip(mapped, episodesRepo.playlists)
            .map(OperationKind.withPlaylists)

        withPlaylists.observeOn(uiScheduler).subscribe(
            DownloadedEpisodesRefreshConsumer(this, 0),
            TrackFilter.logError,
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        // Language changes arrive on uiScheduler; the subscription is added to disposables so
        // onDestroy ends it.
        val langSubscription = LambdaObserver(MultiHandler(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable()
            .observeOn(uiScheduler)
            .subscribe(langSubscription)
        disposables.add(langSubscription)
        viewState.setTitle(title)

        episodesHolder.loadMoreEvents
            .subscribe(LambdaObserver(EpisodesListConsumer(29, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
        episodesHolder.itemEvents
            .subscribe(LambdaObserver(DownloadedEpisodesCallback(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
        episodesHolder.refreshEvents
            .subscribe(LambdaObserver(DownloadedEpisodesRefreshConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // Added to disposables so that onDestroy stops status updates.
        val statusSubscription = LambdaObserver(MultiHandler(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        downloadsManager.episodesStatus
            .subscribe(statusSubscription)
        disposables.add(statusSubscription)
    }
}
