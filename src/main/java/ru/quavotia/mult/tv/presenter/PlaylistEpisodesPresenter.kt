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
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.PlaylistsMenuItem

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
    var deleteMode = false
    val selectedEpisodes = ArrayList<Episode>()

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

    fun onItemClicked(item: Any?) {
        when (item) {
            is MainMenuItem -> menuHandler.handle(item.type)
            is Episode -> {
                // In delete mode a click toggles the episode's selection, matched by id.
                if (deleteMode) {
                    if (selectedEpisodes.any { it.id == item.id }) {
                        selectedEpisodes.removeAll { it.id == item.id }
                        viewState.deselectEpisodes(listOf(item))
                        return
                    }
                    selectedEpisodes.add(item)
                    viewState.selectEpisodes(listOf(item))
                    return
                }
                // The player gets only the playable episodes: those with a file URL or a local
                // path; the start index is looked up among them.
                if (item.fileUrl != null || item.localPath != null) {
                    val playable = playlist.episodes.filter { it.fileUrl != null || it.localPath != null }
                    router.navigateTo(Screens.PlayerScreen(playable.indexOf(item), playable))
                } else {
                    localization.UISingle { viewState.showMessage(it.content_is_not_available) }
                }
            }
            is PlaylistsMenuItem -> when (item.type) {
                // The first press enters delete mode; a later one deletes the selection.
                PlaylistsMenuItem.Type.MENU_DELETE -> {
                    if (!deleteMode) {
                        deleteMode = true
                        viewState.enterDeleteMode()
                        return
                    }
                    if (selectedEpisodes.isEmpty()) {
                        localization.UISingle { viewState.showMessage(it.no_episodes_found) }
                        return
                    }
                    deleteMode = false
                    // A selection as large as the playlist removes the whole playlist.
                    val removeAll = playlist.episodes.size == selectedEpisodes.size
                    playlist.episodes = playlist.episodes - selectedEpisodes.toSet()
                    selectedEpisodes.clear()
                    if (removeAll) {
                        playlistsManager.removeEpisodesPlaylists(listOf(playlist)).subscribe()
                    } else {
                        playlistsManager.saveEpisodesPlaylists(listOf(playlist)).subscribe()
                    }
                    viewState.exitDeleteMode()
                    if (playlist.episodes.isEmpty()) {
                        router.exit()
                        return
                    }
                    viewState.showEpisodes(playlist.episodes)
                }
                PlaylistsMenuItem.Type.MENU_CANCEL -> {
                    deleteMode = false
                    selectedEpisodes.clear()
                    viewState.exitDeleteMode()
                }
                // Select-all replaces the selection with every episode of the playlist.
                PlaylistsMenuItem.Type.MENU_SELECT_ALL -> {
                    selectedEpisodes.clear()
                    selectedEpisodes.addAll(playlist.episodes)
                    viewState.selectEpisodes(selectedEpisodes)
                }
            }
            // A String item is the back entry.
            is String -> router.exit()
        }
    }

    /**
     * Selecting another main menu entry than My opens its screen, as on the bookmarks screen.
     */
    fun onItemSelected(item: Any?) {
        if (item is MainMenuItem && item.type != MainMenuItem.Type.MENU_BOOKMARKS) {
            menuHandler.handle(item.type)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
