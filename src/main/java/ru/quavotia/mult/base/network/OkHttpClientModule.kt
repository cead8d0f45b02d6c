/*
 * Builds the app's two shared OkHttp clients through Dagger, along with the pieces they share: one
 * cookie set, a User-Agent string, a touch interceptor and a disk cache. Both clients take the
 * same singleton cookie set and TouchInterceptor, so cookies and touch state carry over between
 * ordinary and video traffic. Only the default client gets the cache, the cache-control network
 * interceptor and body-level logging, while the video client logs headers only. Each builder goes
 * through the tls12PreLolipop extension just before build.
 */
package ru.quavotia.mult.base.network

import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.quavotia.mult.base.network.interceptor.AddCookiesInterceptor
import ru.quavotia.mult.base.network.interceptor.CacheControlInterceptor
import ru.quavotia.mult.base.network.interceptor.ReceiveCookiesInterceptor
import ru.quavotia.mult.base.network.interceptor.TouchInterceptor
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.Vendor
import ru.quavotia.mult.common.extension.tls12PreLolipop
import timber.log.Timber

@Module
class OkHttpClientModule {
    @Provides
    @Singleton
    @Named("cookies")
    fun cookiesHashSet(): MutableSet<String> {
        // Backed by ConcurrentHashMap so the cookie interceptors of both clients can add to and
        // clear it from OkHttp's worker threads at the same time.
        return Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    }

    @Provides
    @Named("userAgent")
    fun userAgent(systemInfo: ISystemInfo, vendor: Vendor): String {
        // This provider is unscoped, so the string is rebuilt on each injection. With app name
        // Mult, version code 42 and OS version 30, it reads "Mult/42 <vendor value>/30 <device
        // model>".
        return "${systemInfo.getAppName()}/${systemInfo.getAppVersionCode()} ${vendor.value}/${systemInfo.getOsVersion()} ${systemInfo.getDeviceModel()}"
    }

    @Provides
    @Named("default")
    @Singleton
    fun okHttpClient(
            @Named("userAgent") userAgent: String,
            @Named("cookies") cookiesSet: MutableSet<String>,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            touchInterceptor: TouchInterceptor,
            cache: Cache,
            context: Context
    ): OkHttpClient {
       // Application interceptors run in the order they are added: touch gating first, then the
       // cookie interceptors, and the User-Agent lambda last. The two network interceptors run
       // only for requests that reach the network, never for cache hits.
       var cl = OkHttpClient()
                .newBuilder()
                .cache(cache)
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .addInterceptor (touchInterceptor)
                .addInterceptor(AddCookiesInterceptor(cookiesSet))
                .addInterceptor(ReceiveCookiesInterceptor(cookiesSet))
                .addNetworkInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(CacheControlInterceptor())
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                            .header("User-Agent", userAgent)
                            .build()
                    // header() replaces any User-Agent already on the request, so the injected
                    // string is the one sent.
                    chain.proceed(request)
                }

        return cl.tls12PreLolipop().build();
    }

    @Provides
    @Singleton
    @Named("video")
    fun okHttpClientVideo(
            @Named("cookies") cookiesSet: MutableSet<String>,
            @Named("userAgent") userAgent: String,
            touchInterceptor: TouchInterceptor,
            context: Context): OkHttpClient {
        // This client has no cache, so every video request goes to the network. Its header logger
        // is added before the User-Agent lambda, so the request headers it prints do not yet
        // include that header.
        var cl = OkHttpClient()
                .newBuilder()
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .addInterceptor (touchInterceptor)
                .addInterceptor(AddCookiesInterceptor(cookiesSet))
                .addInterceptor(ReceiveCookiesInterceptor(cookiesSet))
                .addInterceptor(HttpLoggingInterceptor { message -> Timber.d(message) }
                        .apply { this.level = HttpLoggingInterceptor.Level.HEADERS })
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                            .header("User-Agent", userAgent)
                            .build()
                    chain.proceed(request)
                }
        return cl.tls12PreLolipop().build();
    }

    @Provides
    @Singleton
    fun touchInterceptor(): TouchInterceptor {
        return TouchInterceptor()
    }

    @Provides
    @Singleton
    fun networkCache(cache: Cache):INetworkCache{
        return OkHttpCache(cache)
    }

    @Provides
    @Singleton
    fun cache(@Named("httpCacheFile") cacheFile: File): Cache {
        // 5 * 1024 * 1024 = 5,242,880 bytes in the httpCacheFile directory. This same Cache object
        // also backs the INetworkCache that networkCache provides.
        return Cache(cacheFile, 5 * 1024 * 1024)
    }

    @Provides
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor { message: String -> Timber.d(message) }
        // BODY logs full request and response bodies. The provider is unscoped, so each injection
        // gets a new interceptor.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }
}
