/*
 * Shows downloaded episodes grouped by movie title and downloaded tracks grouped by album title.
 * loadDownloads zips both download lists, rebuilds the groups, and shows or hides each section and
 * the empty caption. It runs after the strings arrive, after a confirmed delete, and whenever an
 * episode or track status stops reporting a download in progress. Removing a group takes two
 * steps: the remove icon stores the group as pending and asks for confirmation, then confirm
 * deletes the pending groups and cancel drops them. stringHolder is set by the strings and is read
 * by the confirmation dialog.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.UserSession
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MyDownloadsView
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.EpisodesRepo

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IPlaylistsListPresenter
import ru.quavotia.mult.mobile.view.item.PlaylistItemView
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track
import timber.log.Timber

@InjectViewState
class MyDownloadsPresenter(private val scheduler: Scheduler) : MvpPresenter<MyDownloadsView>() {

    lateinit var episodesRepo: EpisodesRepo
    lateinit var downloadsManager: DownloadsManager
    lateinit var router: Router
    lateinit var localization: ILocalization
    var episodesFilter: String? = null
    var tracksFilter: String? = null
    lateinit var stringHolder: StringHolder
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker
    lateinit var playlistsManager: PlaylistsManager

    private val disposables = CompositeDisposable()

    /** Downloaded episodes grouped by movie title: a tap opens the group, remove asks first. */
    inner class EpisodesSection : IPlaylistsListPresenter {
        // Title and episodes pairs, in the first-seen order that groupBy keeps. Episodes with no
        // movie title share one group whose title is empty.
        val groups = ArrayList<Pair<String, List<Episode>>>()
        override val itemClickSubject = PublishSubject.create<PlaylistItemView>()
        override val removeClickSubject = PublishSubject.create<PlaylistItemView>()
        override fun getCount() = groups.size
        // The count is the size of the group, and the image is the first episode's thumbnail, when
        // there is one.
        override fun bindView(view: PlaylistItemView) {
            val (title, episodes) = groups[view.pos]
            view.setTitle(title)
            view.setCountText(episodes.size.toString())
            episodes.firstOrNull()?.thumbnailUrl?.let { view.loadImageEpisode(it) }
        }
    }

    /** Downloaded tracks grouped by album title. */
    inner class TracksSection : IPlaylistsListPresenter {
        val groups = ArrayList<Pair<String, List<Track>>>()
        override val itemClickSubject = PublishSubject.create<PlaylistItemView>()
        override val removeClickSubject = PublishSubject.create<PlaylistItemView>()
        override fun getCount() = groups.size
        override fun bindView(view: PlaylistItemView) {
            val (title, tracks) = groups[view.pos]
            view.setTitle(title)
            view.setCountText(tracks.size.toString())
            tracks.firstOrNull()?.albumSquarePosterUrl?.let { view.loadImageTrack(it) }
        }
    }

    val episodesListener = EpisodesSection()
    val tracksListener = TracksSection()

    /** The group waiting for the delete confirmation, if any. */
    private var pendingEpisodes: List<Episode>? = null
    /**
     * A remove click sets one of these. Confirm and cancel both reset both of them.
     */
    private var pendingTracks: List<Track>? = null

    /**
     * Deletes whichever pending group is set, then starts the reload right after the delete calls,
     * without waiting for any result from them.
     */
    fun onDeleteDownloadsConfirmClick() {
        pendingEpisodes?.let { downloadsManager.deleteE(it) }
        pendingTracks?.let { downloadsManager.deleteT(it) }
        pendingEpisodes = null
        pendingTracks = null
        viewState.hideDownloadDeleteConfirmation()
        loadDownloads()
    }

    fun onDeleteDownloadsCancelClick() {
        pendingEpisodes = null
        pendingTracks = null
        viewState.hideDownloadDeleteConfirmation()
    }

    /**
     * Example: episodes from movies A, A and B give the groups [(A, 2), (B, 1)]. With no tracks,
     * the track section is hidden, and the caption stays hidden because episodes exist.
     */
    fun loadDownloads() {
        Singles.zip(downloadsManager.downloadsE, downloadsManager.downloadsT)
            .observeOn(scheduler).subscribe({ (episodes, tracks) ->
                episodesListener.groups.clear()
                // Rebuilt from scratch on every load, so a group whose downloads are all gone
                // disappears.
                episodesListener.groups.addAll(episodes.groupBy { it.movieTitle ?: "" }.toList())
                tracksListener.groups.clear()
                tracksListener.groups.addAll(tracks.groupBy { it.albumTitle ?: "" }.toList())
                if (episodes.isEmpty()) viewState.hideEpisodes() else viewState.showEpisodes()
                if (tracks.isEmpty()) viewState.hideTracks() else viewState.showTracks()
                if (episodes.isEmpty() && tracks.isEmpty()) viewState.showEmptyCaption() else viewState.hideEmptyCaption()
                viewState.updateEpisodesList(true)
                viewState.updateTracksList(true)
            }, { Timber.e(it) }).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onFirstViewAttach() {

        // The strings are stored first, because the remove handlers below pass stringHolder to the
        // confirmation dialog.
        localization.UISingle { strings ->
            stringHolder = strings
            viewState.init()
            viewState.setEpisodesLabelText(strings.my_downloads_episodes_label)
            viewState.setTracksLabelText(strings.my_downloads_tracks_label)
            viewState.setEmptyCaptionText(strings.my_downloads_empty_caption)
            loadDownloads()
        }.addTo(disposables)

        episodesListener.itemClickSubject.subscribe({
            router.navigateTo(Screens.DownloadedEpisodesScreen(episodesListener.groups[it.pos].first))
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
        episodesListener.removeClickSubject.subscribe({
            // The group's list is captured at click time, so a reload before confirmation does not
            // change what gets deleted.
            pendingEpisodes = episodesListener.groups[it.pos].second
            viewState.showDownloadDeleteConfirmation(stringHolder)
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        tracksListener.itemClickSubject.subscribe({
            router.navigateTo(Screens.DownloadedTracksScreen(tracksListener.groups[it.pos].first))
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
        tracksListener.removeClickSubject.subscribe({
            pendingTracks = tracksListener.groups[it.pos].second
            viewState.showDownloadDeleteConfirmation(stringHolder)
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        // Download progress refreshes the lists once a download ends or is removed.
        disposables.add(downloadsManager.episodesStatus.filter { !it.isDownloading }.observeOn(scheduler)
            .subscribe({ loadDownloads() }, Functions.ON_ERROR_MISSING))

        // Each finished status triggers a full reload, so several finishing together cause several
        // reloads.
        disposables.add(downloadsManager.tracksStatus.filter { !it.isDownloading }.observeOn(scheduler)
            .subscribe({ loadDownloads() }, Functions.ON_ERROR_MISSING))
    }
}
