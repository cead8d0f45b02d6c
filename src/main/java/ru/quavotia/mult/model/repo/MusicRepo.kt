/*
 * Fetches music data from IDataSource, maps each response with doMap and mirrors the results into
 * MusicCache, falling back to the cache when a remote call or its mapping fails. Bookmarks and
 * playlists skip the remote source and use the cache alone. Network-backed calls subscribe on the
 * io scheduler.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.MusicCache
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.MusicPage
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.entity.TracksPlaylist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import unnamed.mergeById

class MusicRepo(
    val api: IDataSource,
    val cache: MusicCache
) {
    fun getMusicPage(): Single<MusicPage> {
        return api.getMusicPage()
            .map {
                // The cache write is subscribed here but not awaited, so the page is emitted
                // whatever the outcome of that write.
                it.doMap().apply { cache.putMusicPage(this).subscribe() }
            }
            .onErrorResumeNext {
                cache.getMusicPage()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Search results are never cached, and any failure yields an empty list instead of an error.
     */
    fun searchAlbums(q: String): Single<List<Album>> {
        return api.searchAlbums(q)
            .map { it.doMap() }
            .onErrorResumeNext { Single.just(emptyList<Album>()) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * isBookmarked is set on each passed album eagerly, before the Completable exists, so the
     * caller's objects change even if the result is never subscribed.
     */
    fun addBookmarks(albums: List<Album>): Completable {
        return albums
            .onEach { it.isBookmarked = true }
            .let {
                cache.addAlbumBookmarks(albums)
            }
    }

    fun removeBookmarks(albums: List<Album>): Completable {
        return cache.removeAlbumBookmarks(albums)
    }

    fun getBookmarks(): Single<List<Album>> {
        return cache.getAlbumBookmarks()
    }

    fun getAlbum(albumId: String): Single<Album> {
        return api.getAlbum(albumId)
            .flatMap {
                // The album is emitted only after putAlbum completes, so a failing cache write
                // becomes an error and falls through to the cached copy below.
                it.doMap().let { album ->
                    cache.putAlbum(album).andThen(Single.just(album))
                }
            }
            .onErrorResumeNext {
                cache.getAlbum(albumId)
            }
            .subscribeOn(Schedulers.io())
    }

    fun getTracks(album: Album): Single<Album> {
        // Without a tracks link only the cached album can be returned
        return (album.links?.tracks?.let { url ->
            api.getTracks(url, album.currentPage, album.pageSize)
                .map {
                    // A currentPage of 1 or lower starts the list over, so the first page replaces
                    // old tracks while page 2 onward is added to those already loaded.
                    if (album.currentPage <= 1) {
                        album.tracks.clear()
                    }

                    // The mapped page is passed to mergeById with the track id as the key.
                    album.tracks.mergeById(it.doMap()) { track -> track.id }

                    // The whole album is written to the cache without waiting, and the same
                    // mutated instance is emitted.
                    cache.putAlbum(album).subscribe()

                    album
                }
                .onErrorResumeNext {
                    // On failure the passed album is dropped and the cached album with the same id
                    // is returned instead.
                    cache.getAlbum(album.id)
                }
        } ?: cache.getAlbum(album.id))
            .subscribeOn(Schedulers.io())
    }

    fun getTrack(trackId: String): Single<Track> {
        return api.getTrack(trackId)
            .flatMap {
                // The !! turns a null mapping into an exception, which onErrorResumeNext then
                // answers with the cached track.
                it.doMap()!!.let { track ->
                    cache.putTrack(track).andThen(Single.just(track))
                }
            }
            .onErrorResumeNext {
                cache.getTrack(trackId)
            }
            .subscribeOn(Schedulers.io())
    }

    fun getPlaylists(): Single<List<TracksPlaylist>> {
        return cache.getPlaylists()
    }

    fun savePlaylists(playlists: List<TracksPlaylist>): Completable {
        return cache.savePlaylists(playlists)
    }

    fun removePlaylists(playlists: List<TracksPlaylist>): Completable {
        return cache.removePlaylists(playlists)
    }
}
