package ru.quavotia.mult.mobile.ui.fragment

import android.graphics.Rect
import android.util.Rational

/**
 * A player screen that PlayerActivity can show in picture-in-picture: whether it plays, the video's
 * aspect ratio and on-screen rectangle (null when unknown), whether it may enter now, and the
 * play/pause action of the picture-in-picture window.
 */
interface PipFragment {
    val isPlaying: Boolean
    val aspectRatio: Rational?
    val visibleRect: Rect?
    val canEnterPictureInPicture: Boolean
    fun setPlaying(playing: Boolean)
}
