/*
 * Drives the movie screen. On first attach it waits for the localized strings, then sets up the
 * title, trailer player, offer and the paged episode list. It also keeps the bookmark, hidden and
 * download state in step with the repositories. Episodes arrive page by page through loadMovies,
 * which zips each page with the downloads, the episode playlists and the download queue before
 * appending them to playlistEvents, the list the view binds. Row clicks reach the presenter
 * through EpisodeList's subjects and end in navigation or a download toggle. The fields page,
 * totalPages, sortOrder and loadDisposable are shared by loadMovies and applySort, and the
 * lateinit dependencies must be assigned before onFirstViewAttach runs.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MovieView
import ru.quavotia.mult.mobile.view.MyView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.shared.OfferPromo
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.ImageGetter
import ru.quavotia.mult.model.player.IAudioPlayer
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IEpisodesListPresenter
import ru.quavotia.mult.mobile.view.item.EpisodeItemView

import ru.quavotia.mult.analytics.AnalyticsTracker
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.CompletableSubject
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.SortOrder

@InjectViewState
class MoviePresenter(
    val uiScheduler: Scheduler,
    val movie: Movie
) : MvpPresenter<MovieView>() {

    lateinit var router: Router
    lateinit var audioPlayer: IAudioPlayer
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var moviesRepo: MoviesRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var downloadsManager: DownloadsManager
    lateinit var networkStatus: NetworkStatus
    lateinit var userSession: UserSession
    lateinit var playlistsManager: PlaylistsManager
    lateinit var settingsProvider: SettingsProvider
    lateinit var promoRepo: PromoRepo
    lateinit var systemInfo: ISystemInfo
    lateinit var imageGetter: ImageGetter
    /**
     * Set by the language stream in onFirstViewAttach. The hidden-state handler checks
     * isInitialized because its result can arrive before the first strings do.
     */
    lateinit var stringHolder: StringHolder
    /**
     * The last offer loaded for a non-subscriber. loadOffer clears it, and onOfferClick does
     * nothing while it is null.
     */
    var offerPromo: OfferPromo? = null

    /**
     * The pending offer request. loadOffer disposes it when an offer is already set, and onDestroy
     * disposes it too.
     */
    var subscriber: Disposable? = null
    /**
     * True once startPlayback has reached playVideo without throwing, and false after
     * stopPlayback.
     */
    var playing: Boolean = false
    var thumbShown: Boolean = false
    /**
     * Holds the subscriptions that onDestroy clears. The page load and the offer request live in
     * their own fields so they can be cancelled separately.
     */
    val disposables = CompositeDisposable()

    /**
     * An episode list (here the movie's, also a theme's): a click plays, the icons toggle bookmark
     * and download; paid episodes are locked while [isSubscribed] says no.
     */
    class EpisodeList(private val isSubscribed: () -> Boolean) : IEpisodesListPresenter {
        val items = ArrayList<Episode>()
        override val itemClickSubject = PublishSubject.create<EpisodeItemView>()
        override val bookmarkClickSubject = PublishSubject.create<EpisodeItemView>()
        override val downloadClickSubject = PublishSubject.create<EpisodeItemView>()
        override fun getCount() = items.size
        // view.pos indexes items directly, so it must be below items.size, which getCount reports
        // to the view.
        override fun bindView(view: EpisodeItemView) {
            val episode = items[view.pos]
            episode.thumbnailUrl?.let { view.loadImage(it) }
            view.setTitle(episode.title ?: "")
            view.setSubtitle(episode.movieTitle ?: "")
            val duration = episode.getDurationString()
            if (duration.isEmpty()) view.hideDuration() else view.setDuration(duration)
            view.setDownloading(episode.isDownloading)
            view.setDownloadProgress(episode.downloadProgress)
            view.setDownloaded(episode.isDownloaded())
            view.setBookmarked(episode.isBookmarked)
            // Example: a free episode is never locked, and a paid one is locked until isSubscribed
            // returns true.
            view.setLocked(!isSubscribed() && !episode.isFree())
            view.setRemovable(false)
            view.setHidden(episode.isHidden)
        }
    }

    /**
     * The lambda reads userSession on every bind, so the lock icons follow the current
     * subscription without rebuilding the list. userSession must be assigned before the first
     * bind.
     */
    val playlistEvents = EpisodeList { userSession.isSubscribed() }

    /**
     * page is the next page to request, starting at 1. totalPages stays -1 until a response
     * reports a count.
     */
    private var page = 1
    private val pageSize = 100
    private var totalPages = -1

    /**
     * Its ordinal picks the link in loadMovies. The DOWNLOADS order, or any order that yields no
     * link, reads the downloads list instead.
     */
    private var sortOrder = SortOrder.ASC

    /**
     * Set to false on the first language emission, so later emissions rebuild the screen without
     * restarting the list load.
     */
    private var needsInitialLoad = true

    /**
     * startPlayback does nothing while this is false.
     */
    var readyToPlay = false
    /**
     * downloading is true while any listed episode is downloading. downloadingNotified lets the
     * downloading message appear at most once per presenter.
     */
    private var downloading = false
    private var downloadingNotified = false
    /**
     * Passed to playVideo. onThumbClick sets it to true before starting playback.
     */
    var autoPlay = false

    /**
     * While this is not disposed, loadMovies returns at once, so only one page request runs at a
     * time.
     */
    private var loadDisposable: Disposable? = null

    /**
     * page is incremented inside the map, and only when the page source succeeds. A failed page
     * request therefore leaves page unchanged, and the next call asks for the same page again.
     */
    fun loadMovies() {
        // A page request is still in progress
        if (loadDisposable?.isDisposed == false) {
            return
        }
        // Every known page is already loaded
        if (1 <= totalPages && totalPages < page) {
            return
        }
        // A null link, either missing from the movie or produced by an ordinal above 2, sends the
        // load to the downloads branch below.
        val url = when (sortOrder.ordinal) {
            0 -> movie.links?.episodes
            1 -> movie.links?.newest
            2 -> movie.links?.byPublishedDate
            else -> null
        }

        val pageSingle: Single<List<Episode>> = if (sortOrder == SortOrder.DOWNLOADS || url == null) {
            // With no link, paging is pinned to one page. Once page moves past 1, the guard above
            // stops further loads; the downloads order lists this movie's downloaded episodes.
            page = 1
            totalPages = 1
            downloadsManager.downloadsE.map { list ->
                page++
                list.filter { it.movieId == movie.id }
            }
        } else {
            // For page 2 this appends &page=2&page_size=100. When the response carries info, its
            // pagesCount replaces totalPages; otherwise totalPages keeps its old value.
            episodesRepo.getEpisodes(url + "&page=$page&page_size=$pageSize").map { response ->
                response.info?.let { totalPages = it.pagesCount }
                page++
                response.doMap()
            }
        }

        // Only an empty list shows the loading indicator, so later pages are appended without it.
        if (playlistEvents.items.isEmpty()) {
            viewState.showLoading()
        }

        // The page is matched with the downloads, the episode playlists and the download queue,
        // and delivered on uiScheduler.
        loadDisposable = Single.zip(pageSingle, downloadsManager.downloadsE, playlistsManager.episodesPlaylists, episodesRepo.getDownloadQueue()) {
                // The episodes are changed in place. Local paths are copied from the first
                // download with the same id. An episode counts as bookmarked when any episode
                // playlist holds its id, and as downloading when the queue holds it.
                episodes: List<Episode>, downloads: List<Episode>, playlists: List<EpisodesPlaylist>, queue: List<Episode> ->
                episodes.onEach { episode ->
                    downloads.firstOrNull { it.id == episode.id }?.let {
                        episode.localDir = it.localDir
                        episode.localPath = it.localPath
                    }
                    episode.isBookmarked = playlists.any { playlist -> playlist.episodes.any { it.id == episode.id } }
                    episode.isDownloading = queue.any { it.id == episode.id }
                }
            }
            .observeOn(uiScheduler)
            .subscribe({ episodes ->
                viewState.hideLoading()
                // first is read before the append, so updateList can tell a fresh list from an
                // appended page.
                val first = playlistEvents.items.isEmpty()
                playlistEvents.items.addAll(episodes)
                // The empty caption only applies to the downloads order. For example, a movie with
                // no downloaded episodes shows it after its single page.
                if (sortOrder == SortOrder.DOWNLOADS && playlistEvents.items.isEmpty()) viewState.showDownloadsEmptyCaption()
                else viewState.hideDownloadsEmptyCaption()
                viewState.updateList(first)
            }, {
                // On failure only the indicator is hidden, and the rows already shown stay in
                // place.
                viewState.hideLoading()
                Timber.e(it)
            })
    }

    /** Reloads the list from the first page in the chosen order. */
    fun applySort(order: SortOrder) {
        viewState.closeSortSelection()
        sortOrder = order
        page = 1
        // -1 turns off the last-page guard until the first response of the new order reports a
        // count.
        totalPages = -1
        // Disposing the pending load stops a late page from the old order being appended after the
        // clear. It also releases the guard at the top of loadMovies.
        loadDisposable?.dispose()
        playlistEvents.items.clear()
        viewState.updateList(true)
        loadMovies()
    }

    fun onSortClick() {
        viewState.showSortSelection(sortOrder)
    }

    fun onLoadFailed() {
        viewState.hideVideo()
        viewState.videoUnavailable()
    }

    /**
     * The new value is computed before the request, but movie.isBookmarked only changes once the
     * repository completes. A failed request therefore leaves the flag and the view unchanged.
     */
    fun onBookmarkClick() {
        val bookmarked = !movie.isBookmarked
        val change = if (movie.isBookmarked) moviesRepo.removeBookmarks(listOf(movie)) else moviesRepo.addBookmarks(listOf(movie))
        change.observeOn(uiScheduler).subscribe({
            movie.isBookmarked = bookmarked
            viewState.setBookmarked(movie.isBookmarked)
            viewState.showMessage(if (movie.isBookmarked) stringHolder.movie_added_to_bookmarks else stringHolder.movie_deleted_from_bookmarks)
        }, { Timber.e(it) }).addTo(disposables)
    }

    /** Hiding asks first; showing again is immediate. */
    fun onHiddenClick() {
        if (movie.isHidden) {
            moviesRepo.removeHidden(listOf(movie)).observeOn(uiScheduler).subscribe({ setHidden(false) }, { Timber.e(it) }).addTo(disposables)
        } else {
            viewState.showAddToHiddenConfirmation()
        }
    }

    fun addToHiddenConfirmed() {
        viewState.closeAddToHiddenConfirmation()
        moviesRepo.addHidden(listOf(movie)).observeOn(uiScheduler).subscribe({ setHidden(true) }, { Timber.e(it) }).addTo(disposables)
    }

    /**
     * Keeps the movie, the view flag and the menu label in step. The label offers the opposite
     * action: hidden true shows remove_from_hidden.
     */
    private fun setHidden(hidden: Boolean) {
        movie.isHidden = hidden
        viewState.setHidden(hidden)
        viewState.setAddToHiddenLabel(if (hidden) stringHolder.remove_from_hidden else stringHolder.add_to_hidden)
    }

    /** Download all is for subscribers; others get the subscription screen. */
    fun onDownloadAllClick() {
        if (userSession.isSubscribed()) viewState.showDownloadAllConfirmation()
        else router.navigateTo(Screens.SubscriptionScreen())
    }

    /**
     * toList passes a copy of the episodes loaded so far, so pages loaded later are not included.
     */
    fun downloadAllConfirmed() {
        viewState.closeDownloadAllConfirmation()
        router.navigateTo(Screens.DownloadOptionsScreen(playlistEvents.items.toList(), movie.title ?: ""))
    }

    fun onDownloadsClick() {
        router.navigateTo(Screens.MyScreen(MyView.Section.DOWNLOADS))
    }

    /**
     * Starts false, so the first click mutes the video.
     */
    private var muted = false

    fun onMuteClick() {
        muted = !muted
        if (muted) viewState.muteVideo() else viewState.unmuteVideo()
    }

    /** A tap on the trailer thumbnail plays the trailer. */
    fun onThumbClick() {
        autoPlay = true
        startPlayback()
    }

    fun onOfferClick() {
        offerPromo?.let { router.navigateTo(Screens.OfferScreen(it)) }
    }

    /**
     * Runs on every language emission. An offer already set is hidden and its request disposed
     * before a new one starts. For a subscriber, nothing new is requested, so any earlier offer
     * ends up hidden.
     */
    private fun loadOffer() {
        if (offerPromo != null) {
            subscriber?.dispose()
            viewState.hideOffer()
            offerPromo = null
        }
        if (userSession.isSubscribed()) return
        // The promo is stored even when it is not active in this movie. Only the view text depends
        // on isActiveInMovie.
        subscriber = promoRepo.getOfferPromo().subscribeOn(Schedulers.io()).observeOn(uiScheduler).subscribe({
            offerPromo = it
            if (it.isActiveInMovie) viewState.showOffer(it.title ?: "", it.text ?: "")
        }, { Timber.e(it) })
    }

    /**
     * A click on an episode plays it in the list allowed: offline only downloaded episodes,
     * non-subscribers only free ones with a file; otherwise the not-subscribed screen.
     */
    private fun onEpisodeClick(episode: Episode) {
        // A failed online check counts as offline. Example: online and not subscribed, with items
        // [paid A, free B with a file, free C without one]. playable becomes [B], so clicking B
        // opens the player at index 0, while clicking A or C opens the not-subscribed screen.
        networkStatus.isOnline().onErrorReturnItem(false).observeOn(uiScheduler).subscribe({ online ->
            var playable: List<Episode> = if (online) playlistEvents.items else playlistEvents.items.filter { it.isDownloaded() }
            if (!userSession.isSubscribed()) playable = playable.filter { it.isFree() && it.fileUrl != null }
            val index = playable.indexOfFirst { it.id == episode.id }
            if (index < 0) {
                router.navigateTo(Screens.NotSubscribedScreen(movie.title ?: ""))
            } else {
                // The player gets a copy of the filtered list, not playlistEvents.items itself.
                router.navigateTo(Screens.PlayerScreen.episodesPlayer(ArrayList(playable), index))
            }
        }, { Timber.e(it) }).addTo(disposables)
    }

    /** Adding an episode to a playlist marks it bookmarked once the choice is made. */
    private fun onEpisodeBookmarkClick(episode: Episode) {
        // The subject is subscribed before it is handed to the chooser screen. When it completes,
        // the row is found with indexOf at that moment, so it reflects any loads made in between.
        val added = CompletableSubject.create()
        added.observeOn(uiScheduler).subscribe({
            episode.isBookmarked = true
            viewState.updateListItem(playlistEvents.items.indexOf(episode))
        }, { Timber.e(it) }).addTo(disposables)
        router.navigateTo(Screens.PlaylistEpisodeChooseScreen(episode, added))
    }

    /**
     * An exception from any of the view calls is logged at debug level, and playing keeps its
     * previous value.
     */
    fun startPlayback() {
        if (readyToPlay) {
            try {
                viewState.hideThumb()
                viewState.playVideo(autoPlay)
                playing = true
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }
    }

    /**
     * Acts only when the value changes. Going from false to true shows the flag, shows the
     * downloading message the first time only, and redraws the rows still marked downloading.
     * Repeated calls with the same value do nothing.
     */
    fun setDownloadingState(isDownloading: Boolean) {
        if (downloading != isDownloading) {
            downloading = isDownloading

            viewState.setDownloading(isDownloading)
            if (isDownloading && !downloadingNotified) {
                downloadingNotified = true

                viewState.showDownloadingMessage(movie.title ?: "", stringHolder.downloads)
            }

            playlistEvents.items.forEachIndexed { index, episode ->
                if (episode.isDownloading) viewState.updateListItem(index)
            }
        }
    }

    fun stopPlayback() {
        viewState.showThumb()
        viewState.stopVideo()
        playing = false
    }

    /**
     * The page load and the offer request are held outside disposables, so they are disposed
     * separately before the composite is cleared.
     */
    override fun onDestroy() {
        loadDisposable?.dispose()
        subscriber?.dispose()
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The bookmark, hidden, click and download-status subscriptions are made right after the
     * language subscription. Because of this, their results can reach the view before the strings
     * do.
     */
    override fun onFirstViewAttach() {
        // Each emission re-initialises the whole screen with the new strings and reloads the
        // offer. The list load starts only on the first emission.
        localization.getLangObservable().observeOn(uiScheduler).subscribe({ holder ->
            stringHolder = holder
            viewState.init(holder)
            viewState.initList()
            viewState.initPlayer()
            viewState.setTitle(movie.title ?: "")
            movie.bannerUrl?.let { viewState.loadImage(it) }
            viewState.setAddToBookmarksLabel(holder.add_to_bookmarks)
            viewState.setDownloadAllLabel(holder.download_all_confirmation)
            viewState.setAddToHiddenLabel(if (movie.isHidden) holder.remove_from_hidden else holder.add_to_hidden)
            viewState.setDownloadsEmptyCaption(holder.movie_downloads_empty_caption)
            viewState.setDownloadsButtonText(holder.movie_downloads_button_text)
            val trailer = movie.trailerUrl
            // With no trailer, the player is hidden. startPlayback still depends only on
            // readyToPlay.
            if (trailer != null) {
                movie.trailerImageUrl?.let { viewState.loadThumb(it) }
                viewState.loadVideo(trailer)
                viewState.showVideo()
            } else {
                viewState.hideVideo()
            }
            loadOffer()
            if (needsInitialLoad) {
                needsInitialLoad = false
                loadMovies()
            }
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        moviesRepo.resetEpisodesCount(movie)

        // The flag is recomputed by looking for the movie's id in the bookmark list, not taken
        // from the Movie passed in.
        moviesRepo.getBookmarks().observeOn(uiScheduler).subscribe({ bookmarks ->
            movie.isBookmarked = bookmarks.any { it.id == movie.id }
            viewState.setBookmarked(movie.isBookmarked)
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        moviesRepo.getHidden().subscribeOn(Schedulers.io()).observeOn(uiScheduler).subscribe({ hidden ->
            // The current movie counts as hidden exactly when its id appears there.
            movie.isHidden = hidden.any { it.id == movie.id }
            viewState.setHidden(movie.isHidden)
            // If this runs before the first strings arrive, only the flag is set. The language
            // handler later sets the label from movie.isHidden.
            if (this::stringHolder.isInitialized)
                viewState.setAddToHiddenLabel(if (movie.isHidden) stringHolder.remove_from_hidden else stringHolder.add_to_hidden)
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        // Each click carries a row position, which indexes items as they are at click time.
        playlistEvents.itemClickSubject.subscribe({ onEpisodeClick(playlistEvents.items[it.pos]) }, Functions.ON_ERROR_MISSING).addTo(disposables)
        playlistEvents.bookmarkClickSubject.subscribe({ onEpisodeBookmarkClick(playlistEvents.items[it.pos]) }, Functions.ON_ERROR_MISSING).addTo(disposables)
        // Non-subscribers are sent to the subscription screen instead of touching the download
        // queue.
        playlistEvents.downloadClickSubject.subscribe({
            val episode = playlistEvents.items[it.pos]
            if (userSession.isSubscribed()) downloadsManager.toggleQueueE(listOf(episode))
            else router.navigateTo(Screens.SubscriptionScreen())
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        // Download progress of this movie's episodes refreshes their rows.
        downloadsManager.episodesStatus.filter { it.movieId == movie.id }.observeOn(uiScheduler).subscribe({ status ->
            val index = playlistEvents.items.indexOfFirst { it.id == status.id }
            // Statuses for episodes not on the loaded pages update no row, but the overall
            // downloading flag below is still recomputed.
            if (index >= 0) {
                val episode = playlistEvents.items[index]
                episode.isDownloading = status.isDownloading
                episode.downloadProgress = status.downloadProgress
                episode.localDir = status.localDir
                episode.localPath = status.localPath
                viewState.updateListItem(index)
            }
            // The screen-level flag is true while any loaded episode is downloading.
            // setDownloadingState ignores values that have not changed.
            setDownloadingState(playlistEvents.items.any { it.isDownloading })
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
    }
}
