/*
 * Shows the downloaded episodes of one movie, matched by its title, and lets the user play, sort,
 * bookmark and delete them. loadEpisodes reads the downloads and keeps those whose movie title
 * equals the given title. It then marks bookmarks and applies the sort order before filling
 * EpisodeList. Deleting a download and removing a bookmark both go through a confirmation: the
 * click stores the episode in currentEpisode, and the confirm or dismiss handler acts on it and
 * then clears it.
 */
package ru.quavotia.mult.mobile.presenter

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IEpisodesListPresenter
import ru.quavotia.mult.mobile.view.item.EpisodeItemView
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router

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
    private val disposables = CompositeDisposable()
    lateinit var uiScheduler: Scheduler
    lateinit var playlistsManager: PlaylistsManager
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker

    /**
     * "by_number" sorts by episode number; any other value keeps the order in which the downloads
     * arrive.
     */
    var sortOrder = "by_number"

    /**
     * The episode waiting for a delete or bookmark-removal confirmation; null when no such dialog
     * is open.
     */
    var currentEpisode: Episode? = null

    /** The downloaded episodes of one movie: a tap plays, the download icon deletes. */
    inner class EpisodeList : IEpisodesListPresenter {
        val items = ArrayList<Episode>()
        override val itemClickSubject = PublishSubject.create<EpisodeItemView>()
        override val bookmarkClickSubject = PublishSubject.create<EpisodeItemView>()
        override val downloadClickSubject = PublishSubject.create<EpisodeItemView>()
        override fun getCount() = items.size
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
            // Every row here is a downloaded episode, so none is shown locked and each can be
            // removed.
            view.setLocked(false)
            view.setRemovable(true)
            view.setHidden(episode.isHidden)
        }
    }

    val episodesHolder = EpisodeList()

    fun callSortSelection() = viewState.showSortSelection(sortOrder)

    fun callSortApplied(identifier: String) {
        viewState.closeSortSelection()
        sortOrder = identifier
        loadEpisodes()
    }

    fun callCancelSortSelection() = viewState.closeSortSelection()

    /**
     * Deletes the stored episode's download, then reloads so the row disappears.
     */
    fun callDeleteEpisodeConfirmed() {
        viewState.hideDownloadDeleteConfirmation()
        currentEpisode?.let { downloadsManager.deleteE(listOf(it)) }
        currentEpisode = null
        loadEpisodes()
    }

    fun callDeleteEpisodeDidDismiss() {
        currentEpisode = null
        viewState.hideDownloadDeleteConfirmation()
    }

    fun callDeleteBookmarkConfirmed() {
        viewState.hideBookmarkDeleteConfirmation()
        // A confirm with no pending episode does nothing.
        val episode = currentEpisode ?: return
        currentEpisode = null
        episodesRepo.removeBookmarks(listOf(episode)).observeOn(uiScheduler).subscribe({
            episode.isBookmarked = false
            // The row is looked up by the episode object in the current list.
            viewState.updateListItem(episodesHolder.items.indexOf(episode))
        }, { Timber.e(it) }).addTo(disposables)
    }

    fun callDeleteBookmarkDidDismiss() {
        currentEpisode = null
        viewState.hideBookmarkDeleteConfirmation()
    }

    /**
     * Each call adds a new subscription to disposables and replaces the whole list with its
     * result.
     */
    fun loadEpisodes() {
        // Keeps the downloads whose movieTitle equals title and marks each as bookmarked when its
        // id is among the bookmarked episodes. With "by_number" it then sorts by number, counting
        // a missing number as 0.
        downloadsManager.downloadsE
            .map { downloads -> downloads.filter { it.movieTitle == title } }
            .flatMap { downloads ->
                episodesRepo.getBookmarks().map { bookmarks ->
                    downloads.onEach { episode -> episode.isBookmarked = bookmarks.any { it.id == episode.id } }
                }
            }
            .map { list -> if (sortOrder == "by_number") list.sortedBy { it.number ?: 0 } else list }
            .observeOn(uiScheduler)
            .subscribe({
                episodesHolder.items.clear()
                episodesHolder.items.addAll(it)
                viewState.updateList(true)
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        // Each language emission re-inits the view and the list and reloads the episodes.
        val langSubscription = LambdaObserver<StringHolder>({
            viewState.init(it)
            viewState.initList()
            loadEpisodes()
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable()
            .observeOn(uiScheduler)
            .subscribe(langSubscription)
        disposables.add(langSubscription)
        viewState.setTitle(title)

        episodesHolder.itemClickSubject.subscribe({
            // The player gets a copy of the current list and starts at the tapped position.
            router.navigateTo(Screens.PlayerScreen.episodesPlayer(ArrayList(episodesHolder.items), it.pos))
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
        episodesHolder.downloadClickSubject.subscribe({
            currentEpisode = episodesHolder.items[it.pos]
            viewState.showDownloadDeleteConfirmation()
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
        episodesHolder.bookmarkClickSubject.subscribe({
            val episode = episodesHolder.items[it.pos]
            // Removing a bookmark asks for confirmation first; adding one happens at once, and the
            // row updates once the repo call succeeds.
            if (episode.isBookmarked) {
                currentEpisode = episode
                viewState.showBookmarkDeleteConfirmation()
            } else {
                val index = it.pos
                episodesRepo.addBookmarks(listOf(episode)).observeOn(uiScheduler).subscribe({
                    episode.isBookmarked = true
                    viewState.updateListItem(index)
                }, { e -> Timber.e(e) }).addTo(disposables)
            }
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
    }
}
