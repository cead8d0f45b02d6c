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

import unnamed.Analytics
import unnamed.CompositeDisposable
import unnamed.Defaults
import unnamed.EpisodeLoadedConsumer
import unnamed.NewsActionConsumer
import unnamed.RefreshRelay
import unnamed.Scheduler
import unnamed.Subscription
import unnamed.TaskQueue2
import unnamed.addTo

@InjectViewState
class NewsPresenter(val scheduler: Scheduler) : MvpPresenter<NewsView>() {

    /**
     * Every lateinit dependency must be injected before onFirstViewAttach; an unset one throws on
     * first access.
     */
    lateinit var newsRepo: NewsRepo
    lateinit var router: TaskQueue2
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var episodesRepo: EpisodesRepo
    lateinit var moviesRepo: MoviesRepo
    lateinit var themesRepo: ThemesRepo
    lateinit var analytics: Analytics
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
        val langSubscription = Subscription(EpisodeLoadedConsumer(this, 0), Defaults.errorConsumer)
        localization.langObservable.observeOn(scheduler).subscribe(langSubscription)
        // Added to disposables so that onDestroy stops language updates along with the presenter.
        langSubscription.addTo(disposables)
        refreshRelay.observable.subscribe(Subscription(NewsActionConsumer(this, 0), Defaults.errorConsumer))
    }

}
