package ru.quavotia.mult.model.m3u8

import android.net.Uri
import android.text.TextUtils
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import unnamed.AsyncResult
import unnamed.EmittingAsyncResult
import unnamed.EpisodeHolder
import unnamed.ErrorUtils
import unnamed.ExtendedPlaylistParser
import unnamed.HlsPlaylistHolder
import unnamed.ListUtils
import unnamed.ParserLookup
import unnamed.SimplePlaylistParser
import unnamed.StringUtils
import unnamed.WebCall
import unnamed.WebRequest

object M3U8Processor {

    fun process(
        playlistUrl: String,
        okHttpClient: OkHttpClient
    ): AsyncResult<Pair<List<String>, HlsPlaylistHolder>> {
        return EmittingAsyncResult(0) { emitter ->
            try {
                val request = EpisodeHolder()
                request.setUrl(playlistUrl)
                val call = WebCall(okHttpClient, WebRequest(request))
                // use closes the response even when a check below throws.
                val parsed = call.execute().use {
                    if (!it.isSuccessful) {
                        throw IOException("Failed to fetch playlist: ${it.status}")
                    }

                    val body = it.body ?: throw IOException("Empty response body")
                    // The stream is parsed inside use, so parsing must finish before the response
                    // is closed.
                    val stream = body.source().inputStream()
                    parse(stream)
                }

                val tracks = ArrayList<String>()
                // Segment urls may be relative and are resolved against the playlist url.
                parsed.trackList.tracks.forEach { segment ->
                    tracks.add(absoluteUrl(playlistUrl, segment.url))
                }
                emitter.onSuccess(Pair(tracks, parsed))
            } catch (e: Exception) {
                // Every failure, network or parsing, goes to the emitter instead of being thrown.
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

            if (!StringUtils.startsWith(trackUri.toString(), "/", false)) {
                val segments = playlistUri.pathSegments
                if (segments.size > 1) {
                    val part = segments.subList(0, segments.size - 1)
                    url = url + "/" + TextUtils.join("/", part) + "/"
                } else {
                    // A playlist with one path segment or none puts relative tracks right under
                    // the host.
                    url += "/"
                }
            }
        }
        url += trackUri.toString()
        return url
    }

    fun parse(inputStream: InputStream): HlsPlaylistHolder {
        val analytics = ParserLookup.table

        // Picks the parser for the playlist format
        val format = ListUtils.formatIndex(2)

        val computation = when (format) {
            0 -> {
                SimplePlaylistParser(inputStream)
            }

            1 -> {
                ExtendedPlaylistParser(inputStream)
            }

            else -> {
                // Any index other than 0 or 1 throws.
                ErrorUtils.throwRuntime("unsupported format detected, this should be impossible: " + "EXT_M3U")
            }
        }

        return computation.parse()
    }
}
