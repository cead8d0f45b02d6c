/*
 * Names an ordered group of episodes, which starts as an empty list by default.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

data class EpisodesPlaylist(
        var title: String,
        var episodes: List<Episode> = mutableListOf()
) : Serializable
