/*
 * Lists the user's episode playlists and track playlists in two sections that share one empty
 * caption. Each language emission re-initialises the view and resubscribes to both playlist
 * streams, first clearing the earlier subscriptions held in playlistDisposables. The status
 * streams feed the same show methods, so whichever source emits redraws its section. Deleting
 * takes two steps: the remove icon stores the playlist in episodesPlaylist or tracksPlaylist and
 * shows the confirmation, then confirm removes it and cancel drops it.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.repo.EpisodesRepo
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MyPlaylistsView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IPlaylistsListPresenter
import ru.quavotia.mult.mobile.view.item.PlaylistItemView
import timber.log.Timber

@InjectViewState
class MyPlaylistsPresenter(private val scheduler: Scheduler) :
    MvpPresenter<MyPlaylistsView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var playlistsManager: PlaylistsManager
    /** The playlist waiting for the delete confirmation, if any. */
    var episodesPlaylist: EpisodesPlaylist? = null
    var tracksPlaylist: TracksPlaylist? = null
    lateinit var stringHolder: StringHolder
    lateinit var episodesRepo: EpisodesRepo

    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so a new language emission can drop the old playlist
     * subscriptions without touching the click and status observers.
     */
    private val playlistDisposables = CompositeDisposable()

    /** Episode playlists: a tap opens one, the remove icon asks to delete it. */
    inner class EpisodesSection : IPlaylistsListPresenter {
        val playlists = ArrayList<EpisodesPlaylist>()
        override val itemClickSubject = PublishSubject.create<PlaylistItemView>()
        override val removeClickSubject = PublishSubject.create<PlaylistItemView>()
        override fun getCount() = playlists.size
        // The count is the number of episodes, and the image is the first episode's thumbnail. An
        // empty playlist shows no image.
        override fun bindView(view: PlaylistItemView) {
            val playlist = playlists[view.pos]
            view.setTitle(playlist.title)
            view.setCountText(playlist.episodes.size.toString())
            playlist.episodes.firstOrNull()?.thumbnailUrl?.let { view.loadImageEpisode(it) }
        }
    }

    /** Track playlists, the same for tracks. */
    inner class TracksSection : IPlaylistsListPresenter {
        val playlists = ArrayList<TracksPlaylist>()
        override val itemClickSubject = PublishSubject.create<PlaylistItemView>()
        override val removeClickSubject = PublishSubject.create<PlaylistItemView>()
        override fun getCount() = playlists.size
        override fun bindView(view: PlaylistItemView) {
            val playlist = playlists[view.pos]
            view.setTitle(playlist.title)
            view.setCountText(playlist.tracks.size.toString())
            playlist.tracks.firstOrNull()?.albumSquarePosterUrl?.let { view.loadImageTrack(it) }
        }
    }

    val episodesListener = EpisodesSection()
    val tracksListener = TracksSection()

    /**
     * Replaces the section's contents, then recomputes the shared caption from both sections. The
     * caption check must therefore run after the list is updated.
     */
    private fun showEpisodesPlaylists(playlists: List<EpisodesPlaylist>) {
        episodesListener.playlists.clear()
        episodesListener.playlists.addAll(playlists)
        if (playlists.isEmpty()) viewState.hideEpisodes() else viewState.showEpisodes()
        viewState.updateEpisodesList(true)
        updateEmptyCaption()
    }

    private fun showTracksPlaylists(playlists: List<TracksPlaylist>) {
        tracksListener.playlists.clear()
        tracksListener.playlists.addAll(playlists)
        if (playlists.isEmpty()) viewState.hideTracks() else viewState.showTracks()
        viewState.updateTracksList(true)
        updateEmptyCaption()
    }

    /**
     * Example: no episode playlists and two track playlists hide the caption. It is shown only
     * when both sections are empty.
     */
    private fun updateEmptyCaption() {
        if (episodesListener.playlists.isEmpty() && tracksListener.playlists.isEmpty()) viewState.showEmptyCaption()
        else viewState.hideEmptyCaption()
    }

    /** The pending playlist is removed; the status streams refresh the lists. */
    fun onDeletePlaylistConfirmClick() {
        // Errors are only logged. The subscription is not added to disposables, so onDestroy does
        // not dispose it.
        episodesPlaylist?.let { playlistsManager.removeEpisodesPlaylists(listOf(it)).subscribe({}, { e -> Timber.e(e) }) }
        // Both fields are cleared here, whichever one was set, so a later confirm without a new
        // remove click does nothing.
        episodesPlaylist = null
        tracksPlaylist?.let { playlistsManager.removeTracksPlaylists(listOf(it)).subscribe({}, { e -> Timber.e(e) }) }
        tracksPlaylist = null
        viewState.hideDeleteConfirmation()
    }

    fun onDeletePlaylistCancelClick() {
        episodesPlaylist = null
        tracksPlaylist = null
        viewState.hideDeleteConfirmation()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        playlistDisposables.clear()
    }

    override fun onFirstViewAttach() {
        // Each emission clears and recreates the two playlist subscriptions, so repeated language
        // changes do not stack subscriptions.
        val langDisposable = localization.getLangObservable().observeOn(scheduler).subscribe({ strings ->
            stringHolder = strings
            viewState.init(strings)
            viewState.setEpisodesLabel(strings.my_playlists_episodes_label)
            viewState.setTracksLabel(strings.my_playlists_tracks_label)
            playlistDisposables.clear()
            playlistsManager.episodesPlaylists.observeOn(scheduler)
                .subscribe({ showEpisodesPlaylists(it) }, { Timber.e(it) }).addTo(playlistDisposables)
            playlistsManager.tracksPlaylists.observeOn(scheduler)
                .subscribe({ showTracksPlaylists(it) }, { Timber.e(it) }).addTo(playlistDisposables)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposables.add(langDisposable)

        episodesListener.itemClickSubject.subscribe({
            router.navigateTo(Screens.PlaylistEpisodesScreen(episodesListener.playlists[it.pos]))
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
        episodesListener.removeClickSubject.subscribe({
            // The playlist is captured at click time, so a later list update does not change which
            // one gets deleted.
            episodesPlaylist = episodesListener.playlists[it.pos]
            viewState.showDeleteConfirmation()
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        tracksListener.itemClickSubject.subscribe({
            router.navigateTo(Screens.PlaylistTracksScreen(tracksListener.playlists[it.pos]))
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
        tracksListener.removeClickSubject.subscribe({
            tracksPlaylist = tracksListener.playlists[it.pos]
            viewState.showDeleteConfirmation()
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        // These streams call the same show methods as the playlist streams in the language
        // handler, so either source can refresh a section.
        disposables.add(
            playlistsManager.statusEpisodes().observeOn(scheduler)
                .subscribe({ showEpisodesPlaylists(it) }, Functions.ON_ERROR_MISSING)
        )

        disposables.add(
            playlistsManager.statusTracks().observeOn(scheduler)
                .subscribe({ showTracksPlaylists(it) }, Functions.ON_ERROR_MISSING)
        )
    }

}
