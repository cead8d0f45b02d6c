package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.PlaylistEpisodesView
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableUtils
import unnamed.EpisodesLoadConsumer
import unnamed.EventDispatcher
import unnamed.Loader
import unnamed.Scheduler

@InjectViewState
class PlaylistEpisodesPresenter(
        val scheduler: Scheduler,
        var playlist: EpisodesPlaylist
) : MvpPresenter<PlaylistEpisodesView>() {

    lateinit var localization: ILocalization
    lateinit var playlistsManager: PlaylistsManager
    lateinit var router: EventDispatcher
    lateinit var loader: Loader

    //region data state

    var loaded = false
    /**
     * Holds the playlist's episodes for the view.
     */
    val episodes = ArrayList<Any>()
    val disposables = CompositeDisposable()

    //endregion

    override fun onFirstViewAttach() {
        // Loading is shown before the language subscription starts.
        viewState.showLoading()
        val observer = ConsumerObserver(EpisodesLoadConsumer(this, 1), Defaults.ERROR_CONSUMER)
        localization.langObservable
                .observeOn(scheduler)
                .subscribe(observer)
        // The observer is kept in disposables so that onDestroy stops it. Nothing here is tracked
        // outside that collection.
        DisposableUtils.addTo(observer, disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
