package ru.quavotia.mult.base.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor replaces the contents of [hashSet] with the Set-Cookie headers of a response
 */
class ReceiveCookiesInterceptor(
    val hashSet: MutableSet<String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // Only a response that sets cookies replaces the stored set. Responses without Set-Cookie
        // keep the previous cookies.
        if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
            hashSet.clear()
            for (header: String in originalResponse.headers("Set-Cookie")) {
                hashSet.add(header)
            }
        }
        return originalResponse
    }


}
