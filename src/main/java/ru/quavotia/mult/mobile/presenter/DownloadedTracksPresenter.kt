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
import unnamed.EpisodeHolder
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.l06

/**
 * Shows the downloaded tracks under the title passed in, and reloads the list after "more" and
 * delete clicks.
 */
@InjectViewState
class DownloadedTracksPresenter (
    private val title: String
) : MvpPresenter<DownloadedTracksView>() {

    private val subscriptions = EpisodeHolder(this)

    lateinit var downloadsManager: DownloadsManager
    lateinit var episodesRepo: EpisodesRepo
    lateinit var uiScheduler: Scheduler
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var playlistsManager: PlaylistsManager
    lateinit var analytics: AnalyticsTracker

    var sortOrder: String = "by_number"
    var currentTrack: Track? = null

    override fun onFirstViewAttach() {
        localization.UISingle { loadDownloadedTracks() }
        viewState.setTitle(title)

        // Observers created without an explicit error consumer
        val onErrorMissing = Functions.ON_ERROR_MISSING
        // A track click only records currentTrack, while "more" and delete clicks reload the whole
        // list.
        subscriptions.trackClicks.e(LambdaObserver({ track -> currentTrack = track }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
        subscriptions.moreClicks.e(LambdaObserver({ loadDownloadedTracks() }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
        subscriptions.deleteClicks.e(LambdaObserver({ loadDownloadedTracks() }, onErrorMissing, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }

    /**
     * Errors are only printed, so on failure the view keeps the list it showed last.
     */
    fun loadDownloadedTracks() {
        val downloadedTrackIds = downloadsManager.downloadsT
            .n(jj4.c)
            .g(jj4.b)
            .f {
                it.tracks.map { it.trackId }
            }
        // Keeps repo tracks whose id is downloaded, in repo order: ids [7, 3] over tracks 1..10
        // give 3 then 7.
        l06.z(downloadedTrackIds, episodesRepo.playlists)
            .f { (trackIds, tracks) ->
                tracks.filter { trackIds.contains(it.id) }
            }
            .g(uiScheduler)
            .k({ tracks -> viewState.showTracks(tracks) }, { it.printStackTrace() })
    }
}
