/*
 * Shows the downloaded tracks whose album title equals the presenter's title. A tap opens the
 * audio player on the list, the download icon asks to delete the track, and the bookmark icon
 * opens the playlist chooser. The inner TrackList holds the rows the view binds and the three
 * click subjects its item views feed, and onFirstViewAttach subscribes to those subjects.
 * loadDownloadedTracks refills the rows from downloadsManager, sorted by sortOrder, and runs again
 * after a delete or a sort choice. currentTrack carries the chosen track from the delete prompt to
 * deleteConfirmed or deleteCancelled, and every subscription goes into disposables, which
 * onDestroy disposes.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.PlaylistsManager
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.DownloadedTracksView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo

import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.ITrackListPresenter
import ru.quavotia.mult.mobile.view.item.TrackItemView
import ru.quavotia.mult.model.player.TrackQueue
import timber.log.Timber
import io.reactivex.rxjava3.schedulers.Schedulers

@InjectViewState
class DownloadedTracksPresenter (
    private val title: String
) : MvpPresenter<DownloadedTracksView>() {

    /** The downloaded tracks of one album: a tap plays, the download icon deletes. */
    inner class TrackList : ITrackListPresenter {
        /**
         * Only loadDownloadedTracks fills this list; the pos of an item view indexes into it, so
         * it must match the rows the view last drew.
         */
        val items = ArrayList<Track>()
        override val itemClickSubject = PublishSubject.create<TrackItemView>()
        override val bookmarkClickSubject = PublishSubject.create<TrackItemView>()
        override val downloadClickSubject = PublishSubject.create<TrackItemView>()
        override fun getCount() = items.size
        override fun bindView(view: TrackItemView) {
            val track = items[view.pos]
            track.albumSquarePosterUrl?.let { view.loadImage(it) }
            view.setTitle(track.title ?: "")
            view.setSubtitle(track.albumTitle ?: "")
            val duration = track.getDurationString()
            if (duration.isEmpty()) view.hideDuration() else view.setDuration(duration)
            view.setDownloading(track.isDownloading)
            view.setDownloadProgress(track.downloadProgress)
            view.setDownloaded(track.isDownloaded)
            view.setBookmarked(track.isBookmarked)
            // Rows on this screen are always shown unlocked and removable, whatever else the track
            // says.
            view.setLocked(false)
            view.setRemovable(true)
            view.setHidden(track.isHidden)
        }
    }

    val subscriptions = TrackList()
    private val disposables = CompositeDisposable()

    lateinit var downloadsManager: DownloadsManager
    lateinit var episodesRepo: EpisodesRepo
    lateinit var uiScheduler: Scheduler
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var playlistsManager: PlaylistsManager
    lateinit var analytics: AnalyticsTracker

    /**
     * Only "by_number" sorts; any other value keeps the order downloadsT delivers. sortConfirmed
     * sets it before reloading.
     */
    var sortOrder: String = "by_number"
    /**
     * Set when the download icon is tapped; deleteConfirmed and deleteCancelled both clear it.
     */
    var currentTrack: Track? = null

    override fun onFirstViewAttach() {
        // init, initList and the first load run inside the UISingle callback, whose disposable
        // joins disposables; the title below is set without waiting for that callback.
        localization.UISingle {
            viewState.init()
            viewState.initList()
            loadDownloadedTracks()
        }.addTo(disposables)
        viewState.setTitle(title)

        val onErrorMissing = Functions.ON_ERROR_MISSING
        subscriptions.itemClickSubject.subscribe({
            // The queue gets a copy of items, so a later reload does not change the queue that was
            // handed over. It starts at the tapped row: a tap on the third row starts at index 2.
            router.navigateTo(Screens.AudioPlayerScreen(TrackQueue(ArrayList(subscriptions.items), it.pos)))
        }, onErrorMissing).addTo(disposables)
        // The download icon of a downloaded track asks to delete it.
        subscriptions.downloadClickSubject.subscribe({
            // Kept for deleteConfirmed, because the prompt receives only the strings and not the
            // track.
            currentTrack = subscriptions.items[it.pos]
            localization.UISingle { strings -> viewState.showDownloadDeleteConfirmation(strings) }.addTo(disposables)
        }, onErrorMissing).addTo(disposables)
        subscriptions.bookmarkClickSubject.subscribe({
            val index = it.pos
            // The chooser screen gets this subject; when the chooser completes it, the tapped row
            // is redrawn on the UI scheduler, and an error is only logged.
            val added = CompletableSubject.create()
            added.observeOn(uiScheduler).subscribe({ viewState.updateListItem(index) }, { e -> Timber.e(e) }).addTo(disposables)
            router.navigateTo(Screens.PlaylistTrackChooseScreen(subscriptions.items[index], added))
        }, onErrorMissing).addTo(disposables)
    }

    /**
     * Deletes the kept track, if there is one, and then reloads; with no track kept, it only hides
     * the prompt and reloads.
     */
    fun deleteConfirmed() {
        viewState.hideDownloadDeleteConfirmation()
        currentTrack?.let { downloadsManager.deleteT(listOf(it)) }
        currentTrack = null
        loadDownloadedTracks()
    }

    fun deleteCancelled() {
        currentTrack = null
        viewState.hideDownloadDeleteConfirmation()
    }

    /** Index 1 of the sort dialog is by number, index 0 the default order. */
    fun sortConfirmed(index: Int) {
        viewState.closeSortSelection()
        // Any index other than 1, not only 0, selects "default".
        sortOrder = if (index == 1) "by_number" else "default"
        loadDownloadedTracks()
    }

    fun sortCancelled() = viewState.closeSortSelection()

    /**
     * Errors are only logged, so on failure the view keeps the list it showed last.
     */
    fun loadDownloadedTracks() {
        // Each call adds another subscription to disposables. sortedBy is stable and treats a null
        // number as 0, so numbers 3, null, 1 come out as null, 1, 3, and equal numbers keep their
        // incoming order.
        downloadsManager.downloadsT
            .map { downloads -> downloads.filter { it.albumTitle == title } }
            .map { list -> if (sortOrder == "by_number") list.sortedBy { it.number ?: 0 } else list }
            .observeOn(uiScheduler)
            .subscribe({ tracks ->
                subscriptions.items.clear()
                // Clearing first makes the new result replace the rows, so an empty result leaves
                // the list empty.
                subscriptions.items.addAll(tracks)
                viewState.updateList(true)
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any pending load or chooser callback, so none of them reaches the view
        // after destroy.
        disposables.dispose()
    }
}
