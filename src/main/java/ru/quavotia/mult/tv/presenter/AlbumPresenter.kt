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

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler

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
        val langStream = localization.getLangObservable()
                .subscribeOn(scope)
        langStream.subscribe({
            viewState.hideLoading()
            viewState.updateTracksList(getPlayableTracks())
        }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }
}
