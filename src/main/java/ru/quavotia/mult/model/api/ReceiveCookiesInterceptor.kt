package ru.quavotia.mult.model.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The set is shared with AddCookiesInterceptor; raw Set-Cookie values are stored unparsed.
 */
class ReceiveCookiesInterceptor(val hashSet: MutableSet<String>) : Interceptor {
    // Any Set-Cookie headers in a response replace the stored cookies
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request()).apply {
        with(headers("Set-Cookie")) {
            if (!isEmpty()) {
                hashSet.clear()
                headers("Set-Cookie").forEach { hashSet.add(it) }
            }
        }
    }
}
