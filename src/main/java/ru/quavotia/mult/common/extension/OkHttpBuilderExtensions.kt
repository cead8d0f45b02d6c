/*
 * On API levels 19 to 21, sets up an OkHttp builder to use TLS 1.2; on other levels it returns the
 * builder untouched. It takes the platform's default X509 trust manager and wraps the socket
 * factory of a TLSv1.2 SSLContext in Tls12SocketFactory. It also sets the connection specs. Any
 * exception is logged, and the same builder is returned.
 */
package ru.quavotia.mult.common.extension

import android.os.Build
import java.security.KeyStore
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import ru.quavotia.mult.model.api.tlsfix.Tls12SocketFactory
import timber.log.Timber

fun OkHttpClient.Builder.tls12PreLolipop(): OkHttpClient.Builder = let { builder ->
    val v = Build.VERSION.SDK_INT

    if (v in 19..21) {
        try {
            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> =
                trustManagerFactory.trustManagers
            // sslSocketFactory takes a single X509TrustManager, so any other set throws and lands
            // in the catch below.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(
                    trustManagers))
            }
            val trustManager = trustManagers[0] as X509TrustManager

            val sslContext = SSLContext.getInstance("TLSv1.2")
            // Null arguments make the context use the default key managers, trust managers and
            // random source.
            sslContext.init(null, null, null)

            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build()

            // Lists a TLS 1.2-only modern spec, then compatible TLS, then cleartext, so plain http
            // URLs stay allowed.
            val specs: MutableList<ConnectionSpec> = ArrayList()
            specs.add(cs)
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
            specs.add(ConnectionSpec.CLEARTEXT)

            builder.sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)
                .connectionSpecs(specs)
        } catch (exc: Exception) {
            Timber.e(exc, "Error while setting TLS 1.2")
            builder
        }
    } else {
        builder
    }
}
