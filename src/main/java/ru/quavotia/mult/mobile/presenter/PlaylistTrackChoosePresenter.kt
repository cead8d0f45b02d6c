/*
 * Lists the user's track playlists and adds the given track to whichever one is tapped, or opens
 * the new-playlist screen through publish(). Strings load first through localization.UISingle.
 * Inside that callback the presenter subscribes to playlistsManager.tracksPlaylists, refills
 * relay.playlists on each emission and asks the view to redraw. A tap travels from
 * itemClickSubject to addTo, which flags and appends the track, saves the playlist, shows a
 * message, completes stateHolder and leaves the screen. The lateinit fields, scheduler included,
 * must be set before onFirstViewAttach runs.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistChooseView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IPlaylistTitlesListPresenter
import ru.quavotia.mult.mobile.view.item.PlaylistTitleItemView
import timber.log.Timber

@InjectViewState
class PlaylistTrackChoosePresenter(val track: Track, val stateHolder: CompletableSubject) :
    MvpPresenter<PlaylistChooseView>() {

    /**
     * Injected after construction; the playlists stream is observed on it, so it must be set
     * before onFirstViewAttach.
     */
    lateinit var scheduler: Scheduler

    /** The playlist titles; a tap adds the item there, publish() opens the new-playlist dialog. */
    inner class PlaylistTitles : IPlaylistTitlesListPresenter {
        /**
         * Cleared and refilled on each emission; view.pos indexes into it when a tap arrives.
         */
        val playlists = ArrayList<TracksPlaylist>()
        override val itemClickSubject = PublishSubject.create<PlaylistTitleItemView>()
        override fun getCount() = playlists.size
        override fun bindView(view: PlaylistTitleItemView) {
            view.setTitle(playlists[view.pos].title)
        }

        /**
         * Forwards the same track and stateHolder, so a playlist created there completes this
         * chooser's subject.
         */
        fun publish() {
            router.navigateTo(Screens.PlaylistTrackCreateScreen(track, stateHolder))
        }
    }

    val relay = PlaylistTitles()

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var playlistsManager: PlaylistsManager

    lateinit var stringHolder: StringHolder

    /**
     * Assigned inside the strings callback, so it stays null until the strings arrive; onDestroy
     * disposes it only if it is set.
     */
    private var playlistsDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        localization.UISingle { strings ->
            stringHolder = strings
            viewState.init(strings)
            // Emissions switch to the injected scheduler before the list and the view are touched.
            playlistsDisposable = playlistsManager.tracksPlaylists.observeOn(scheduler).subscribe({
                relay.playlists.clear()
                relay.playlists.addAll(it)
                viewState.showPlaylists()
            }, { Timber.e(it) })
        }

        // A tap adds the item to that playlist.
        relay.itemClickSubject.subscribe(LambdaObserver({ addTo(relay.playlists[it.pos]) }, { Timber.e(it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }

    override fun onDestroy() {
        super.onDestroy()
        playlistsDisposable?.dispose()
    }

    /**
     * The item is added and saved only when the playlist does not hold it yet. The message,
     * completion and navigation happen in both cases.
     */
    private fun addTo(playlist: TracksPlaylist) {
        // Duplicates are detected by track id, not by object identity.
        if (playlist.tracks.none { it.id == track.id }) {
            // The flag is set on the very track object passed in, so every holder of that
            // reference sees it.
            track.isBookmarked = true
                // Appends to the playlist's own mutable list in place instead of building a new
                // one.
                playlist.tracks.add(track)
            playlistsManager.saveTracksPlaylists(listOf(playlist)).subscribe({}, { Timber.e(it) })
        }
        // The playlist title is the argument that fills the format string from stringHolder.
        viewState.showMessage(String.format(stringHolder.added_to_playlist_format, playlist.title))
        // A CompletableSubject ignores any onComplete after the first one, so completing it from
        // either screen is harmless.
        stateHolder.onComplete()
        router.exit()
    }
}
