/*
 * Groups a list of albums under one section title.
 */
package ru.quavotia.mult.tv.ui.model

import ru.quavotia.mult.model.entity.Album

data class AudioSection(
    val title: String,
    val albums: List<Album>
)
