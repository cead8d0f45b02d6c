package ru.quavotia.mult.base.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the cookies that [ReceiveCookiesInterceptor] stored in [hashSet] with every request, one
 * "Cookie" header each.
 */
class AddCookiesInterceptor(
    val hashSet: MutableSet<String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for (cookie in hashSet) {
            builder.addHeader("Cookie", cookie)
        }
        return chain.proceed(builder.build())
    }
}
