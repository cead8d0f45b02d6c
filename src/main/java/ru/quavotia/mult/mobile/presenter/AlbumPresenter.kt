package ru.quavotia.mult.mobile.presenter

import io.reactivex.rxjava3.internal.operators.observable.b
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
import unnamed.AlbumPresenterConsumer
import unnamed.AlbumStateAction
import unnamed.AlbumTracksHandler
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.DownloadingStateAction
import unnamed.EpisodeHolder
import unnamed.ErrorAction
import ru.terrakok.cicerone.Router
import unnamed.LoadingAction
import unnamed.MappedStream
import unnamed.RxErrors
import unnamed.SafeObserver
import unnamed.ScheduledObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.Stream
import unnamed.SubjectStream
import java.util.Objects
import java.util.concurrent.TimeUnit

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

    lateinit var imageLoader: IImageLoader

    var downloading = false

    /**
     * Does nothing when the state is unchanged, so the view and DownloadingStateAction react only
     * to real transitions.
     */
    fun setDownloadingState(isDownloading: Boolean, notifyUser: Boolean) {
        if (downloading == isDownloading) {
            return;
        }
        downloading = isDownloading
        viewState.setDownloading(isDownloading)
        localization.UISingle(DownloadingStateAction(isDownloading, notifyUser, this))
    }

    lateinit var offerPromo: OfferPromo

    lateinit var detailsDisposable: ConsumerObserver

    private val disposables = CompositeDisposable()

    private val stateHolder = EpisodeHolder(this)

    /**
     * Disposes the tracks-status subscription that onFirstViewAttach added to disposables.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        localization.UISingle(AlbumStateAction(this, 2))
        viewState.setTitle(album.title ?: "")

        // Refresh events are handled on a background worker. SafeObserver sits between the stream
        // and the consumer.
        val refreshStream: Stream = stateHolder.refreshEvents as SubjectStream
        val scheduler = Schedulers.io()
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val errorConsumer = Functions.ON_ERROR_MISSING
        val refreshObserver = LambdaObserver(AlbumPresenterConsumer(7, this), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // subscribe may throw only NullPointerException. One is rethrown as it is, and any other
        // throwable is wrapped into one.
        try {
            refreshStream.subscribe(ScheduledObserver(SafeObserver(refreshObserver), scheduler.createWorker()))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw RxErrors.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        val loadingStream: Stream = stateHolder.loadingEvents as SubjectStream
        // No observeOn here, so loading events are handled on the thread that emits them.
        loadingStream.subscribe(LambdaObserver(LoadingAction(this, 2), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // Errors are moved to uiScheduler before ErrorAction reaches the view.
        val errorStream = (stateHolder.errorEvents as SubjectStream).observeOn(uiScheduler)
        errorStream.subscribe(LambdaObserver(ErrorAction(this, 1), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        val tracksStatus = downloadsManager.getTracksStatus().observeOn(uiScheduler)
        val tracksStream: Stream = b(MappedStream(tracksStatus, AlbumTracksHandler(this), 1), LoadingAction(this, 3))
        val tracksObserver = LambdaObserver(ErrorAction(this, 2), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        tracksStream.subscribe(tracksObserver)
        disposables.add(tracksObserver)

        // Bookmarks updates go through the same AlbumTracksHandler as the tracks status.
        musicRepo.getBookmarks().observeOn(uiScheduler).subscribe(AlbumTracksHandler(this), errorConsumer)
    }

}
