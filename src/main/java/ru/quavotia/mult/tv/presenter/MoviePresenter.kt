package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.tv.channel.ChannelManager
import ru.quavotia.mult.tv.view.MovieView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ConsumerObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.kotlin.addTo
import unnamed.EpisodesPageConsumer
import ru.terrakok.cicerone.Router
import unnamed.MovieLocalizationConsumer
import unnamed.RxHandlers
import io.reactivex.rxjava3.core.Scheduler
import unnamed.Loader

@InjectViewState
class MoviePresenter(
        val scheduler: Scheduler,
        val movie: Movie
) : MvpPresenter<MovieView>() {

    lateinit var localization: ILocalization
    lateinit var episodesRepo: EpisodesRepo
    lateinit var moviesRepo: MoviesRepo
    lateinit var settingsProvider: SettingsProvider
    lateinit var userSession: UserSession
    lateinit var router: Router
    lateinit var channelManager: ChannelManager
    lateinit var loader: Loader

    val items = ArrayList<Any>()
    val pageSize = 100
    var page = 1

    /**
     * -1 means the last page is not known yet.
     */
    var lastPage = -1
    var loading = false

    var newestFirst = false
    var loadDisposable: ConsumerObserver? = null
    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val observer = ConsumerObserver(MovieLocalizationConsumer(this), Functions.ON_ERROR_MISSING)
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe(observer)
        observer.addTo(disposables)
    }

    fun loadEpisodes() {
        // Stops once the last page is known and lies below page. For example, lastPage=2 and
        // page=3 returns at once, while lastPage=-1 never stops.
        if (lastPage in 0 until page) return

        loading = true

        // newestFirst chooses the newest link, otherwise the episodes link. If the chosen link is
        // null, no request is made.
        val initialUrl = if (newestFirst) movie.links?.newest else movie.links?.episodes
        if (initialUrl != null) {
            settingsProvider.settings.subscribe(
                    EpisodesPageConsumer(this, initialUrl),
                    RxHandlers.settingsLoadHandler
            )
        }
    }

    fun toggleSort() {
        // The sort order flips, then page and items are reset before reloading, so the new order
        // starts again from page 1.
        newestFirst = !newestFirst
        page = 1
        viewState.onSortChange(newestFirst)
        // Old items are cleared so results in the new order are not appended after the old ones.
        items.clear()
        loadEpisodes()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadDisposable?.let { DisposableHelper.dispose(it) }
        disposables.clear()
    }
}
