package unnamed

import android.content.Context
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import ru.quavotia.mult.model.api.tlsfix.Tls12SocketFactory

// SSL setup for old Android versions: the system's default trust manager and a TLS 1.2 context
// whose sockets have TLS 1.2 enabled.
object SslCompat {

    fun createSslConfig(context: Context): Pair<SSLSocketFactory, X509TrustManager> {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, arrayOf(trustManager), null)
        return Pair(Tls12SocketFactory(sslContext.socketFactory), trustManager)
    }
}
