package ru.quavotia.mult.mobile.presenter

import io.reactivex.rxjava3.internal.operators.observable.b

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MovieView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.shared.OfferPromo

import ru.quavotia.mult.analytics.AnalyticsTracker
import timber.log.Timber
import unnamed.CacheHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.EpisodeHolder
import unnamed.EpisodesLoadedConsumer
import unnamed.EpisodesPageRequest
import ru.terrakok.cicerone.Router
import unnamed.MovieCallback
import unnamed.MovieEventConsumer
import unnamed.MoviePageFunctions
import unnamed.MoviePresenterCallback
import unnamed.MovieUiTask
import unnamed.Navigator
import unnamed.PlaylistZipFunctions
import unnamed.QueueZipFunctions
import unnamed.ResultSubscription
import unnamed.RxZip
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.SortOrder

/**
 * Presenter for one movie's episode list and playback. The movie is fixed at construction, and
 * every load reads its links.
 */
@InjectViewState
class MoviePresenter(
    private val uiScheduler: Scheduler,
    private val movie: Movie
) : MvpPresenter<MovieView>() {

    /**
     * These collaborators must be assigned before onFirstViewAttach or loadMovies runs. Reading
     * one that is unset throws UninitializedPropertyAccessException.
     */
    lateinit var router: Router
    lateinit var navigator: Navigator
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var moviesRepo: MoviesRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var downloadsManager: DownloadsManager
    lateinit var cacheHolder: CacheHolder
    lateinit var userSession: UserSession
    lateinit var playlistsManager: PlaylistsManager
    lateinit var settingsProvider: SettingsProvider
    lateinit var promoRepo: PromoRepo
    lateinit var stringHolder: StringHolder
    lateinit var offerPromo: OfferPromo

    var subscriber: ConsumerObserver? = null
    var playing: Boolean = false
    var thumbShown: Boolean = false
    private val disposables = CompositeDisposable()
    private val playlistEvents = EpisodeHolder(this)

    /**
     * Paging starts at page 1. totalPages stays -1 until a count is known, so the guard in
     * loadMovies cannot stop the first call.
     */
    private var page = 1
    private val pageSize = 100
    private var totalPages = -1

    private var sortOrder = SortOrder.ASC

    private var needsInitialLoad = true

    private var readyToPlay = false
    private var downloading = false
    private var downloadingNotified = false
    private var autoPlay = false

    private var loadDisposable: ResultSubscription? = null

    fun loadMovies() {
        // Every known page is already loaded
        if (1 <= totalPages && totalPages < page) {
            return
        }
        // The link is chosen by the ordinal of sortOrder, so reordering the SortOrder constants
        // changes which link each order fetches. Any other ordinal, or a missing link, gives null.
        val url = when (sortOrder.ordinal) {
            0 -> movie.links?.episodes
            1 -> movie.links?.newest
            2 -> movie.links?.byPublishedDate
            else -> null
        }

        val pageObservable =
            url?.let {
                RxZip.zip(
                    settingsProvider.getSettings().flatMap(EpisodesPageRequest(this, it)),
                    downloadsManager.getDownloadsE()
                ).map(MoviePageFunctions.withDownloads)
            }
                ?: run {
                    // With no link, paging is pinned to one page. Once page moves past 1, the
                    // guard above stops further loads.
                    page = 1
                    totalPages = 1

                    downloadsManager.getDownloadsE().map(MovieCallback(this, 1))
                }

        // The loading indicator is shown only when no items are on screen yet, so reloading a
        // filled list keeps its items visible.
        if (playlistEvents.items.isEmpty()) {
            viewState.showLoading()
        }

        // Zip waits for one item from each source. It pairs the page with the playlists, then with
        // the download queue, and delivers the result on uiScheduler.
        val thumb = RxZip.zip(
            RxZip.zip(pageObservable, episodesRepo.getPlaylists())
                .map(PlaylistZipFunctions.withMoviePlaylists),
            episodesRepo.getDownloadQueue()
        )
            .map(QueueZipFunctions.withQueue)
            .observeOn(uiScheduler)

        // Kept apart from disposables so onDestroy can dispose the running load on its own.
        loadDisposable = thumb.subscribe(MovieEventConsumer(this, 1), EpisodesLoadedConsumer(this, 1))
    }

    fun startPlayback() {
        // Does nothing until readyToPlay is set. If the view throws, the error is logged and
        // playing stays unchanged.
        if (readyToPlay) {
            try {
                viewState.hideThumb()
                viewState.playVideo(autoPlay)
                playing = true
            } catch (e: Throwable) {
                AppLog.d(e)
            }
        }
    }

    fun setDownloadingState(isDownloading: Boolean) {
        // Only a real change of state reaches the view. The first switch to downloading also runs
        // task 0, once per presenter, guarded by downloadingNotified.
        if (downloading != isDownloading) {
            downloading = isDownloading

            viewState.setDownloading(isDownloading)
            if (isDownloading && !downloadingNotified) {
                downloadingNotified = true

                localization.UISingle(MovieUiTask(this, 0))
            }

            localization.UISingle(MovieUiTask(this, 1))
        }
    }

    fun stopPlayback() {
        viewState.showThumb()
        viewState.stopVideo()
        playing = false
    }

    /**
     * loadDisposable is never added to disposables, so it has to be disposed here separately.
     */
    override fun onDestroy() {
        val disposable = loadDisposable
        if (disposable != null) {
            disposable?.dispose()
        }
        disposables.clear()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        localization.UISingle(MovieUiTask(this, 2))

        moviesRepo.resetEpisodesCount(movie)

        moviesRepo.getBookmarks().observeOn(uiScheduler)
            .subscribe(EpisodesLoadedConsumer(this, 2), Functions.ON_ERROR_MISSING)

        moviesRepo.getHidden().subscribeOn(Schedulers.io()).observeOn(uiScheduler)
            .subscribe(MovieCallback(this, 2), Functions.ON_ERROR_MISSING)

        playlistEvents.statusEpisodes.subscribe(
            LambdaObserver(MoviePresenterCallback(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        playlistEvents.statusSingleEpisode.subscribe(
            LambdaObserver(MovieEventConsumer(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        playlistEvents.getUpdateEpisodesE.subscribe(
            LambdaObserver(EpisodesLoadedConsumer(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        val episodesStatus = downloadsManager.getEpisodesStatus().observeOn(uiScheduler)
        val filteredStatus = b(episodesStatus, MoviePresenterCallback(this, 3))
        val statusObserver = LambdaObserver(MovieEventConsumer(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        filteredStatus.subscribe(statusObserver)
        // This status subscription is the only one made here that joins disposables. The observers
        // subscribed above are not cleared by onDestroy.
        disposables.add(statusObserver)
    }
}
