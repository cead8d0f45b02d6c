package ru.quavotia.mult.tv.presenter

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.MainPage
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MainPageRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.tv.channel.ChannelManager
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.view.MainView
import ru.terrakok.cicerone.Router
import timber.log.Timber

/**
 * TV home screen: on each language the menu and the rows (promo blocks, themes, main page) are
 * loaded again; the history row comes from the watched episodes.
 */
@InjectViewState
class MainPresenter(val uiScheduler: Scheduler) : MvpPresenter<MainView>() {
    lateinit var localization: ILocalization
    lateinit var promoblocksRepo: PromoRepo
    lateinit var moviesRepo: MoviesRepo
    lateinit var themesRepo: ThemesRepo
    lateinit var mainPageRepo: MainPageRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var router: Router
    lateinit var analytics: AnalyticsTracker
    lateinit var tvChannelManager: ChannelManager
    lateinit var userSession: UserSession
    lateinit var menuHandler: MenuHandler
    lateinit var networkStatus: NetworkStatus
    lateinit var downloadsManager: DownloadsManager

    val disposables = CompositeDisposable()

    /** Set by the first Back press; a second press while it is set exits. */
    var backPressedOnce = false

    /** The pending delayed preview of a movie row item, if any. */
    var previewDisposable: Disposable? = null

    fun langManager() = localization

    override fun onFirstViewAttach() {
        viewState.showLoading()
        localization.getLangObservable()
            .observeOn(uiScheduler)
            .subscribe({ onLangChanged(it) }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        previewDisposable?.dispose()
        disposables.clear()
    }

    fun onLangChanged(strings: StringHolder) {
        tvChannelManager.initialize().subscribe({}, { Timber.e(it) })
        viewState.init(strings, menuHandler.createItems(strings))
        promoblocksRepo.getPromoblocks()
            .subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .subscribe({ promoblocks ->
                viewState.hideLoading()
                viewState.updatePromoList(promoblocks)
            }, { Timber.e(it) })
            .addTo(disposables)
        themesRepo.getThemes(0, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .subscribe({ response -> response.data?.let { viewState.updateThemesList(it) } }, { Timber.e(it) })
            .addTo(disposables)
        // A failure hides the loading indicator too, whichever of this and the promo blocks
        // comes first.
        mainPageRepo.getMainPage()
            .observeOn(uiScheduler)
            .subscribe({ onMainPage(it) }, {
                Timber.d(it)
                viewState.hideLoading()
            })
            .addTo(disposables)
        loadHistory()
    }

    /** The history row is shown only when something was watched. */
    fun loadHistory() {
        episodesRepo.getHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .subscribe({ episodes ->
                if (episodes.isNotEmpty()) {
                    viewState.updateHistoryList(episodes)
                }
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    /**
     * A promo block opens its movie, theme or episode (each loaded first), or the subscription
     * screen. Without params or target nothing loads.
     */
    fun promoSelected(promo: Promoblock) {
        analytics.report(AnalyticsTracker.Event.promoClick(promo.title ?: ""))
        val target = promo.params?.target
        when (promo.action) {
            Promoblock.Action.MOVIE -> if (target != null) {
                viewState.showLoading()
                moviesRepo.getMovie(target)
                    .subscribeOn(Schedulers.io())
                    .observeOn(uiScheduler)
                    .subscribe({
                        viewState.hideLoading()
                        router.navigateTo(Screens.MovieScreen(it))
                    }, { onLoadFailed(it) })
            }
            Promoblock.Action.THEME -> if (target != null) {
                viewState.showLoading()
                themesRepo.getTheme(target)
                    .subscribeOn(Schedulers.io())
                    .observeOn(uiScheduler)
                    .subscribe({
                        viewState.hideLoading()
                        router.navigateTo(Screens.ThemeScreen(it))
                    }, { onLoadFailed(it) })
            }
            Promoblock.Action.EPISODE -> if (target != null) {
                viewState.showLoading()
                episodesRepo.getEpisode(target)
                    .subscribeOn(Schedulers.io())
                    .observeOn(uiScheduler)
                    .subscribe({ episodeSelected(it) }, { onLoadFailed(it) })
            }
            Promoblock.Action.SUBSCRIPTION -> router.navigateTo(Screens.SubscriptionScreen())
            else -> {
            }
        }
    }

    /**
     * A paid episode needs a subscription. The player gets the episodes of the episode's movie,
     * with the downloaded ones taken from the downloads, and starts at the chosen one.
     */
    fun episodeSelected(episode: Episode) {
        viewState.showLoading()
        if (!episode.isFree() && !userSession.isSubscribed()) {
            viewState.hideLoading()
            return
        }
        val movieId = episode.movieId ?: run {
            viewState.hideLoading()
            return
        }
        val episodes: Single<List<Episode>> = moviesRepo.getMovie(movieId)
            .flatMap { episodesRepo.getEpisodes(it, 0, 999) }
            .map { it.doMap() }
            .subscribeOn(Schedulers.io())
        Singles.zip(episodes, downloadsManager.downloadsE)
            .observeOn(Schedulers.computation())
            .map { (all, downloaded) -> all.map { e -> downloaded.firstOrNull { it.id == e.id } ?: e } }
            .observeOn(uiScheduler)
            .subscribe({ all ->
                viewState.hideLoading()
                router.navigateTo(Screens.PlayerScreen(all.indexOfFirst { it.id == episode.id }, all))
            }, { onLoadFailed(it) })
    }

    /** The "all themes" item opens the full list of themes. */
    fun allThemesSelected() {
        themesRepo.getThemes(0, 999)
            .subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .subscribe({ response -> router.navigateTo(Screens.ThemesScreen(response.data ?: emptyList())) }, { onLoadFailed(it) })
    }

    fun onLoadFailed(error: Throwable) {
        viewState.hideLoading()
        Timber.e(error)
    }

    /** Each row gets its list; rows 8 and 9 are hidden when the page has none for them. */
    fun onMainPage(page: MainPage) {
        page.recommendedMovies?.let { viewState.updateRecommendedList(it) }
        page.row7?.let { viewState.updateRow7List(it) }
        page.newMovies?.let { viewState.updateNewMoviesList(it) }
        page.editorial?.let { viewState.updateEditorialMoviesList(it) }
        page.foreignMovies?.let { viewState.updateForeignMoviesList(it) }
        page.hispanic?.let { viewState.updateHispanicMoviesList(it) }
        val row8 = page.row8
        if (row8.isNullOrEmpty()) viewState.hideRow8() else viewState.updateRow8List(row8)
        val row9 = page.row9
        if (row9.isNullOrEmpty()) viewState.hideRow9() else viewState.updateRow9List(row9)
    }
}
