package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.repo.EpisodesRepo
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MyBookmarksView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo

import unnamed.BookmarksConsumer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import unnamed.ItemsHolder
import unnamed.LangChangeConsumer
import unnamed.ListHolder
import io.reactivex.rxjava3.core.Scheduler
import unnamed.WrappedSubscriber

/**
 * Presenter for bookmarks. Language changes are moved to scheduler, while bookmark and update
 * events are consumed with no observeOn.
 */
@InjectViewState
class MyBookmarksPresenter(private val scheduler: Scheduler) : MvpPresenter<MyBookmarksView>() {

    lateinit var moviesRepo: MoviesRepo
    lateinit var musicRepo: MusicRepo
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var parentControl: IParentControl
    lateinit var episodesRepo: EpisodesRepo
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker
    lateinit var settingsProvider: SettingsProvider
    lateinit var downloadsManager: DownloadsManager

    private val disposables = CompositeDisposable()

    private val bookmarksSubject = ListHolder(4)

    private val updatesSubject = ItemsHolder(4)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.getLangObservable().observeOn(scheduler)
        val langObserver = LambdaObserver(LangChangeConsumer(5, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(langObserver)
        // Only the language subscription is added to disposables, so onDestroy clears just that
        // one.
        disposables.add(langObserver)

        bookmarksSubject.events.subscribe(
            LambdaObserver(BookmarksConsumer(1, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        updatesSubject.events.subscribe(
            LambdaObserver(WrappedSubscriber(5, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
    }
}
