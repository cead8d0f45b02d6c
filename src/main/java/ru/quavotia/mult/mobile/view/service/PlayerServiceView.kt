/*
 * Callbacks that update a player service with playback state and the image URL, title and artist
 * it shows.
 */
package ru.quavotia.mult.mobile.view.service

interface PlayerServiceView {
    fun update()
    fun destroy()
    fun onPlaybackPlaying()
    fun onPlaybackPaused()
    fun setImageUrl(url: String)
    fun setTitle(text: String)
    fun setArtist(text: String)
}
