/*
 * Shows a list of news items and opens the target of a tapped item. Each language emission
 * initialises the view and reloads the news. The result replaces the contents of
 * refreshRelay.items before the view is told to redraw. NewsList binds rows from that same items
 * list, and taps come back through its itemClickSubject as a position that indexes into it.
 * Opening a target that needs data goes through open, which shows loading, fetches the entity and
 * navigates to a screen built from it.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.PlaylistsManager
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
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.time.DateTime
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.INewsListPresenter
import ru.quavotia.mult.mobile.view.item.NewsItemView
import ru.quavotia.mult.model.entity.News
import ru.quavotia.mult.model.i18n.StringHolder
import ru.terrakok.cicerone.Router
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.addTo

@InjectViewState
class NewsPresenter(val scheduler: Scheduler) : MvpPresenter<NewsView>() {

    lateinit var newsRepo: NewsRepo
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var episodesRepo: EpisodesRepo
    lateinit var moviesRepo: MoviesRepo
    lateinit var themesRepo: ThemesRepo
    lateinit var analytics: AnalyticsTracker
    lateinit var promoRepo: PromoRepo
    lateinit var playlistsManager: PlaylistsManager

    private val disposables = CompositeDisposable()

    /** The news list; a tap opens the item's target. */
    inner class NewsList : INewsListPresenter {
        // Shared with the click handler in onFirstViewAttach, which looks up the tapped row by
        // position. It is filled only by loadNews.
        val items = ArrayList<News>()
        override val itemClickSubject = PublishSubject.create<NewsItemView>()
        override fun getCount() = items.size
        override fun bindView(view: NewsItemView) {
            val news = items[view.pos]
            view.setTitle(news.title ?: "")
            view.setText(news.text ?: "")
            // fromdate is multiplied by 1000L to turn seconds into milliseconds, and the product
            // is a Long. For example, 60 becomes 60000 ms. A null fromdate leaves the date empty.
            view.setDateText(news.fromdate?.let { DateTime(it * 1000L).toString("dd.MM.yyyy") } ?: "")
            // Movie and episode news share one icon. Any other or null type falls back to the
            // common icon.
            when (news.type) {
                News.Type.NEW_MOVIE, News.Type.NEW_EPISODE -> view.setIconNewEpisode()
                News.Type.NEW_THEME -> view.setIconNewTheme()
                News.Type.CONGRATULATION -> view.setIconCongratulation()
                News.Type.UPDATES -> view.setIconUpdates()
                else -> view.setIconCommon()
            }
        }
    }

    /**
     * Created per presenter instance, so each presenter has its own list.
     */
    val refreshRelay = NewsList()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val langSubscription = LambdaObserver<StringHolder>({
            viewState.init(it)
            // Each language emission triggers a fresh request, so switching language reloads the
            // news.
            loadNews()
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable().observeOn(scheduler).subscribe(langSubscription)
        langSubscription.addTo(disposables)
        // The tapped row's pos indexes items directly. It only matches the right news item while
        // the list has not been replaced since the row was bound.
        refreshRelay.itemClickSubject.subscribe({ openNews(refreshRelay.items[it.pos]) }, Functions.ON_ERROR_MISSING).addTo(disposables)
    }

    private fun loadNews() {
        viewState.showLoading()
        newsRepo.getNews().observeOn(scheduler).subscribe({
            viewState.hideLoading()
            // The previous items are cleared, so the list holds exactly the latest response.
            refreshRelay.items.clear()
            refreshRelay.items.addAll(it)
            viewState.updateList(true)
        }, {
            Timber.e(it)
            viewState.hideLoading()
        }).addTo(disposables)
    }

    /**
     * Shared path for targets that must be fetched first. Loading is shown until the Single
     * succeeds, and the screen factory then turns the value into a navigation target. A failure is
     * logged and loading hidden, with no navigation.
     */
    private fun <T : Any> open(single: Single<T>, screen: (T) -> ru.terrakok.cicerone.android.support.SupportAppScreen) {
        viewState.showLoading()
        single.observeOn(scheduler).subscribe({
            viewState.hideLoading()
            router.navigateTo(screen(it))
        }, {
            Timber.e(it)
            viewState.hideLoading()
        }).addTo(disposables)
    }

    private fun openNews(news: News) {
        val target = news.params?.target
        // MOVIE, THEME and EPISODE need params.target and do nothing without it. SUBSCRIPTION,
        // CHANNEL and PROMO_SCREEN ignore it.
        when (news.action) {
            News.Action.MOVIE -> target?.let { open(moviesRepo.getMovie(it)) { movie -> Screens.MovieScreen(movie) } }
            News.Action.THEME -> target?.let { open(themesRepo.getTheme(it)) { theme -> Screens.ThemeScreen(theme) } }
            // Episodes play only for subscribers, as a one-episode playlist starting at index 0.
            // Others are sent to the subscription screen even when target is null.
            News.Action.EPISODE -> if (userSession.isSubscribed()) {
                target?.let { open(episodesRepo.getEpisode(it)) { episode -> Screens.PlayerScreen.episodesPlayer(listOf(episode), 0) } }
            } else {
                router.navigateTo(Screens.SubscriptionScreen())
            }
            News.Action.SUBSCRIPTION -> router.navigateTo(Screens.SubscriptionScreen())
            News.Action.EXTERNAL -> news.params?.url?.let { viewState.goToExternal(it) }
            News.Action.CHANNEL -> router.navigateTo(Screens.StreamsScreen())
            News.Action.PROMO_SCREEN -> open(promoRepo.getOfferPromo()) { promo -> Screens.OfferScreen(promo) }
            else -> {}
        }
        // Reported for every tapped item, whatever its action, and before any fetch started above
        // has finished. A null id is sent as an empty string.
        analytics.report(AnalyticsTracker.Event("news", "open", news.id ?: ""))
    }

}
