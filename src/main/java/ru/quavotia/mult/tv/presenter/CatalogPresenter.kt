/*
 * Runs the catalog screen. On first attach it shows loading and subscribes to language changes,
 * rebuilding the view's menu for each emitted holder. onResume picks the loaders by the current
 * language: Russian gets separate Russian and foreign lists, any other language gets one list.
 * Each loader fetches on the IO scheduler, stores its result in a field and pushes it to the view
 * on uiScheduler. Errors are only logged. Menu and movie clicks go through the menu handler or the
 * router, and onDestroy ends the language subscription.
 */
package ru.quavotia.mult.tv.presenter

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.view.CatalogView
import ru.terrakok.cicerone.Router
import timber.log.Timber

@InjectViewState
class CatalogPresenter(
        val lang: String,
        private val uiScheduler: Scheduler
) : MvpPresenter<CatalogView>() {

    /**
     * These lateinit fields must be injected before onFirstViewAttach or onResume runs, or reading
     * them throws.
     */
    @Inject
    lateinit var episodesRepo: EpisodesRepo

    @Inject
    lateinit var localization: ILocalization

    @Inject
    lateinit var menuHandler: MenuHandler

    @Inject
    lateinit var moviesRepo: MoviesRepo

    @Inject
    lateinit var playlistsManager: PlaylistsManager

    @Inject
    lateinit var router: Router

    /**
     * In the non-Russian case loadMovies also stores its unfiltered list here.
     */
    var russianMovies: List<Movie> = listOf()
    var foreignMovies: List<Movie> = listOf()

    private var langDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        viewState.showLoading()
        // The handle is kept so onDestroy can dispose it. Until then, every language emission
        // calls init again with freshly built menu items.
        langDisposable = localization.getLangObservable()
                .observeOn(uiScheduler)
                .subscribe { holder -> viewState.init(holder, menuHandler.createItems(holder)) }
    }

    fun onResume() {
        // In the Russian branch two requests run at once. Whichever finishes first hides the
        // loading indicator.
        if (localization.getCurrentLang() == ILocalization.Language.RUSSIAN) {
            loadRussianMovies()
            loadForeignMovies()
        } else {
            loadMovies()
        }
    }

    fun loadMovies() {
        // The work runs on the IO pool. The result is observed on uiScheduler, so viewState is
        // only touched there.
        moviesRepo.getMovies(sort = "popular")
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)
                .subscribe({
                    viewState.hideLoading()
                    russianMovies = it.doMap()
                    viewState.updateMoviesList(russianMovies)
                }, {
                    viewState.hideLoading()
                    Timber.e(it)
                })
    }

    fun loadRussianMovies() {
        moviesRepo.getMovies(
                russianOnly = true,
                sort = "popular"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)
                .subscribe({
                    viewState.hideLoading()
                    russianMovies = it.doMap()
                    viewState.updateRussianMoviesList(russianMovies)
                }, {
                    viewState.hideLoading()
                    Timber.e(it)
                })
    }

    fun loadForeignMovies() {
        moviesRepo.getMovies(
                russianOnly = false,
                sort = "popular"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)
                .subscribe({
                    viewState.hideLoading()
                    foreignMovies = it.doMap()
                    viewState.updateForeignMoviesList(foreignMovies)
                }, {
                    viewState.hideLoading()
                    Timber.e(it)
                })
    }

    fun menuClick(type: MainMenuItem.Type) {
        // Clicking the catalog item does nothing here. Every other type goes to menuHandler.
        if (type == MainMenuItem.Type.MENU_CATALOG) return

        menuHandler.handle(type)
    }

    fun onMovieClicked(item: Movie) {
        router.navigateTo(Screens.MovieScreen(item))
    }

    fun onBackPressed() {
        router.backTo(Screens.MainScreen())
    }

    override fun onDestroy() {
        // This is disposed before super.onDestroy, so no language emission reaches the view after
        // the presenter is destroyed.
        langDisposable?.dispose()
        super.onDestroy()
    }
}
