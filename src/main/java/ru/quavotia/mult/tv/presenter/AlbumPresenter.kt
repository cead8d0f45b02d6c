/*
 * Presents one album on the TV screen. On first attach it subscribes to the language stream. Each
 * emission sets up the view with strings and a menu, shows the poster and the tracks playable so
 * far, then fetches the album's tracks and refreshes the list. Whether a track is playable depends
 * on its file URL, its free flag and the user's subscription. Clicks go to the menu handler, to
 * the player with a TrackQueue, or to the subscription screen. All lateinit dependencies must be
 * assigned before the first view attach.
 */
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
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MovieActionItem

@InjectViewState
class AlbumPresenter(
        val scope: Scheduler,
        val album: Album
) : MvpPresenter<AlbumView>() {
    lateinit var userSession: UserSession
    lateinit var musicRepo: MusicRepo
    lateinit var localization: ILocalization

    lateinit var router: Router
    lateinit var navigator: Navigator

    private val disposables = CompositeDisposable()
    /**
     * Lazy, so router and userSession are read only at first use, after injection has set them.
     */
    private val menuHandler by lazy { MenuHandler(router, userSession) }

    /**
     * A track is playable when it has a fileUrl and the user is subscribed or the track is free.
     * For example, a free track with no URL is dropped. The result is recomputed on every call, so
     * it reflects the current subscription.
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

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langStream = localization.getLangObservable()
                .subscribeOn(scope)
        langStream.subscribe({
            viewState.init(it, menuHandler.createItems(it))
            viewState.setPoster(album)
            viewState.hideLoading()
            viewState.updateTracksList(getPlayableTracks())
            // Runs on every language emission, so each one starts a new track fetch.
            loadTracks()
        }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /** The tracks are fetched into the album, which the list then shows. */
    fun loadTracks() {
        // The emitted value is not used; the list is rebuilt from album.tracks after each
        // emission.
        musicRepo.getTracks(album)
            .observeOn(scope)
            .subscribe({ viewState.updateTracksList(getPlayableTracks()) }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /**
     * A clicked Track is looked up by id in the playable list. A track that is not playable gives
     * index -1, which play turns into the subscription screen. Play-all starts at index 0, and
     * other items are ignored.
     */
    fun onItemClicked(item: Any?) {
        val playable = getPlayableTracks()
        when (item) {
            is MainMenuItem -> menuHandler.handle(item.type)
            is MovieActionItem -> if (item.type == MovieActionItem.Type.ACTION_PLAY_ALL) play(playable, 0)
            is Track -> play(playable, playable.indexOfFirst { it.id == item.id })
        }
    }

    /** Without a playable track the subscription screen opens instead of the player. */
    fun play(playable: ArrayList<Track>, index: Int) {
        if (index < 0 || playable.isEmpty()) {
            router.navigateTo(Screens.SubscriptionScreen())
        } else {
            router.navigateTo(Screens.AudioPlayerScreen(TrackQueue(playable, index)))
        }
    }
}
