/*
 * Decides whether the device is online by making a real HTTP request to the probe host and
 * comparing the status code with the expected one. observeInternetConnectivity repeats the probe
 * on a timer and reports only changes. checkInternetConnectivity runs it once. Both go through
 * isConnected, which hands any I/O failure to errorHandler and treats it as offline.
 */
package ru.quavotia.mult.common

import com.github.pwittchen.reactivenetwork.library.rx3.internet.observing.InternetObservingStrategy
import com.github.pwittchen.reactivenetwork.library.rx3.internet.observing.error.ErrorHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Online means the probe host answers a GET of "/" with the expected HTTP code; https on port 443,
 * http on any other port. A failed request counts as offline.
 */
class MultInternetObservingStrategy : InternetObservingStrategy {

    /**
     * Ticks run on the io scheduler, the first after initialIntervalInMs, and each tick runs a
     * blocking probe. distinctUntilChanged drops repeats, so probe results true, true, false, true
     * emit only true, false, true.
     */
    override fun observeInternetConnectivity(
        initialIntervalInMs: Int, intervalInMs: Int, host: String, port: Int, timeoutInMs: Int,
        httpResponse: Int, errorHandler: ErrorHandler
    ): Observable<Boolean> =
        Observable.interval(initialIntervalInMs.toLong(), intervalInMs.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
            .map { isConnected(host, port, timeoutInMs, httpResponse, errorHandler) }
            .distinctUntilChanged()

    /**
     * fromCallable names no scheduler, so the probe blocks whichever thread subscribes.
     */
    override fun checkInternetConnectivity(
        host: String, port: Int, timeoutInMs: Int, httpResponse: Int, errorHandler: ErrorHandler
    ): Single<Boolean> = Single.fromCallable { isConnected(host, port, timeoutInMs, httpResponse, errorHandler) }

    private fun isConnected(host: String, port: Int, timeoutInMs: Int, httpResponse: Int, errorHandler: ErrorHandler): Boolean {
        val scheme = if (port == 443) "https" else "http"
        var connection: HttpURLConnection? = null
        return try {
            connection = URL("$scheme://$host:$port/").openConnection() as HttpURLConnection
            connection.connectTimeout = timeoutInMs
            connection.readTimeout = timeoutInMs
            // Redirects are not followed, so a 301 answer stays 301 and matches only when
            // httpResponse is 301.
            connection.instanceFollowRedirects = false
            connection.useCaches = false
            connection.responseCode == httpResponse
        } catch (e: IOException) {
            errorHandler.handleError(e, "Could not reach $host:$port")
            false
        } finally {
            connection?.disconnect()
        }
    }
}
