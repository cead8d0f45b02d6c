/*
 * Tests M3U8Processor.process against a local HTTP server: it fetches a playlist, resolves every
 * segment URI to an absolute URL and returns the parsed playlist with its URIs unchanged.
 * absoluteUrl is checked on its own for a playlist at the host's root. A fetch that answers 404
 * must end in an IOException.
 */
package ru.quavotia.mult.model.m3u8

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class M3U8ProcessorTest {
    /**
     * Port 0 picks a free port; serve builds URLs from the actual port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    /**
     * Registers one fixed response for path and starts the server; each test calls it once.
     */
    private fun serve(path: String, code: Int, body: String): String {
        server.createContext(path) { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}$path"
    }

    @Test
    fun segmentsResolveAgainstThePlaylistAddress() {
        val url = serve("/media/hls/7/480/index.m3u8", 200,
            "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                "#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\n/root/seg1.ts\n#EXTINF:4.0,\nhttp://cdn.example/seg2.ts\n#EXT-X-ENDLIST\n")
        val (segments, playlist) = M3U8Processor.process(url, OkHttpClient()).blockingGet()

        val host = "http://127.0.0.1:${server.address.port}"
        // seg0.ts resolves against the playlist's directory, giving /media/hls/7/480/seg0.ts.
        // /root/seg1.ts resolves against the host. The absolute URL is kept as is.
        assertEquals(listOf("$host/media/hls/7/480/seg0.ts", "$host/root/seg1.ts", "http://cdn.example/seg2.ts"), segments)
        // The parsed playlist keeps the URI as written, so only the segment list holds resolved
        // addresses.
        assertEquals("seg0.ts", playlist.mediaPlaylist.tracks[0].uri)
        // a playlist right under the host puts relative segments there
        assertEquals("$host/seg0.ts", M3U8Processor.absoluteUrl("$host/index.m3u8", "seg0.ts"))
    }

    @Test
    fun aFailedFetchIsAnError() {
        val url = serve("/missing.m3u8", 404, "no")
        // await() is needed because the error may arrive after test() subscribes; a 404 status
        // must become an IOException.
        M3U8Processor.process(url, OkHttpClient()).test().await().assertError(IOException::class.java)
    }
}
