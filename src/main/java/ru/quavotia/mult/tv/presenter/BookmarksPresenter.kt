package ru.quavotia.mult.tv.presenter

import java.util.ArrayList

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem
import timber.log.Timber
import ru.quavotia.mult.tv.view.BookmarksView

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class BookmarksPresenter(
        val scope: Scheduler
) : MvpPresenter<BookmarksView>() {
    lateinit var moviesRepo: MoviesRepo
    lateinit var playlistsManager: PlaylistsManager
    lateinit var localization: ILocalization
    lateinit var episodesRepo: EpisodesRepo
    lateinit var menuHandler: MenuHandler

    lateinit var router: Router
    lateinit var navigator: Navigator

    private val disposables = CompositeDisposable()
    var bookmarks: List<Movie> = emptyList()
    var bookmarkItems: ArrayList<EpisodesPlaylist> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langStream = localization.getLangObservable()
                .subscribeOn(scope)
        // Each language emission gives the view its strings and a menu built from them.
        // onDestroy clears the subscription.
        langStream.subscribe({ holder -> viewState.init(holder, menuHandler.createItems(holder)) }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /**
     * The first element of the pair is the bookmarks list and the second the playlists. The
     * playlists are copied into a new ArrayList, so changes to bookmarkItems do not reach the
     * emitted collection. Each section is shown only when its list is non-empty.
     */
    fun onBookmarksChanged(pair: Pair<List<Movie>, List<EpisodesPlaylist>>) {
        bookmarks = pair.first
        bookmarkItems = ArrayList(pair.second)
        viewState.updateBookmarkedMoviesList(bookmarks)
        viewState.updatePlaylistList(bookmarkItems)
        viewState.showBookmarks(bookmarks.isNotEmpty(), bookmarkItems.isNotEmpty())
        viewState.hideLoading()
    }

    fun onBookmarkChangedFailed(error: Throwable) {
        viewState.hideLoading()
        Timber.e(error)
    }

    fun menuItemSelected(item: MainMenuItem) {
        menuHandler.handle(item.type)
    }

    fun movieClicked(item: MoviesRowItem) {
        if (item.type == MoviesRowItem.Type.MOVIE) {
            router.navigateTo(Screens.MovieScreen(item.movie!!))
        }
    }

    /** A playlist row item stands for the bookmarked playlist of the same title. */
    fun playlistClicked(item: PlaylistChooseItem) {
        bookmarkItems.firstOrNull { it.title == item.title }?.let {
            router.navigateTo(Screens.PlaylistEpisodesScreen(it))
        }
    }

}
