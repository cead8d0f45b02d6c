/*
 * Checks the client from OkHttpClientModule against a real loopback HTTP server. The server logs
 * each request's path, Cookie and User-Agent, and it sets a session cookie only on the
 * device/touch answer. The touch interceptor's sender sends that touch through the same client
 * after a 300 ms delay. The three tests cover, in turn, the order of touch and requests with their
 * headers, requests that arrive while a touch is pending, and a client that has no sender at all.
 */
package ru.quavotia.mult.base.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.core.Completable
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.Collections
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.base.network.interceptor.InterceptorTouchSender
import ru.quavotia.mult.base.network.interceptor.TouchInterceptor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OkHttpClientModuleTest {
    private val seen = Collections.synchronizedList(ArrayList<String>())
    /**
     * Port 0 lets the system pick a free port, which base reads back below; start() runs before
     * any test sends a request.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            seen += "${ex.requestURI.path} cookie=${ex.requestHeaders.getFirst("Cookie")} ua=${ex.requestHeaders.getFirst("User-Agent")}"
            // No other path sets a cookie, so a cookie on a later request shows the client stored
            // it from the touch answer.
            if (ex.requestURI.path.endsWith("device/touch")) ex.responseHeaders.add("Set-Cookie", "mult_session=s1")
            // The length 2 matches the two bytes of "{}".
            ex.sendResponseHeaders(200, 2)
            ex.responseBody.use { it.write("{}".toByteArray()) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}/api/v1/"

    @After
    fun tearDown() = server.stop(0)

    private fun client(): OkHttpClient {
        val module = OkHttpClientModule()
        val touchInterceptor = module.touchInterceptor()
        val client = module.okHttpClient(
            "Mult/545 rustore/35 robolectric",
            module.cookiesHashSet(),
            module.httpLoggingInterceptor(),
            touchInterceptor,
            module.cache(Files.createTempDirectory("httpcache").toFile()),
            ApplicationProvider.getApplicationContext()
        )
        // The sender is set only after the client exists because it calls that very client. Its
        // request goes through the whole interceptor chain again.
        touchInterceptor.interceptorTouchSender = object : InterceptorTouchSender {
            override fun interceptorSendTouch() = Completable.fromAction {
                // the touch takes a while to set out: other requests come meanwhile
                Thread.sleep(300)
                client.newCall(Request.Builder().url(base + "device/touch").build()).execute().close()
            }
        }
        return client
    }

    @Test
    fun touchGoesFirstAndTheSessionCookieAndUserAgentFollowEveryRequest() {
        val client = client()
        // The calls run one after another on the test thread, and each is closed so its connection
        // is freed.
        client.newCall(Request.Builder().url(base + "movies").build()).execute().close()
        client.newCall(Request.Builder().url(base + "news").build()).execute().close()

        // movies was asked for first, yet the expected log puts the touch before it, with no
        // cookie yet. Every later request then carries the session cookie and the user agent
        // passed to okHttpClient.
        assertEquals(
            listOf(
                "/api/v1/device/touch cookie=null ua=Mult/545 rustore/35 robolectric",
                "/api/v1/movies cookie=mult_session=s1 ua=Mult/545 rustore/35 robolectric",
                "/api/v1/news cookie=mult_session=s1 ua=Mult/545 rustore/35 robolectric"
            ),
            seen
        )
    }

    @Test
    fun requestsThatCameWhileTouchRanGoOnOnceItAnswers() {
        val client = client()
        // The three calls start 100 ms apart, so all of them are in flight within the 300 ms the
        // touch waits before it sets out.
        val calls = listOf("movies", "news", "themes").map { path ->
            CompletableFuture.supplyAsync {
                client.newCall(Request.Builder().url(base + path).build()).execute().use { it.code }
            }.also { Thread.sleep(100) }
        }

        // The timeout makes a request that never resumes fail the test instead of hanging it.
        assertEquals(listOf(200, 200, 200), calls.map { it.get(10, TimeUnit.SECONDS) })
    }

    @Test
    fun aRequestSentBeforeTheSessionExistsHoldsUpNoLaterRequest() {
        val client = client()
        // single() also asserts that exactly one TouchInterceptor is installed. With no sender, no
        // touch can ever answer.
        client.interceptors.filterIsInstance<TouchInterceptor>().single().interceptorTouchSender = null
        // The two calls run on another thread, so a request that waited forever would show up as
        // the timeout below.
        val codes = CompletableFuture.supplyAsync {
            listOf("movies", "news").map { client.newCall(Request.Builder().url(base + it).build()).execute().use { r -> r.code } }
        }

        assertEquals(listOf(200, 200), codes.get(10, TimeUnit.SECONDS))
    }
}
