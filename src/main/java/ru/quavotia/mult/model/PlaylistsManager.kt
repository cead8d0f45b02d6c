package ru.quavotia.mult.model

import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MusicRepo

import unnamed.ba0
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import unnamed.q90

class PlaylistsManager(
        val episodesRepo: EpisodesRepo,
        val musicRepo: MusicRepo) {

    // Рассылают актуальные списки плейлистов после их изменения
    private val episodesStatusSubject = PublishSubject()
    private val tracksStatusSubject = PublishSubject()

    /**
     * Read from the repo on each access and not cached here.
     */
    val episodesPlaylists: Single<List<EpisodesPlaylist>>
        get() = episodesRepo.playlists

    val tracksPlaylists: Single<List<TracksPlaylist>>
        get() = musicRepo.playlists

    /**
     * Episodes are removed first, then tracks. Each step publishes an empty list on its subject
     * instead of re-reading the repo.
     */
    fun clear(): Completable {
        val remainingTracks = q90(episodesRepo.playlists, 3) { list: List<EpisodesPlaylist> -> episodesRepo.removePlaylists(list) }
                .b { emitter -> clearEpisodesStatus(this, emitter) }
                .c(musicRepo.playlists)
        // Track removal is chained after the episode step, so it does not start until that step is
        // done.
        return q90(remainingTracks, 3) { list: List<TracksPlaylist> -> musicRepo.removePlaylists(list) }
                .b { emitter -> clearTracksStatus(this, emitter) }
    }

    fun removeEpisodesPlaylists(episodesPlaylists: List<EpisodesPlaylist>): Completable =
            episodesRepo.removePlaylists(episodesPlaylists)
                    .m(Schedulers.io())
                    .g(Schedulers.computation())
                    .b { emitter -> removeEpisodesPlaylistsOn(this, emitter) }

    private fun removeEpisodesPlaylistsOn(
            manager: PlaylistsManager, emitter: ba0) {
        // After removal the repo is read again, so subscribers get the stored list. The emitter
        // completes only after that list is published.
        manager.episodesRepo.playlists.k({ newPlaylists ->
            manager.episodesStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, Functions.d_2)
    }

    private fun clearEpisodesStatus(manager: PlaylistsManager, emitter: ba0) {
        // Publishes before completing, so subscribers see the empty list before clear continues.
        manager.episodesStatusSubject.onNext(emptyList<EpisodesPlaylist>())
        emitter.onComplete()
    }

    fun removeTracksPlaylists(playlists: List<TracksPlaylist>): Completable =
            musicRepo.removePlaylists(playlists)
                    .m(Schedulers.io())
                    .g(Schedulers.computation())
                    .b { emitter -> removeTracksPlaylistsOn(this, emitter) }

    private fun removeTracksPlaylistsOn(
            manager: PlaylistsManager, emitter: ba0) {
        manager.musicRepo.playlists.k({ newPlaylists ->
            manager.tracksStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, Functions.d_2)
    }

    private fun clearTracksStatus(manager: PlaylistsManager, emitter: ba0) {
        manager.tracksStatusSubject.onNext(emptyList<TracksPlaylist>())
        emitter.onComplete()
    }

    fun saveEpisodesPlaylists(playlistsToSave: List<EpisodesPlaylist>): Completable =
            episodesRepo.savePlaylists(playlistsToSave)
                    .m(Schedulers.io())
                    .g(Schedulers.computation())
                    .b { emitter -> saveEpisodesPlaylistsOn(this, emitter) }

    private fun saveEpisodesPlaylistsOn(
            manager: PlaylistsManager, emitter: ba0) {
        // Re-reads after saving, so the published list is what the repo now holds and not
        // playlistsToSave.
        manager.episodesRepo.playlists.k({ newPlaylists ->
            manager.episodesStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, Functions.d_2)
    }

    fun saveTracksPlaylists(playlistsToSave: List<TracksPlaylist>): Completable =
            musicRepo.savePlaylists(playlistsToSave)
                    .m(Schedulers.io())
                    .g(Schedulers.computation())
                    .b { emitter -> saveTracksPlaylistsOn(this, emitter) }

    private fun saveTracksPlaylistsOn(
            manager: PlaylistsManager, emitter: ba0) {
        manager.musicRepo.playlists.k({ newPlaylists ->
            manager.tracksStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, Functions.d_2)
    }

    /**
     * Returns the subject itself, so subscribers get every later publish from remove, save and
     * clear.
     */
    fun statusEpisodes(): Observable = episodesStatusSubject

    fun statusTracks(): Observable = tracksStatusSubject

}
