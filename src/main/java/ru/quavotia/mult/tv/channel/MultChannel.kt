/*
 * Channel record with an id, an editable name and URI path, and a mutable list of programs.
 */
package ru.quavotia.mult.tv.channel

data class MultChannel(
        val id: Long,
        var name: String,
        var uriPath: String,
        val programs: MutableList<MultProgram> = mutableListOf()
)
