package ru.quavotia.mult.base.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A network interceptor: a request that names its own Cache-Control has the response stored by
 * that rule; other responses keep the server's headers.
 */
class CacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = request.header("Cache-Control") ?: return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
}
