package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.UserSession
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MyDownloadsView
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.EpisodesRepo

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.DownloadsConsumer
import unnamed.DownloadsEventConsumer
import unnamed.DownloadsSectionEvents
import unnamed.DownloadsUiTask
import unnamed.DownloadsUpdateConsumer
import unnamed.ErrorConsumers
import ru.terrakok.cicerone.Router
import unnamed.PlaylistZipFunctions
import unnamed.RxZip
import io.reactivex.rxjava3.core.Scheduler
import unnamed.WrappedSubscriber

@InjectViewState
class MyDownloadsPresenter(private val scheduler: Scheduler) : MvpPresenter<MyDownloadsView>() {

    lateinit var episodesRepo: EpisodesRepo
    lateinit var downloadsManager: DownloadsManager
    lateinit var router: Router
    lateinit var localization: ILocalization
    var episodesFilter: String? = null
    var tracksFilter: String? = null
    lateinit var stringHolder: StringHolder
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker
    lateinit var playlistsManager: PlaylistsManager

    private val disposables = CompositeDisposable()
    private val episodesListener = DownloadsSectionEvents(this, 0)
    private val tracksListener = DownloadsSectionEvents(this, 1)

    /**
     * Waits for one item each from episode downloads, playlists and track downloads. The combined
     * result goes to DownloadsConsumer on scheduler, and failures go to ErrorConsumers.loadError.
     * The subscription is not stored.
     */
    fun loadDownloads() {
        val downloadsE = downloadsManager.getDownloadsE()
        RxZip.zip(
            RxZip.zip(downloadsE, episodesRepo.getPlaylists()).map(PlaylistZipFunctions.withDownloadPlaylists),
            downloadsManager.getDownloadsT()
        )
            .observeOn(scheduler).subscribe(
                DownloadsConsumer(this, 0),
                ErrorConsumers.loadError
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onFirstViewAttach() {

        localization.UISingle(DownloadsUiTask(this, 0))

        // The four section-listener subscriptions are not added to disposables. onDestroy clears
        // only the two status streams below.
        episodesListener.menuEvents
            .subscribe(DownloadsEventConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        episodesListener.itemEvents
            .subscribe(DownloadsUpdateConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        tracksListener.menuEvents
            .subscribe(WrappedSubscriber(6, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        tracksListener.itemEvents
            .subscribe(DownloadsConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        // Status updates here get no observeOn, unlike the result in loadDownloads.
        val episodesStatusDisposable = downloadsManager.getEpisodesStatus()
            .subscribe(DownloadsEventConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposables.add(episodesStatusDisposable)

        disposables.add(
            downloadsManager.getTracksStatus()
                .subscribe(DownloadsUpdateConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }
}
