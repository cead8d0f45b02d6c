/*
 * Shows the user's bookmarked movies and albums as two lists. Each language emission
 * re-initialises the view and reloads both bookmark lists together with a zip. Each list is then
 * shown and refreshed, or hidden, and the empty caption appears when both are empty. A tap opens a
 * movie, through the parental code check if it is hidden, or opens an album. AlbumList is also
 * used by MusicPresenter for its five sections, and openMovie is shared through the companion
 * object.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.repo.EpisodesRepo
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MyBookmarksView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IAlbumListPresenter
import ru.quavotia.mult.mobile.presenter.list.IMoviesPosterListPresenter
import ru.quavotia.mult.mobile.view.item.AlbumItemView
import ru.quavotia.mult.mobile.view.item.MoviePosterItemView
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber

@InjectViewState
class MyBookmarksPresenter(private val scheduler: Scheduler) : MvpPresenter<MyBookmarksView>() {

    lateinit var moviesRepo: MoviesRepo
    lateinit var musicRepo: MusicRepo
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var parentControl: IParentControl
    lateinit var episodesRepo: EpisodesRepo
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker
    lateinit var settingsProvider: SettingsProvider
    lateinit var downloadsManager: DownloadsManager

    private val disposables = CompositeDisposable()

    /**
     * Binds each row from items[view.pos], so pos must be below items.size, which getCount
     * reports. The hidden flag is drawn on the poster.
     */
    open class MovieList : IMoviesPosterListPresenter {
        val items = ArrayList<Movie>()
        override val itemClickSubject = PublishSubject.create<MoviePosterItemView>()
        override fun getCount() = items.size
        override fun bindView(view: MoviePosterItemView) {
            val movie = items[view.pos]
            movie.thumbnailUrl?.let { view.loadImage(it) }
            view.setTitle(movie.title ?: "")
            view.setHidden(movie.isHidden)
        }
    }

    /**
     * Binds only the square poster, when one is present, and the title. pos must be below
     * items.size.
     */
    class AlbumList : IAlbumListPresenter {
        val items = ArrayList<Album>()
        override val itemClickSubject = PublishSubject.create<AlbumItemView>()
        override fun getCount() = items.size
        override fun bindView(view: AlbumItemView) {
            val album = items[view.pos]
            album.squarePosterUrl?.let { view.loadImage(it) }
            view.setTitle(album.title ?: "")
        }
    }

    /**
     * The movie rows that loadBookmarks fills. updatesSubject holds the album rows.
     */
    val bookmarksSubject = MovieList()

    val updatesSubject = AlbumList()

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * Every language emission calls loadBookmarks again, so a language change also refreshes both
     * lists.
     */
    override fun onFirstViewAttach() {
        val langObservable = localization.getLangObservable().observeOn(scheduler)
        val langObserver = LambdaObserver<StringHolder>({ holder ->
            viewState.init(holder)
            viewState.setMoviesLabel(holder.my_bookmarks_movies)
            viewState.setAlbumsLabel(holder.my_bookmarks_albums)
            loadBookmarks()
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(langObserver)
        disposables.add(langObserver)

        // A click goes through openMovie, which adds the parental code check for hidden movies.
        bookmarksSubject.itemClickSubject.subscribe(
            LambdaObserver({ openMovie(router, parentControl, bookmarksSubject.items[it.pos]) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        updatesSubject.itemClickSubject.subscribe(
            LambdaObserver({ router.navigateTo(Screens.AlbumScreen(updatesSubject.items[it.pos])) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
    }

    private fun loadBookmarks() {
        viewState.showLoading()
        // Both repositories must succeed before either list changes. A single failure only logs
        // the error and hides the loading indicator.
        Singles.zip(moviesRepo.getBookmarks(), musicRepo.getBookmarks()).observeOn(scheduler).subscribe({ (movies, albums) ->
            viewState.hideLoading()
            // Both lists are cleared before the branches. A side that comes back empty is only
            // hidden, and its list is not refreshed.
            bookmarksSubject.items.clear()
            updatesSubject.items.clear()
            if (movies.isEmpty() && albums.isEmpty()) {
                viewState.hideAlbums()
                viewState.hideMovies()
                viewState.showEmptyCaption()
            } else {
                if (movies.isEmpty()) {
                    viewState.hideMovies()
                } else {
                    bookmarksSubject.items.addAll(movies)
                    viewState.showMovies()
                    viewState.updateMoviesList(true)
                }
                if (albums.isEmpty()) {
                    viewState.hideAlbums()
                } else {
                    updatesSubject.items.addAll(albums)
                    viewState.showAlbums()
                    viewState.updateAlbumsList(true)
                }
            }
        }, {
            Timber.e(it)
            viewState.hideLoading()
        }).addTo(disposables)
    }

    /** The bookmarked movie waiting for the delete confirmation. */
    private var deleteMovie: Movie? = null

    /** The pending movie leaves the bookmarks, then both lists load again. */
    fun onDeleteConfirmed() {
        viewState.hideDeleteConfirmation()
        deleteMovie?.let { movie ->
            moviesRepo.removeBookmarks(listOf(movie)).observeOn(scheduler)
                .subscribe({ loadBookmarks() }, { Timber.e(it) }).addTo(disposables)
        }
        // Cleared at once rather than after the request, so a second confirm does nothing while
        // the first removal is still running.
        deleteMovie = null
    }

    fun onDeleteCancelled() {
        deleteMovie = null
        viewState.hideDeleteConfirmation()
    }

    companion object {
        /** Hidden movies pass the parental code check first. */
        fun openMovie(router: Router, parentControl: IParentControl, movie: Movie) {
            // Static, so the caller passes in router and parentControl. A hidden movie opens only
            // from inside the withHintedCodeCheck callback.
            if (movie.isHidden) {
                parentControl.withHintedCodeCheck { router.navigateTo(Screens.MovieScreen(movie)) }
            } else {
                router.navigateTo(Screens.MovieScreen(movie))
            }
        }
    }
}
