package ru.quavotia.mult.model

import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MusicRepo

import unnamed.ba0
import unnamed.e34
import unnamed.gk5
import unnamed.jj4
import unnamed.ju4
import unnamed.nj3
import unnamed.o90
import unnamed.q90

class PlaylistsManager(
        val episodesRepo: EpisodesRepo,
        val musicRepo: MusicRepo) {

    // Рассылают актуальные списки плейлистов после их изменения
    private val episodesStatusSubject = e34()
    private val tracksStatusSubject = e34()

    /**
     * Read from the repo on each access and not cached here.
     */
    val episodesPlaylists: ju4<List<EpisodesPlaylist>>
        get() = episodesRepo.playlists

    val tracksPlaylists: ju4<List<TracksPlaylist>>
        get() = musicRepo.playlists

    /**
     * Episodes are removed first, then tracks. Each step publishes an empty list on its subject
     * instead of re-reading the repo.
     */
    fun clear(): o90 {
        val remainingTracks = q90(episodesRepo.playlists, 3) { list: List<EpisodesPlaylist> -> episodesRepo.removePlaylists(list) }
                .b { emitter -> clearEpisodesStatus(this, emitter) }
                .c(musicRepo.playlists)
        // Track removal is chained after the episode step, so it does not start until that step is
        // done.
        return q90(remainingTracks, 3) { list: List<TracksPlaylist> -> musicRepo.removePlaylists(list) }
                .b { emitter -> clearTracksStatus(this, emitter) }
    }

    fun removeEpisodesPlaylists(episodesPlaylists: List<EpisodesPlaylist>): o90 =
            episodesRepo.removePlaylists(episodesPlaylists)
                    .m(jj4.c)
                    .g(jj4.b)
                    .b { emitter -> removeEpisodesPlaylistsOn(this, emitter) }

    private fun removeEpisodesPlaylistsOn(
            manager: PlaylistsManager, emitter: ba0) {
        // After removal the repo is read again, so subscribers get the stored list. The emitter
        // completes only after that list is published.
        manager.episodesRepo.playlists.k({ newPlaylists ->
            manager.episodesStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, gk5.d_2)
    }

    private fun clearEpisodesStatus(manager: PlaylistsManager, emitter: ba0) {
        // Publishes before completing, so subscribers see the empty list before clear continues.
        manager.episodesStatusSubject.onNext(emptyList<EpisodesPlaylist>())
        emitter.onComplete()
    }

    fun removeTracksPlaylists(playlists: List<TracksPlaylist>): o90 =
            musicRepo.removePlaylists(playlists)
                    .m(jj4.c)
                    .g(jj4.b)
                    .b { emitter -> removeTracksPlaylistsOn(this, emitter) }

    private fun removeTracksPlaylistsOn(
            manager: PlaylistsManager, emitter: ba0) {
        manager.musicRepo.playlists.k({ newPlaylists ->
            manager.tracksStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, gk5.d_2)
    }

    private fun clearTracksStatus(manager: PlaylistsManager, emitter: ba0) {
        manager.tracksStatusSubject.onNext(emptyList<TracksPlaylist>())
        emitter.onComplete()
    }

    fun saveEpisodesPlaylists(playlistsToSave: List<EpisodesPlaylist>): o90 =
            episodesRepo.savePlaylists(playlistsToSave)
                    .m(jj4.c)
                    .g(jj4.b)
                    .b { emitter -> saveEpisodesPlaylistsOn(this, emitter) }

    private fun saveEpisodesPlaylistsOn(
            manager: PlaylistsManager, emitter: ba0) {
        // Re-reads after saving, so the published list is what the repo now holds and not
        // playlistsToSave.
        manager.episodesRepo.playlists.k({ newPlaylists ->
            manager.episodesStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, gk5.d_2)
    }

    fun saveTracksPlaylists(playlistsToSave: List<TracksPlaylist>): o90 =
            musicRepo.savePlaylists(playlistsToSave)
                    .m(jj4.c)
                    .g(jj4.b)
                    .b { emitter -> saveTracksPlaylistsOn(this, emitter) }

    private fun saveTracksPlaylistsOn(
            manager: PlaylistsManager, emitter: ba0) {
        manager.musicRepo.playlists.k({ newPlaylists ->
            manager.tracksStatusSubject.onNext(newPlaylists)
            emitter.onComplete()
        }, gk5.d_2)
    }

    /**
     * Returns the subject itself, so subscribers get every later publish from remove, save and
     * clear.
     */
    fun statusEpisodes(): nj3 = episodesStatusSubject

    fun statusTracks(): nj3 = tracksStatusSubject

}
