/*
 * Abstraction over a network cache that can be flushed, where flushing may throw IOException.
 */
package ru.quavotia.mult.base.network

import java.io.IOException

interface INetworkCache {
    @Throws(IOException::class)
    fun flush()
}
