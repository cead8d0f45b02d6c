/*
 * Drives a catalog screen: once the language strings arrive, it initializes the view with menu
 * items and loads the rubric list. Selecting a rubric fetches that rubric's movies into the shared
 * movies list. Results are delivered on the injected scheduler, and loading is shown before each
 * request and hidden on success or failure. Only the latest movie request is kept, so a new
 * selection cancels a pending one.
 */
package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.entity.Rubric
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.view.CatalogViewV2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import timber.log.Timber
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class CatalogPresenterV2(val scheduler: Scheduler) : MvpPresenter<CatalogViewV2>() {
    lateinit var localization: ILocalization
    lateinit var moviesRepo: MoviesRepo
    lateinit var router: Router
    lateinit var menuHandler: MenuHandler

    val pendingItems = ArrayList<Any>()
    val movies = ArrayList<Movie>()
    val pageSize = 999
    var rubric: Rubric? = null
    /** The menu entry last selected on this screen. */
    var menuItemCurrentPreset: MainMenuItem.Type? = null

    var loadDisposable: Disposable? = null
    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        viewState.showLoading()
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe({ holder ->
                    viewState.init(holder, menuHandler.createItems(holder))
                    // Runs again for every language emission, so a language change reloads the
                    // rubrics.
                    moviesRepo.getRubrics()
                            .observeOn(scheduler)
                            .subscribe({ rubrics ->
                                viewState.updateRubricsList(rubrics)
                                viewState.hideLoading()
                            }, {
                                Timber.e(it, "Failed to load rubrics")
                                viewState.hideLoading()
                            })
                }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
    }

    /** A newly selected rubric replaces the movies with its own. */
    fun rubricSelected(selected: Rubric) {
        // Reselecting the current rubric does nothing: no repeated request and no loading
        // indicator.
        if (selected != rubric) {
            rubric = selected
            viewState.showLoading()
            loadMovies()
        }
    }

    fun movieClicked(item: MoviesRowItem) {
        if (item.type == MoviesRowItem.Type.MOVIE) {
            router.navigateTo(Screens.MovieScreen(item.movie!!))
        }
    }

    fun loadMovies() {
        // Requires rubric to be set, which rubricSelected does first. The page query is joined
        // with "&" when the link already has a query, so "list?kind=a" gives
        // "list?kind=a&page=0&page_size=999".
        val link = rubric!!.links.movies
        val suffix = if (link.contains("?")) "&" else "?"
        val url = "$link${suffix}page=0&page_size=$pageSize"
        // Cancels the previous rubric's request so that a late response cannot overwrite the newer
        // list.
        loadDisposable?.dispose()
        loadDisposable = moviesRepo.getMovies(url)
                .observeOn(scheduler)
                .subscribe({ response ->
                    movies.clear()
                    movies.addAll(response.doMap())
                    viewState.updateMoviesList(movies)
                    viewState.hideLoading()
                }, {
                    Timber.e(it, "Failed to load movies")
                    viewState.hideLoading()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed separately because loadDisposable is not held in disposables.
        loadDisposable?.dispose()
        disposables.clear()
    }
}
