/*
 * Adapts an OkHttp cache to INetworkCache; flushing evicts every stored response.
 */
package ru.quavotia.mult.model.cache

import okhttp3.Cache

class OkHttpCache(val cache: Cache) : INetworkCache {
    override fun flush() {
        cache.evictAll()
    }
}
