/*
 * Stores music data in one Paper book under fixed keys, with albums and tracks keyed by a prefix
 * plus their id, and wraps each read and write in an RxJava Single or Completable. Each operation
 * resubscribes up to three times on error, and most of them move their work to the io scheduler.
 * The playlist and bookmark updates read the stored list, change it in memory and write the whole
 * list back, matching playlists by title and bookmarks by album id.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Book
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.MusicPage
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.entity.TracksPlaylist
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.Completable

class MusicCache(val book: Book) {

    companion object {
        private const val MUSIC_PAGE_KEY     = "musicPage"
        private const val TRACK_KEY          = "track"
        private const val ALBUM_KEY          = "album"
        private const val ALBUM_BOOKMARKS_KEY = "albumBookmarks"
        private const val PLAYLISTS_KEY      = "playlists"
    }

    /**
     * The key is the prefix plus the id, so id "42" reads "album42"; a missing entry fails on the
     * non-null assertion, and after three resubscriptions the Single errors.
     */
    fun getAlbum(id: String): Single<Album> = Single.fromCallable { book.read<Album>(ALBUM_KEY + id)!! }
            .retry(3L)
            .subscribeOn(Schedulers.io())

    /**
     * Unlike the list reads, a missing page is reported as an explicit error rather than as a
     * default value.
     */
    fun getMusicPage(): Single<MusicPage> = Single.create { emitter: SingleEmitter<MusicPage> ->
        if (book.contains(MUSIC_PAGE_KEY)) {
            emitter.onSuccess(book.read<MusicPage>(MUSIC_PAGE_KEY)!!)
        } else {
            emitter.onError(RuntimeException("There is no main page in cache"))
        }
    }.retry(3L)

    /**
     * An absent playlists entry yields an empty list rather than an error.
     */
    fun getPlaylists(): Single<List<TracksPlaylist>> = Single.fromCallable<List<TracksPlaylist>> {
        book.read<MutableList<TracksPlaylist>>(PLAYLISTS_KEY, ArrayList()) ?: ArrayList<TracksPlaylist>()
    }
            .retry(3L)
            .subscribeOn(Schedulers.io())

    fun getTrack(id: String): Single<Track> = Single.fromCallable { book.read<Track>(TRACK_KEY + id)!! }
            .retry(3L)
            .subscribeOn(Schedulers.io())

    fun getAlbumBookmarks(): Single<List<Album>> = Single.fromCallable {
        book.read<List<Album>>(ALBUM_BOOKMARKS_KEY, emptyList()) ?: emptyList<Album>()
    }
            .retry(3L)
            .subscribeOn(Schedulers.io())

    fun putAlbum(album: Album): Completable = Completable.fromAction { book.write(ALBUM_KEY + album.id, album) }
            .retry(3L)
            .subscribeOn(Schedulers.io())

    fun putMusicPage(musicPage: MusicPage): Completable = Completable.fromAction { book.write(MUSIC_PAGE_KEY, musicPage) }
            .retry(3L)

    fun putTrack(track: Track): Completable = Completable.fromAction { book.write(TRACK_KEY + track.id, track) }
            .retry(3L)
            .subscribeOn(Schedulers.io())

    /**
     * Playlists are matched by title: with stored [A, B] and input [B2, C], where B2 has B's
     * title, the result is [A, B with B2's tracks, C]. The matched stored object keeps its other
     * fields, and only its tracks are replaced. The merge runs on the computation scheduler and
     * the write on io.
     */
    fun savePlaylists(episodesPlaylists: List<TracksPlaylist>): Completable = Completable.fromSingle(this@MusicCache.getPlaylists()
            .observeOn(Schedulers.computation())
            .map {
                val newPlaylists = it.toMutableList()
                episodesPlaylists.forEach { playlist ->
                    val existingPlaylist = newPlaylists.find { it.title == playlist.title }
                    if (existingPlaylist != null) {
                        existingPlaylist.tracks = playlist.tracks
                    } else {
                        newPlaylists.add(playlist)
                    }
                }
                newPlaylists
            }
            .observeOn(Schedulers.io())
            .map { book.write(PLAYLISTS_KEY, it) }
            .retry(3L))

    /**
     * Removes every stored playlist whose title matches any passed one. Passed titles that are not
     * stored are ignored, and the shortened list is written back.
     */
    fun removePlaylists(playlists: List<TracksPlaylist>): Completable = Completable.fromSingle(this@MusicCache.getPlaylists()
            .map {
                val playlistsToRemoveIds = playlists.map { it.title }
                val newPlaylists = it.toMutableList()
                newPlaylists.removeAll { playlistsToRemoveIds.contains(it.title) }
                book.write(PLAYLISTS_KEY, newPlaylists)
                newPlaylists
            }
            .retry(3L))

    fun addAlbumBookmarks(albums: List<Album>): Completable = Completable.fromAction {
        val newBookmarks = book.read<MutableList<Album>>(ALBUM_BOOKMARKS_KEY, ArrayList()) ?: ArrayList<Album>()
        // New albums are appended after the stored ones, so an album that is already bookmarked
        // keeps its stored copy when it is passed again.
        newBookmarks.addAll(albums)
        // Only the first bookmark for each album id is kept
        book.write(ALBUM_BOOKMARKS_KEY, newBookmarks.distinctBy { it.id })
    }
            .retry(3L)
            .subscribeOn(Schedulers.io())

    /**
     * Removal goes by id, so the passed albums only need matching ids.
     */
    fun removeAlbumBookmarks(movies: List<Album>): Completable = Completable.fromAction {
        val newBookmarks = book.read<MutableList<Album>>(ALBUM_BOOKMARKS_KEY, ArrayList()) ?: ArrayList<Album>()
        val moviesUids = movies.map { it.id }
        newBookmarks.removeAll { it.id in moviesUids }
        book.write(ALBUM_BOOKMARKS_KEY, newBookmarks)
    }
            .retry(3L)
            .subscribeOn(Schedulers.io())
}
