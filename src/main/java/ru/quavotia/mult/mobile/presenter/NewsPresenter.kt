package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.NewsView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.NewsRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.repo.ThemesRepo

import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.EpisodeLoadedConsumer
import unnamed.NewsActionConsumer
import unnamed.RefreshRelay
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.kotlin.addTo

@InjectViewState
class NewsPresenter(val scheduler: Scheduler) : MvpPresenter<NewsView>() {

    /**
     * Every lateinit dependency must be injected before onFirstViewAttach; an unset one throws on
     * first access.
     */
    lateinit var newsRepo: NewsRepo
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var episodesRepo: EpisodesRepo
    lateinit var moviesRepo: MoviesRepo
    lateinit var themesRepo: ThemesRepo
    lateinit var analytics: AnalyticsTracker
    lateinit var promoRepo: PromoRepo

    private val disposables = CompositeDisposable()

    /**
     * Created per presenter instance, so each presenter has its own relay.
     */
    private val refreshRelay = RefreshRelay()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val langSubscription = LambdaObserver(EpisodeLoadedConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable().observeOn(scheduler).subscribe(langSubscription)
        // Added to disposables so that onDestroy stops language updates along with the presenter.
        langSubscription.addTo(disposables)
        refreshRelay.observable.subscribe(LambdaObserver(NewsActionConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }

}
