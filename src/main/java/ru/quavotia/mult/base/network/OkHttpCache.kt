/*
 * Implements INetworkCache by evicting every entry of the wrapped OkHttp Cache on flush.
 */
package ru.quavotia.mult.base.network

import java.io.IOException
import okhttp3.Cache

class OkHttpCache(val cache: Cache) : INetworkCache {
    @Throws(IOException::class)
    override fun flush() = cache.evictAll()
}
