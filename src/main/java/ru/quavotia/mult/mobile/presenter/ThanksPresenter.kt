/*
 * Shows the thanks screen for the given purchase, with a caption and a poster row of movies. When
 * the strings arrive, the view is initialized, the caption is set and the movies the purchase
 * names are loaded into the row. A null purchase, or one without movie titles, loads nothing.
 * Tapping a poster opens that movie; closing resets navigation to the main screen.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.UserSession
import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import timber.log.Timber
import ru.quavotia.mult.mobile.view.ThanksView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router

@InjectViewState
class ThanksPresenter(
    val lifecycle: Scheduler,
    val purchase: MultPurchase?
) : MvpPresenter<ThanksView>() {

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var moviesRepo: MoviesRepo

    lateinit var analytics: AnalyticsTracker
    lateinit var userSession: UserSession

    val disposables = CompositeDisposable()
    /**
     * The poster row of the cartoons the bought purchase opens, shown under the thanks; a tap
     * opens the cartoon.
     */
    val moviesListPresenter = MyBookmarksPresenter.MovieList()

    override fun onFirstViewAttach() {
        // The tap position indexes the row's items, which are replaced whenever the movies load.
        moviesListPresenter.itemClickSubject.subscribe({ router.navigateTo(Screens.MovieScreen(moviesListPresenter.items[it.pos])) }, { Timber.e(it) })
            .addTo(disposables)
        //Loading localization
        disposables.add(localization.UI { strings ->
            viewState.init(strings)
            // The caption is the two localized strings joined by one space.
            viewState.setPurchasedCaption(strings.you_bought_subscription + " " + strings.mult)
            // Movies are fetched only when the purchase names some; errors are only logged.
            purchase?.movieTitles?.let { titles ->
                moviesRepo.getMovies(titles).observeOn(lifecycle).subscribe({
                    // Items are cleared before adding, so a repeated load does not duplicate
                    // posters.
                    moviesListPresenter.items.clear()
                    moviesListPresenter.items.addAll(it)
                    viewState.updateMoviesList()
                }, { Timber.e(it) }).addTo(disposables)
            }
        })
    }

    fun closeThanks() {
        analytics.report(AnalyticsEvent("purchase", "thanks", "close"))
        viewState.hideLoading()

        // newRootScreen clears the back stack, so going back from main does not return to this
        // screen.
        router.newRootScreen(Screens.MainScreen())
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
