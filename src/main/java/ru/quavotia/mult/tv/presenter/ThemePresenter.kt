package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.tv.view.ThemeView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import timber.log.Timber

@InjectViewState
class ThemePresenter(val scheduler: Scheduler, val theme: Theme) : MvpPresenter<ThemeView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var episodesRepo: EpisodesRepo
    @Inject lateinit var settingsProvider: SettingsProvider
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var router: Router

    var subscription: Disposable? = null
    val disposables = CompositeDisposable()
    val episodes = ArrayList<Episode>()
    val pageSize = 100
    var loading = false
    var newestFirst = false
    var nextPage = 1
    /**
     * -1 means the last page is not yet known, so paging is unbounded.
     */
    var lastPage = -1

    fun loadEpisodes() {
        // With lastPage 3 and nextPage 4 this returns without loading. While lastPage is negative
        // it never stops here.
        if (lastPage >= 0 && nextPage > lastPage) {
            return
        }
        loading = true
        (if (newestFirst) theme.links?.newest else theme.links?.episodes)?.let { link ->
            settingsProvider.getSettings().subscribe({ loadEpisodesPage(link, it) }, { Timber.e(it) })
        }
    }

    /**
     * "&" is appended directly, so link must already hold a query. The page advances as soon as
     * the request starts; each page is appended to episodes.
     */
    fun loadEpisodesPage(link: String, settings: Settings) {
        val quality = if (settings.viewQuality == Settings.Quality.AUTO) "" else "&quality=${settings.viewQuality.id}p"
        episodesRepo.getEpisodes("$link&page=$nextPage&page_size=$pageSize$quality")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { response ->
                // A response without info leaves lastPage at 0.
                lastPage = response.info?.pagesCount ?: 0
                episodes.addAll(response.doMap())
                episodes
            }
            .observeOn(scheduler)
            .subscribe({
                viewState.hideLoading()
                viewState.updateEpisodesList(episodes)
                loading = false
            }, {
                viewState.hideLoading()
                loading = false
                Timber.e(it)
            })
            .addTo(disposables)
        nextPage++
    }

    fun toggleSort() {
        newestFirst = !newestFirst
        // The sort order changes, so paging restarts at page 1 and the old list is cleared before
        // reloading.
        nextPage = 1
        viewState.onSortChange(newestFirst)
        episodes.clear()
        loadEpisodes()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        langChanges.subscribe({ onLangChanged(it) }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    fun onLangChanged(strings: StringHolder) {
        viewState.init(strings)
        theme.bannerUrl?.let { viewState.setBanner(it) }
        viewState.showLoading()
        loadEpisodes()
    }
}
