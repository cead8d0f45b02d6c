/*
 * Drives the album screen through Moxy. The lateinit collaborators must be assigned before
 * onFirstViewAttach. On first attach the presenter loads the album's tracks and copies local file
 * paths from matching downloads onto them. It then fills the TrackList and listens to that list's
 * click subjects, to download status and to bookmarks. Subscription status gates the actions:
 * non-subscribers are sent to the subscription screen for locked tracks and for downloads. All
 * subscriptions end in onDestroy.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.AlbumView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.shared.OfferPromo
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import android.widget.ImageView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.ITrackListPresenter
import ru.quavotia.mult.mobile.view.item.TrackItemView
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.player.TrackQueue
import timber.log.Timber

@InjectViewState
class AlbumPresenter(val album: Album): MvpPresenter<AlbumView>() {

    lateinit var uiScheduler: Scheduler

    lateinit var musicRepo: MusicRepo

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var analytics: AnalyticsTracker

    lateinit var promoRepo: PromoRepo

    lateinit var imageLoader: IImageLoader<ImageView>

    /**
     * True while any listed track is downloading. It is kept so the view changes only on a real
     * transition.
     */
    var downloading = false

    /**
     * Returns early when the state is unchanged. So repeated status events do not call the view
     * again or repeat the message.
     */
    fun setDownloadingState(isDownloading: Boolean, notifyUser: Boolean) {
        if (downloading == isDownloading) {
            return;
        }
        downloading = isDownloading
        viewState.setDownloading(isDownloading)
        // The message appears only when downloading turns on and the caller asks for it.
        // Download-all passes true; per-track status updates pass false.
        if (isDownloading && notifyUser) {
            localization.UISingle { viewState.showDownloadingMessage(album.title, it.album_download_caption) }
        }
    }

    /**
     * Holds the last promo from updateOffer. While it is null, the offer button does nothing.
     */
    var offerPromo: OfferPromo? = null

    /**
     * The track loading subscription is kept apart from disposables and disposed on its own in
     * onDestroy.
     */
    var detailsDisposable: Disposable? = null

    val disposables = CompositeDisposable()

    /** The album's tracks: a tap plays from there, the icons add to a playlist and download. */
    inner class TrackList : ITrackListPresenter {
        // Filled in onFirstViewAttach. Each view's pos indexes into this list, for binding and for
        // click handling.
        val items = ArrayList<Track>()
        override val itemClickSubject = PublishSubject.create<TrackItemView>()
        override val bookmarkClickSubject = PublishSubject.create<TrackItemView>()
        override val downloadClickSubject = PublishSubject.create<TrackItemView>()
        override fun getCount() = items.size
        override fun bindView(view: TrackItemView) {
            val track = items[view.pos]
            // No image is requested when the track has no poster URL.
            track.albumSquarePosterUrl?.let { view.loadImage(it) }
            view.setTitle(track.title ?: "")
            view.setSubtitle(track.albumTitle ?: "")
            val duration = track.getDurationString()
            // An empty duration string hides the field rather than showing a blank.
            if (duration.isEmpty()) view.hideDuration() else view.setDuration(duration)
            view.setDownloading(track.isDownloading)
            view.setDownloadProgress(track.downloadProgress)
            view.setDownloaded(track.isDownloaded)
            view.setBookmarked(track.isBookmarked)
            // The same rule onTrackClick enforces: the row is locked when the user is not
            // subscribed and the track is not free.
            view.setLocked(!userSession.isSubscribed() && !track.isFree)
            view.setRemovable(false)
            view.setHidden(track.isHidden)
        }
    }

    val stateHolder = TrackList()

    fun onToggleBookmark() {
        val bookmarked = !album.isBookmarked
        // The target state is computed before the call. The album and the view change only when
        // the repo call succeeds; a failure is just logged.
        val change = if (bookmarked) musicRepo.addBookmarks(listOf(album)) else musicRepo.removeBookmarks(listOf(album))
        change.observeOn(uiScheduler).subscribe({
            album.isBookmarked = bookmarked
            viewState.setBookmarked(bookmarked)
        }, { Timber.e(it) }).addTo(disposables)
    }

    /** Download all is for subscribers; others get the subscription screen. */
    fun onDownloadAll() {
        if (userSession.isSubscribed()) {
            localization.UISingle { viewState.showDownloadAllConfirmation(it) }
        } else {
            router.navigateTo(Screens.SubscriptionScreen())
        }
    }

    fun onDownloadAllConfirmed() {
        viewState.closeDownloadAllConfirmation()
        // Queues only tracks not yet downloaded. For example, with 10 tracks of which 3 are
        // downloaded, 7 are queued.
        downloadsManager.addToQueueT(stateHolder.items.filter { !it.isDownloaded })
        setDownloadingState(true, true)
    }

    fun onDownloadAllCancelled() {
        viewState.closeDownloadAllConfirmation()
    }

    fun onShowDownloads() {
        router.navigateTo(Screens.DownloadedTracksScreen(album.title ?: ""))
    }

    fun onOfDismissClick() {
        viewState.hideOffer()
    }

    fun onOfAdditionalVideoClick() {
        offerPromo?.let { router.navigateTo(Screens.OfferScreen(it)) }
    }

    /** The offer text follows the current offer promo; subscribers see none. */
    fun updateOffer() {
        if (userSession.isSubscribed()) {
            viewState.hideOffer()
            return
        }
        promoRepo.getOfferPromo().observeOn(uiScheduler).subscribe({
            offerPromo = it
            if (it.isActive) viewState.showOffer(it.title, it.text) else viewState.hideOffer()
        }, { Timber.e(it) }).addTo(disposables)
    }

    /** Non-subscribers play only free tracks; the queue starts at the tapped one. */
    private fun onTrackClick(index: Int) {
        val track = stateHolder.items[index]
        if (!userSession.isSubscribed() && !track.isFree) {
            router.navigateTo(Screens.SubscriptionScreen())
            return
        }
        // Example: items [A free, B paid, C free] and a tap on C. A non-subscriber gets queue [A,
        // C] starting at index 1; a subscriber gets [A, B, C] starting at index 2. The ArrayList
        // copy keeps the queue from sharing the presenter's list.
        val playable = if (userSession.isSubscribed()) stateHolder.items else stateHolder.items.filter { it.isFree }
        router.navigateTo(Screens.AudioPlayerScreen(TrackQueue(ArrayList(playable), playable.indexOf(track))))
    }

    /** Adding a track to a playlist marks it bookmarked once the choice is made. */
    private fun onTrackBookmarkClick(index: Int) {
        val track = stateHolder.items[index]
        // Handed to the playlist chooser screen. Only when it completes is the track marked
        // bookmarked and its row refreshed; an error is logged.
        val added = CompletableSubject.create()
        added.observeOn(uiScheduler).subscribe({
            track.isBookmarked = true
            viewState.updateListItem(index)
        }, { Timber.e(it) }).addTo(disposables)
        router.navigateTo(Screens.PlaylistTrackChooseScreen(track, added))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed separately because this subscription is not in disposables.
        detailsDisposable?.dispose()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        localization.UISingle { strings ->
            viewState.init()
            viewState.setAddToBookmarksLabel(strings.album_add_to_bookmarks)
            viewState.setDownloadAllLabel(strings.album_download_all)
        }.addTo(disposables)
        viewState.setTitle(album.title ?: "")
        album.squarePosterUrl?.let { viewState.loadImage(it) }

        // The tracks are matched with the downloads before they are shown.
        detailsDisposable = musicRepo.getTracks(album).flatMap { loaded ->
            downloadsManager.downloadsT.map { downloads ->
                loaded.tracks.onEach { track ->
                    downloads.firstOrNull { it.id == track.id }?.let { track.localPath = it.localPath }
                }
            }
        }.observeOn(uiScheduler).subscribe({ tracks ->
            stateHolder.items.clear()
            // The downloads stream can emit many times, and each emission delivers the full track
            // list again. Clearing first avoids duplicate rows.
            stateHolder.items.addAll(tracks)
            viewState.updateList(true)
        }, {
            Timber.e(it)
            // A load failure is logged and its message is shown to the user.
            viewState.showMessage(it.message)
        })

        stateHolder.itemClickSubject.subscribe({ onTrackClick(it.pos) }, Functions.ON_ERROR_MISSING).addTo(disposables)
        stateHolder.bookmarkClickSubject.subscribe({ onTrackBookmarkClick(it.pos) }, Functions.ON_ERROR_MISSING).addTo(disposables)
        stateHolder.downloadClickSubject.subscribe({
            // Only subscribers toggle the track in the download queue; everyone else is sent to
            // the subscription screen.
            if (userSession.isSubscribed()) downloadsManager.toggleQueueT(listOf(stateHolder.items[it.pos]))
            else router.navigateTo(Screens.SubscriptionScreen())
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        // Download progress of a listed track refreshes its row and the album's downloading state.
        val tracksObserver = downloadsManager.tracksStatus.observeOn(uiScheduler).subscribe({ status ->
            val index = stateHolder.items.indexOfFirst { it.id == status.id }
            if (index >= 0) {
                val track = stateHolder.items[index]
                track.isDownloading = status.isDownloading
                track.downloadProgress = status.downloadProgress
                track.localPath = status.localPath
                // Refreshes only the changed row, not the whole list.
                viewState.updateListItem(index)
            }
            // Passes false so that progress events never show the download message.
            setDownloadingState(stateHolder.items.any { it.isDownloading }, false)
        }, Functions.ON_ERROR_MISSING)
        // Added to disposables so it ends in onDestroy like the other streams.
        disposables.add(tracksObserver)

        // The album counts as bookmarked when any bookmark has its id. Each emission of the list
        // resets the flag and the view.
        musicRepo.getBookmarks().observeOn(uiScheduler).subscribe({ bookmarks ->
            album.isBookmarked = bookmarks.any { it.id == album.id }
            viewState.setBookmarked(album.isBookmarked)
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
    }

}
