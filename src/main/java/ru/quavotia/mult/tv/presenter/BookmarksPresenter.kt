package ru.quavotia.mult.tv.presenter

import java.util.ArrayList

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.view.BookmarksView

import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableUtils
import unnamed.Navigator
import unnamed.Router
import unnamed.Scheduler

@InjectViewState
class BookmarksPresenter(
        val scope: Scheduler
) : MvpPresenter<BookmarksView>() {
    lateinit var moviesRepo: MoviesRepo
    lateinit var playlistsManager: PlaylistsManager
    lateinit var localization: ILocalization

    lateinit var router: Router
    lateinit var navigator: Navigator

    private val disposables = CompositeDisposable()
    var bookmarks: List<Any> = emptyList()
    var bookmarkItems: ArrayList<Any> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langStream = localization.langObservable
                .subscribeOn(scope)
        // bookmarkItems is read at each language emission, so replacing it before an emission
        // changes what is shown. onDestroy clears the subscription.
        val observer = ConsumerObserver<Any>({ viewState.showBookmarks(bookmarkItems) }, Defaults.errorHandler)
        langStream.subscribe(observer)
        DisposableUtils.addTo(observer, disposables)
    }

}
