/*
 * Each query call clears queryDisposables, so results still pending from an earlier query are
 * dropped. It then starts the movie and episode searches in parallel on the io scheduler and
 * delivers their results on the given scheduler. Within a query, only the movie result hides the
 * loading indicator, while a failure in either search hides it and logs. A click on an episode
 * loads its movie under the long-lived disposables, so a new query does not cancel it. Language
 * emissions reinitialize the view.
 */
package ru.quavotia.mult.tv.presenter

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.view.SearchView
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.terrakok.cicerone.Router
import timber.log.Timber

/**
 * Searches movies and episodes for each query; the two result sets may arrive in either order,
 * and an empty one shows its empty state instead of clearing the results.
 */
@InjectViewState
class SearchPresenter(val scheduler: Scheduler) : MvpPresenter<SearchView>() {
    lateinit var localization: ILocalization
    lateinit var moviesRepo: MoviesRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var router: Router
    lateinit var analytics: AnalyticsTracker

    private val disposables = CompositeDisposable()
    /**
     * This holds only the current query's two searches and is cleared at the start of every query.
     */
    private val queryDisposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        localization.getLangObservable()
            .observeOn(scheduler)
            .subscribe({ viewState.init(it) }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        queryDisposables.clear()
    }

    fun query(query: String) {
        queryDisposables.clear()
        analytics.report(AnalyticsTracker.Event.search(query))
        viewState.showLoading()
        moviesRepo.search(query)
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ movies ->
                viewState.hideLoading()
                if (movies.isEmpty()) viewState.showMoviesEmpty() else viewState.updateMoviesResults(movies)
            }, { onSearchFailed(it) })
            .addTo(queryDisposables)
        // This never hides loading: if it finishes first, the indicator stays until the movie
        // search ends or fails.
        episodesRepo.search(query)
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ episodes ->
                if (episodes.isEmpty()) viewState.showEpisodesEmpty() else viewState.updateEpisodesResults(episodes)
            }, { onSearchFailed(it) })
            .addTo(queryDisposables)
    }

    /**
     * A movie opens its page; an episode opens the page of its movie (loaded first), where it can
     * be played. Other items are ignored.
     */
    fun onItemClicked(item: Any?) {
        // A MoviesRowItem without a movie, an Episode without a movieId, or any other value,
        // including null, does nothing.
        when (item) {
            is MoviesRowItem -> item.movie?.let { router.navigateTo(Screens.MovieScreen(it)) }
            is Episode -> item.movieId?.let { movieId ->
                viewState.showLoading()
                moviesRepo.getMovie(movieId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(scheduler)
                    .subscribe({
                        viewState.hideLoading()
                        router.navigateTo(Screens.MovieScreen(it))
                    }, { onSearchFailed(it) })
                    .addTo(disposables)
            }
        }
    }

    /**
     * Both searches and the movie load share this; the error is only logged, so the view keeps
     * whatever results it already shows.
     */
    private fun onSearchFailed(error: Throwable) {
        viewState.hideLoading()
        Timber.e(error)
    }
}
