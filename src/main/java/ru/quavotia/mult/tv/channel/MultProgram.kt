/*
 * Immutable program record holding an id, a name, a URI path and a poster URI.
 */
package ru.quavotia.mult.tv.channel

data class MultProgram(
        val id: Long,
        val name: String,
        val uriPath: String,
        val posterUri: String
)
