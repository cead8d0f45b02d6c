/*
 * Keeps episode and track playlists in their repositories and broadcasts the current list after
 * each change. Save and remove calls write through a repository on the io scheduler. Then, on the
 * computation scheduler, they re-read that repository's playlists, push the full list into the
 * matching PublishSubject and only then complete. clear removes the episode playlists and then the
 * track playlists, pushing an empty list after each. statusEpisodes and statusTracks expose those
 * subjects, so subscribers receive only the lists sent after they subscribe.
 */
package ru.quavotia.mult.model

import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MusicRepo

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable

class PlaylistsManager(
        val episodesRepo: EpisodesRepo,
        val musicRepo: MusicRepo) {

    // Рассылают актуальные списки плейлистов после их изменения
    private val episodesStatusSubject = PublishSubject.create<List<EpisodesPlaylist>>()
    private val tracksStatusSubject = PublishSubject.create<List<TracksPlaylist>>()

    /**
     * Each read returns the repository's Single directly, with no broadcast and no scheduler set
     * here.
     */
    val episodesPlaylists: Single<List<EpisodesPlaylist>>
        get() = episodesRepo.getPlaylists()

    val tracksPlaylists: Single<List<TracksPlaylist>>
        get() = musicRepo.getPlaylists()

    /**
     * Steps run strictly in sequence: fetch and remove the episode playlists, send an empty
     * episode list, then fetch and remove the track playlists and send an empty track list. A
     * failure at any step ends the chain before the later steps run. No subscribeOn or observeOn
     * is applied here.
     */
    fun clear(): Completable {
        val remainingTracks = episodesRepo.getPlaylists().flatMapCompletable { list: List<EpisodesPlaylist> -> episodesRepo.removePlaylists(list) }
                .andThen(CompletableSource { emitter -> clearEpisodesStatus(this, emitter) })
                .andThen(musicRepo.getPlaylists())
        return remainingTracks.flatMapCompletable { list: List<TracksPlaylist> -> musicRepo.removePlaylists(list) }
                .andThen(CompletableSource { emitter -> clearTracksStatus(this, emitter) })
    }

    /**
     * The re-read runs only after the removal completes. The returned Completable finishes only
     * after the new list has reached statusEpisodes subscribers; a failed re-read fails it and
     * sends nothing.
     */
    fun removeEpisodesPlaylists(episodesPlaylists: List<EpisodesPlaylist>): Completable =
            episodesRepo.removePlaylists(episodesPlaylists)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .andThen(CompletableSource { emitter -> removeEpisodesPlaylistsOn(this, emitter) })

    /**
     * Receives this manager explicitly. Completion is driven by the getPlaylists subscription, so
     * the emitter signals only from its success or error callback.
     */
    private fun removeEpisodesPlaylistsOn(
            manager: PlaylistsManager, emitter: CompletableObserver) {
        manager.episodesRepo.getPlaylists().subscribe({ newPlaylists ->
            manager.episodesStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, { e -> emitter.onError(e) })
    }

    private fun clearEpisodesStatus(manager: PlaylistsManager, emitter: CompletableObserver) {
        // Sends an empty list without re-reading the repository, because clear has just removed
        // every playlist it fetched.
        manager.episodesStatusSubject.onNext(emptyList<EpisodesPlaylist>())
        emitter.onComplete()
    }

    fun removeTracksPlaylists(playlists: List<TracksPlaylist>): Completable =
            musicRepo.removePlaylists(playlists)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .andThen(CompletableSource { emitter -> removeTracksPlaylistsOn(this, emitter) })

    private fun removeTracksPlaylistsOn(
            manager: PlaylistsManager, emitter: CompletableObserver) {
        manager.musicRepo.getPlaylists().subscribe({ newPlaylists ->
            manager.tracksStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, { e -> emitter.onError(e) })
    }

    private fun clearTracksStatus(manager: PlaylistsManager, emitter: CompletableObserver) {
        manager.tracksStatusSubject.onNext(emptyList<TracksPlaylist>())
        emitter.onComplete()
    }

    fun saveEpisodesPlaylists(playlistsToSave: List<EpisodesPlaylist>): Completable =
            episodesRepo.savePlaylists(playlistsToSave)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .andThen(CompletableSource { emitter -> saveEpisodesPlaylistsOn(this, emitter) })

    private fun saveEpisodesPlaylistsOn(
            manager: PlaylistsManager, emitter: CompletableObserver) {
        manager.episodesRepo.getPlaylists().subscribe({ newPlaylists ->
            manager.episodesStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, { e -> emitter.onError(e) })
    }

    /**
     * Follows the same sequence as saveEpisodesPlaylists, but with the music repository and
     * tracksStatusSubject.
     */
    fun saveTracksPlaylists(playlistsToSave: List<TracksPlaylist>): Completable =
            musicRepo.savePlaylists(playlistsToSave)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .andThen(CompletableSource { emitter -> saveTracksPlaylistsOn(this, emitter) })

    private fun saveTracksPlaylistsOn(
            manager: PlaylistsManager, emitter: CompletableObserver) {
        manager.musicRepo.getPlaylists().subscribe({ newPlaylists ->
            manager.tracksStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, { e -> emitter.onError(e) })
    }

    /**
     * Returns the subject typed as Observable, so callers see only the stream side.
     */
    fun statusEpisodes(): Observable<List<EpisodesPlaylist>> = episodesStatusSubject

    fun statusTracks(): Observable<List<TracksPlaylist>> = tracksStatusSubject

}
