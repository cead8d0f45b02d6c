package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MyBookmarksView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo

import unnamed.BookmarksConsumer
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableExt
import unnamed.EventDispatcher
import unnamed.ItemsHolder
import unnamed.LangChangeConsumer
import unnamed.ListHolder
import unnamed.Scheduler
import unnamed.WrappedSubscriber

/**
 * Presenter for bookmarks. Language changes are moved to scheduler, while bookmark and update
 * events are consumed with no observeOn.
 */
@InjectViewState
class MyBookmarksPresenter(private val scheduler: Scheduler) : MvpPresenter<MyBookmarksView>() {

    lateinit var moviesRepo: MoviesRepo
    lateinit var musicRepo: MusicRepo
    lateinit var router: EventDispatcher
    lateinit var localization: ILocalization
    lateinit var parentControl: IParentControl

    private val disposables = CompositeDisposable()

    private val bookmarksSubject = ListHolder(4)

    private val updatesSubject = ItemsHolder(4)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.getLangObservable().observeOn(scheduler)
        val langObserver = ConsumerObserver(LangChangeConsumer(5, this), Defaults.ERROR_CONSUMER)
        langObservable.subscribeObserver(langObserver)
        // Only the language subscription is added to disposables, so onDestroy clears just that
        // one.
        DisposableExt.addTo(langObserver, disposables)

        bookmarksSubject.events.subscribeObserver(
            ConsumerObserver(BookmarksConsumer(1, this), Defaults.ERROR_CONSUMER)
        )

        updatesSubject.events.subscribeObserver(
            ConsumerObserver(WrappedSubscriber(5, this), Defaults.ERROR_CONSUMER)
        )
    }
}
