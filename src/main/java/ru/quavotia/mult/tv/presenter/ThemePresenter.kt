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
import unnamed.ConsumerObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.kotlin.addTo
import unnamed.ErrorLoggers
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import unnamed.TaskDispatcher2
import unnamed.ThemeEpisodesCallback

@InjectViewState
class ThemePresenter(val scheduler: Scheduler, val theme: Theme) : MvpPresenter<ThemeView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var episodesRepo: EpisodesRepo
    @Inject lateinit var settingsProvider: SettingsProvider
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var router: Router

    var subscription: ConsumerObserver? = null
    val disposables = CompositeDisposable()
    val episodes = ArrayList<Any>()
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
            settingsProvider.settings.subscribe(ThemeEpisodesCallback(this, link), ErrorLoggers.handler)
        }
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
        subscription?.let { DisposableHelper.dispose(it) }
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        val observer = ConsumerObserver(TaskDispatcher2(16, this), Functions.ON_ERROR_MISSING)
        langChanges.subscribe(observer)
        observer.addTo(disposables)
    }
}
