package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.repo.EpisodesRepo
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MyPlaylistsView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.EpisodePlaylistConsumer
import ru.terrakok.cicerone.Router
import unnamed.IndexedTask
import unnamed.PlaylistsSectionEvents
import unnamed.PlaylistsStatusConsumer
import unnamed.PlaylistsViewConsumer
import io.reactivex.rxjava3.core.Scheduler
import unnamed.TrackPlaylistConsumer

/**
 * Presenter for the episode and track playlist sections. The listeners are built with 0 for
 * episodes and 1 for tracks.
 */
@InjectViewState
class MyPlaylistsPresenter(private val scheduler: Scheduler) :
    MvpPresenter<MyPlaylistsView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var playlistsManager: PlaylistsManager
    lateinit var episodesPlaylist: EpisodesPlaylist
    lateinit var tracksPlaylist: TracksPlaylist
    lateinit var stringHolder: StringHolder
    lateinit var episodesRepo: EpisodesRepo

    private val disposables = CompositeDisposable()
    private val episodesListener = PlaylistsSectionEvents(this, 0)
    private val tracksListener = PlaylistsSectionEvents(this, 1)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        // The language stream and both status streams are observed on scheduler and added to
        // disposables. The section listener subscriptions are not.
        val langDisposable = localization.getLangObservable().observeOn(scheduler).subscribe(
            PlaylistsViewConsumer(this, 0),
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION
        )
        disposables.add(langDisposable)

        episodesListener.itemEvents.subscribe(EpisodePlaylistConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        episodesListener.menuEvents.subscribe(PlaylistsStatusConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        tracksListener.itemEvents.subscribe(TrackPlaylistConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        tracksListener.menuEvents.subscribe(PlaylistsViewConsumer(this, 1),
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION
        )

        disposables.add(
            playlistsManager.statusEpisodes().observeOn(scheduler)
                .subscribe(EpisodePlaylistConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )

        disposables.add(
            playlistsManager.statusTracks().observeOn(scheduler)
                .subscribe(PlaylistsStatusConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )

        // Runs only after every subscription above is in place.
        localization.UISingle(IndexedTask(16, this))
    }

}
