package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.PlaylistEpisodesView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class PlaylistEpisodesPresenter(
        val scheduler: Scheduler,
        var playlist: EpisodesPlaylist
) : MvpPresenter<PlaylistEpisodesView>() {

    lateinit var localization: ILocalization
    lateinit var playlistsManager: PlaylistsManager
    lateinit var router: Router
    lateinit var moviesRepo: MoviesRepo
    lateinit var menuHandler: MenuHandler

    //region data state

    var loaded = false
    /**
     * Holds the playlist's episodes for the view.
     */
    val episodes = ArrayList<Any>()
    val disposables = CompositeDisposable()

    //endregion

    override fun onFirstViewAttach() {
        // Loading is shown before the language subscription starts.
        viewState.showLoading()
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe({ holder ->
                    viewState.init(holder, playlist.title, menuHandler.createItems(holder))
                    loadPlaylist()
                }, Functions.ON_ERROR_MISSING)
                // Kept in disposables so that onDestroy stops it. Nothing here is tracked outside
                // that collection.
                .addTo(disposables)
    }

    /**
     * The stored playlists are read again and this one is matched by title, not id; the first
     * match wins. Without a match the view says so and the screen closes.
     */
    fun loadPlaylist() {
        playlistsManager.episodesPlaylists
                .observeOn(scheduler)
                .subscribe({ playlists ->
                    val found = playlists.firstOrNull { it.title == playlist.title }
                    if (found != null) {
                        playlist = found
                        viewState.hideLoading()
                        viewState.showEpisodes(playlist.episodes)
                    } else {
                        viewState.showMessage("Playlist not found")
                        router.exit()
                    }
                }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
