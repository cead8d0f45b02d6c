package ru.quavotia.mult.tv.presenter

import java.util.ArrayList

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.tv.view.AlbumView

import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableUtils
import unnamed.Navigator
import unnamed.Router
import unnamed.Scheduler

@InjectViewState
class AlbumPresenter(
        val scope: Scheduler,
        val album: Album
) : MvpPresenter<AlbumView>() {
    /**
     * These must be assigned before the first view attaches. Otherwise the first access throws.
     */
    lateinit var userSession: UserSession
    lateinit var musicRepo: MusicRepo
    lateinit var localization: ILocalization

    lateinit var router: Router
    lateinit var navigator: Navigator

    private val disposables = CompositeDisposable()

    /**
     * A track is playable only if it has a file URL and is either free or the user is subscribed.
     * Each call builds a new list.
     */
    fun getPlayableTracks(): ArrayList<Track> {
        val isSubscribed = userSession.isSubscribed()
        val resultTrackList: ArrayList<Track> = album.tracks.filterTo(ArrayList()) {
            (isSubscribed && it.fileUrl != null) || (it.isFree && it.fileUrl != null)
        }
        return resultTrackList
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * The track list is shown again on every language emission, so the view refreshes after a
     * language change. onDestroy clears the subscription.
     */
    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langStream = localization.langObservable
                .subscribeOn(scope)
        val observer = ConsumerObserver<Any>({ viewState.showTracks(getPlayableTracks()) }, Defaults.errorHandler)
        langStream.subscribe(observer)
        DisposableUtils.addTo(observer, disposables)
    }
}
