/*
 * Downloads an HLS playlist with OkHttp, parses it as extended M3U and turns each media segment
 * URI into an absolute URL. process() does this blocking work inside a Single and emits the URL
 * list together with the parsed playlist, or any exception as an error. absoluteUrl() resolves
 * relative segment paths against the playlist's scheme, authority and directory.
 */
package ru.quavotia.mult.model.m3u8

import android.net.Uri
import android.text.TextUtils
import java.io.IOException
import java.io.InputStream
import com.iheartradio.m3u8.Encoding
import com.iheartradio.m3u8.Format
import com.iheartradio.m3u8.PlaylistParser
import com.iheartradio.m3u8.data.Playlist
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import okhttp3.Request

object M3U8Processor {

    fun process(
        playlistUrl: String,
        okHttpClient: OkHttpClient
    ): Single<Pair<List<String>, Playlist>> {
        return Single.create { emitter ->
            try {
                val request = Request.Builder()
                request.url(playlistUrl)
                val call = okHttpClient.newCall(request.build())
                // use closes the response when the block ends, so the body stream is parsed
                // completely inside it.
                val parsed = call.execute().use {
                    if (!it.isSuccessful) {
                        throw IOException("Failed to fetch playlist: ${it.code}")
                    }

                    val body = it.body ?: throw IOException("Empty response body")
                    val stream = body.source().inputStream()
                    parse(stream)
                }

                val tracks = ArrayList<String>()
                parsed.mediaPlaylist.tracks.forEach { segment ->
                    tracks.add(absoluteUrl(playlistUrl, segment.uri))
                }
                emitter.onSuccess(Pair(tracks, parsed))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun absoluteUrl(playlistUrl: String, trackUrl: String): String {
        val playlistUri = Uri.parse(playlistUrl)
        val trackUri = Uri.parse(trackUrl)

        var url = ""
        if (trackUri.scheme == null) {
            url = playlistUri.scheme + "://" + playlistUri.authority

            if (!trackUri.toString().startsWith("/")) {
                val segments = playlistUri.pathSegments
                if (segments.size > 1) {
                    val part = segments.subList(0, segments.size - 1)
                    url = url + "/" + TextUtils.join("/", part) + "/"
                } else {
                    url += "/"
                }
            }
        }
        url += trackUri.toString()
        return url
    }

    fun parse(inputStream: InputStream): Playlist {
        // HLS playlists are extended M3U
        return PlaylistParser(inputStream, Format.EXT_M3U, Encoding.UTF_8).parse()
    }
}
