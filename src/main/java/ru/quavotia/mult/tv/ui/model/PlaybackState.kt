package ru.quavotia.mult.tv.ui.model

/** What the TV video player is doing: playing, paused, or seeking back or forward by key. */
enum class PlaybackState {
    PLAYING, PAUSED, BACKWARDING, FORWARDING
}
