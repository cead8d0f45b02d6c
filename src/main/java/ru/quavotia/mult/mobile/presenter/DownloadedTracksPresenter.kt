package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.DownloadedTracksView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo

import unnamed.ch2
import unnamed.cj4
import unnamed.EpisodeHolder
import unnamed.gk5
import unnamed.ig4
import unnamed.jj4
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
    lateinit var uiScheduler: cj4
    lateinit var router: ig4
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession

    var sortOrder: String = "by_number"
    var currentTrack: Track? = null

    override fun onFirstViewAttach() {
        localization.UISingle { loadDownloadedTracks() }
        viewState.setTitle(title)

        // Observers created without an explicit error consumer
        val onErrorMissing = gk5.d_2
        // A track click only records currentTrack, while "more" and delete clicks reload the whole
        // list.
        subscriptions.trackClicks.e(ch2({ track -> currentTrack = track }, onErrorMissing))
        subscriptions.moreClicks.e(ch2({ loadDownloadedTracks() }, onErrorMissing))
        subscriptions.deleteClicks.e(ch2({ loadDownloadedTracks() }, onErrorMissing))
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
