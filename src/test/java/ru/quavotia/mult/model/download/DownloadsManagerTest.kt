/*
 * Runs a whole episode download against a local HTTP server that serves an HLS playlist of two
 * segments. The IDataSource proxy answers getEpisode with an episode pointing at that playlist,
 * and answers downloadFile by fetching the URL with OkHttp. The other dependencies are inline
 * objects: a notificator proxy, a network that always reports online Wi-Fi, and default settings.
 * Every Rx scheduler is trampolined, so download() has finished when it returns. The test then
 * checks the segment files and the rewritten playlist under a temporary root.
 */
package ru.quavotia.mult.model.download

import android.app.Application
import com.sun.net.httpserver.HttpServer
import io.paperdb.Paper
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.response.EpisodeResponse
import ru.quavotia.mult.model.cache.DownloadsCache
import ru.quavotia.mult.model.cache.EpisodesCache
import ru.quavotia.mult.model.cache.MusicCache
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.image.OfflineImages
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.model.repo.DownloadsRepo
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.settings.ISettingsCache
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import unnamed.HashUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsManagerTest {
    /**
     * Port 0 lets the system choose a free port, which is read back later through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The download root; the DownloadsManager and OfflineImages below are both given this path.
     */
    private val root = Files.createTempDirectory("downloads").toFile()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        Paper.init(RuntimeEnvironment.getApplication())
        // Paths ending in .m3u8 get the playlist. Any other path gets "segment " plus its own
        // path, so each saved file shows which URL it came from.
        server.createContext("/hls/") { ex ->
            val body = if (ex.requestURI.path.endsWith(".m3u8"))
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n"
            else "segment " + ex.requestURI.path
            val bytes = body.toByteArray()
            // The exact byte length is sent before the body is written.
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun anEpisodeIsStoredAsALocalPlaylistWithItsSegments() {
        val http = OkHttpClient()
        val playlistUrl = "http://127.0.0.1:${server.address.port}/hls/5/index.m3u8"
        // Only the two methods the download uses are answered; any other call throws with the
        // method's name, so the test fails if another call is made.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDataSource::class.java)) { _, method, args ->
            when (method.name) {
                "getEpisode" -> Single.just(EpisodeResponse().apply { data = Episode("5", movieId = "m1", fileUrl = playlistUrl) })
                "downloadFile" -> Single.fromCallable {
                    // args[0] is the URL the manager asks for. The OkHttp body is wrapped as a
                    // successful Retrofit response.
                    retrofit2.Response.success(http.newCall(Request.Builder().url(args[0] as String).build()).execute().body!!)
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as IDataSource
        val episodesCache = EpisodesCache()
        // Every notificator call returns null.
        val notificator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificator::class.java)) { _, _, _ -> null } as INotificator
        val network = object : NetworkStatus {
            override fun isWifi() = Single.just(true)
            override fun isOnline() = Single.just(true)
            override fun getConnectivity() = Observable.just(true)
        }
        val settings = SettingsProvider(object : ISettingsCache {
            override fun getSettings() = Single.just(Settings())
            override fun putSettings(settings: Settings) = Completable.complete()
        })
        // The manager is given the trampoline scheduler and the same OkHttpClient that the proxy
        // uses.
        val manager = DownloadsManager(root.path, EpisodesRepo(api, episodesCache), MusicRepo(api, MusicCache(Paper.book("music"))),
            DownloadsRepo(api, DownloadsCache(Paper.book("downloads"), episodesCache)), settings, network, notificator,
            Schedulers.trampoline(), http, OfflineImages(root.path), 100, 100)

        val episode = Episode("5", movieId = "m1")
        // The episode is queued before download is called.
        manager.addToQueueE(listOf(episode))
        manager.download(episode)

        val dir = File(root, "video/m1/5")
        // Each segment is stored under /video/<movieId>/<episodeId>/ as the SHA-1 hash of its
        // playlist URI plus ".ts"; for example "seg0.ts" hashes to the file name for segment 0.
        val local = (0..1).map { "/video/m1/5/" + HashUtils.hash("seg$it.ts", "SHA-1") + ".ts" }
        // Segment i must hold "segment /hls/5/seg<i>.ts", which proves it was fetched from the URL
        // resolved against the playlist address.
        local.forEachIndexed { i, path -> assertEquals("segment /hls/5/seg$i.ts", File(root, path).readText()) }
        val playlist = File(dir, "playlist.m3u8").readText()
        // The stored playlist.m3u8 must refer to both local segment paths.
        assertTrue(playlist, local.all { it in playlist })
        // Once the download finishes, the episode is listed among the downloads.
        assertEquals(listOf("5"), manager.downloadsE.blockingGet().map { it.id })
    }
}
