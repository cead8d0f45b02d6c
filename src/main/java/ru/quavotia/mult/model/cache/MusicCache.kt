package ru.quavotia.mult.model.cache

import io.paperdb.Book
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.MusicPage
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.entity.TracksPlaylist
import unnamed.jj4
import unnamed.ju4
import unnamed.ku4
import unnamed.lu4
import unnamed.o90
import unnamed.s90

/**
 * Each album and track is stored under its own key, a prefix plus its id, so writing the same id
 * again overwrites the earlier entry; the lists each sit under one fixed key.
 */
class MusicCache(val book: Book) {

    companion object {
        private const val MUSIC_PAGE_KEY     = "musicPage"
        private const val TRACK_KEY          = "track"
        private const val ALBUM_KEY          = "album"
        private const val ALBUM_BOOKMARKS_KEY = "albumBookmarks"
        private const val PLAYLISTS_KEY      = "playlists"
    }

    fun getAlbum(id: String): ju4<Album> = lu4(3) { book.read<Album>(ALBUM_KEY + id) }
            .j(3L)
            .n(jj4.c)

    /**
     * When no music page is stored, a RuntimeException goes to the emitter instead of a value.
     */
    fun getMusicPage(): ju4<MusicPage> = lu4(0) { emitter: ku4 ->
        if (book.contains(MUSIC_PAGE_KEY)) {
            emitter.c(book.read<MusicPage>(MUSIC_PAGE_KEY))
        } else {
            emitter.b(RuntimeException("There is no main page in cache"))
        }
    }.j(3L)

    fun getPlaylists(): ju4<List<TracksPlaylist>> = lu4(3) {
        // A missing key and a null read both fall back to an empty mutable list.
        book.read<MutableList<TracksPlaylist>>(PLAYLISTS_KEY, ArrayList()) ?: ArrayList<TracksPlaylist>()
    }
            .j(3L)
            .n(jj4.c)

    fun getTrack(id: String): ju4<Track> = lu4(3) { book.read<Track>(TRACK_KEY + id) }
            .j(3L)
            .n(jj4.c)

    fun getAlbumBookmarks(): ju4<List<Album>> = lu4(3) {
        book.read<List<Album>>(ALBUM_BOOKMARKS_KEY, emptyList()) ?: emptyList<Album>()
    }
            .j(3L)
            .n(jj4.c)

    fun putAlbum(album: Album): o90 = s90(2) { book.write(ALBUM_KEY + album.id, album) }
            .h(3L)
            .m(jj4.c)

    fun putMusicPage(musicPage: MusicPage): o90 = s90(2) { book.write(MUSIC_PAGE_KEY, musicPage) }
            .h(3L)

    fun putTrack(track: Track): o90 = s90(2) { book.write(TRACK_KEY + track.id, track) }
            .h(3L)
            .m(jj4.c)

    /**
     * Playlists are merged by title. A saved playlist whose title is already stored replaces only
     * that entry's tracks, and the rest are appended. For example, stored [A, B] plus saved [B',
     * C] gives [A, B with the tracks of B', C].
     */
    fun savePlaylists(episodesPlaylists: List<TracksPlaylist>): o90 = s90(4, this@MusicCache.getPlaylists()
            .g(jj4.b)
            .f {
                val newPlaylists = it.toMutableList()
                episodesPlaylists.forEach { playlist ->
                    val existingPlaylist = newPlaylists.find { it.title == playlist.title }
                    if (existingPlaylist != null) {
                        // This changes the object that was read, so the stored entry keeps all its
                        // other fields.
                        existingPlaylist.tracks = playlist.tracks
                    } else {
                        newPlaylists.add(playlist)
                    }
                }
                newPlaylists
            }
            .g(jj4.c)
            .f { book.write(PLAYLISTS_KEY, it) }
            .j(3L))

    /**
     * Matching is by title, so every stored playlist that shares a title with a given one is
     * dropped. An empty argument writes the list back unchanged.
     */
    fun removePlaylists(playlists: List<TracksPlaylist>): o90 = s90(4, this@MusicCache.getPlaylists()
            .f {
                val playlistsToRemoveIds = playlists.map { it.title }
                val newPlaylists = it.toMutableList()
                newPlaylists.removeAll { playlistsToRemoveIds.contains(it.title) }
                book.write(PLAYLISTS_KEY, newPlaylists)
                newPlaylists
            }
            .j(3L))

    fun addAlbumBookmarks(albums: List<Album>): o90 = s90(2) {
        val newBookmarks = book.read<MutableList<Album>>(ALBUM_BOOKMARKS_KEY, ArrayList()) ?: ArrayList<Album>()
        // New albums go after the stored ones, so an album id that is already bookmarked keeps its
        // stored entry rather than the new one.
        newBookmarks.addAll(albums)
        // Only the first bookmark for each album id is kept
        book.write(ALBUM_BOOKMARKS_KEY, newBookmarks.distinctBy { it.id })
    }
            .h(3L)
            .m(jj4.c)

    /**
     * Matching is by album id, and ids that are not stored are ignored.
     */
    fun removeAlbumBookmarks(movies: List<Album>): o90 = s90(2) {
        val newBookmarks = book.read<MutableList<Album>>(ALBUM_BOOKMARKS_KEY, ArrayList()) ?: ArrayList<Album>()
        val moviesUids = movies.map { it.id }
        newBookmarks.removeAll { it.id in moviesUids }
        book.write(ALBUM_BOOKMARKS_KEY, newBookmarks)
    }
            .h(3L)
            .m(jj4.c)
}
