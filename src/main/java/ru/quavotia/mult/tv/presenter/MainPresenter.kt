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
import ru.quavotia.mult.model.entity.MainPage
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
