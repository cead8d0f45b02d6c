/*
 * Serves HLS playlist (.m3u8) and segment (.ts) files from the app's external files directory over
 * local HTTP, using NanoHTTPD. serve picks a handler by the URI suffix. Each handler first maps
 * the URI to a file inside that directory through resolvePath, then streams the file as a
 * fixed-length response with extra headers. Any other request gets the default text, and an
 * unresolved or missing file gets a 404. Callers pair acquire and release, and the shared holders
 * count starts the server on the first holder and stops it when the last one leaves.
 */
package ru.quavotia.mult.model.webserver

import android.util.Pair

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession as Session
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

import ru.quavotia.mult.App

import timber.log.Timber

class WebServer(
    val app: App,
    val port: Int
) : NanoHTTPD(port) {

    // Number of callers using the server; it is stopped when this drops to zero
    private var holders = 0

    /**
     * Counts the caller before checking isAlive, so every acquire needs a matching release even
     * when the server is already running; start is attempted only when it is not alive.
     */
    @Synchronized
    fun acquire() {
        holders++
        if (isAlive) return
        try {
            start()
        } catch (e: IOException) {
            Timber.e(e, "Could not start webserver")
            stop()
        }
    }

    fun default_(): Response = newFixedLengthResponse("9c149555a5a2a6de8d3baf648d7bdb42 Nothing here")

    /**
     * Appends the raw request URI to the base directory and canonicalizes both paths. It returns
     * the file path only when it lies strictly inside the base, e.g. "/../other" resolves outside
     * and yields null.
     */
    private fun resolvePath(uri: String): String? {
        val baseDir = app.getExternalFilesDir(null).toString()
        return try {
            val basePath = File(baseDir).canonicalPath
            val filePath = File(baseDir + uri).canonicalPath
            // Requiring the trailing separator rejects the base directory itself and any sibling
            // directory whose name merely begins with the base name.
            if (filePath.startsWith(basePath + File.separator)) filePath else null
        } catch (e: IOException) {
            Timber.d(e)
            null
        }
    }

    /**
     * The content length comes from available() on the freshly opened stream, and the Mod_hls
     * header is added to the successful response only.
     */
    fun m3u8(uri: String): Response {
        Timber.d("Requested m3u8 : $uri")

        val path = resolvePath(uri) ?: return notFound()

        val headers = mutableListOf<Pair<String, String>>()
        headers.add(Pair("Mod_hls", "0.9"))

        return try {
            val inputStream = FileInputStream(path)
            newFixedLengthResponse(Status.OK, "application/vnd.apple.mpegurl", inputStream, inputStream.available().toLong()).apply {
                for (header in headers) {
                    addHeader(header.first, header.second)
                }
            }
        } catch (e: FileNotFoundException) {
            Timber.d(e)
            notFound()
        }
    }

    fun notFound(): Response = newFixedLengthResponse(Status.NOT_FOUND, "text/plain", "Not found")

    /**
     * Returns early at zero so an unmatched release cannot push the count negative, and stops the
     * server only when the count reaches zero.
     */
    @Synchronized
    fun release() {
        if (holders == 0) return
        holders--
        if (holders != 0) return
        stop()
    }

    override fun serve(session: Session): Response {
        return when {
            // The suffix match is case-sensitive, so ".M3U8" or ".TS" falls through to the default
            // response.
            session.uri.endsWith(".m3u8", false) ->
                m3u8(session.uri)
            session.uri.endsWith(".ts", false) ->
                ts(session.uri)
            else -> {
                Timber.d("Unknown request : ${session.uri}")
                default_()
            }
        }
    }

    override fun start() {
        Timber.d("Starting webserver on port: $port")
        // Passes 5000 to NanoHTTPD's start, which it uses as the socket read timeout in
        // milliseconds.
        super.start(5000)
    }

    /**
     * Works like m3u8 but sends video/mp2t and also adds an Accept-Ranges header to the response.
     */
    fun ts(uri: String): Response {
        Timber.d("Requested ts : $uri")

        val path = resolvePath(uri) ?: return notFound()

        val headers = mutableListOf<Pair<String, String>>()
        headers.add(Pair("Mod_hls", "0.9"))
        headers.add(Pair("Accept-Ranges", " bytes"))

        return try {
            val inputStream = FileInputStream(path)
            newFixedLengthResponse(Status.OK, "video/mp2t", inputStream, inputStream.available().toLong()).apply {
                for (header in headers) {
                    addHeader(header.first, header.second)
                }
            }
        } catch (e: FileNotFoundException) {
            Timber.d(e)
            notFound()
        }
    }

}
