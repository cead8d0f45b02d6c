/*
 * Abstracts a network cache that can be emptied on demand.
 */
package ru.quavotia.mult.model.cache

interface INetworkCache {
    fun flush()
}
