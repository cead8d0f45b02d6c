package ru.quavotia.mult.mobile.ui.fragment

import android.graphics.Rect
import android.util.Rational

/**
 * A player screen that PlayerActivity can show in picture-in-picture: whether it plays, the video's
 * aspect ratio and on-screen rectangle (null when unknown), and whether it may enter now.
 */
interface PipFragment {
    val isPlaying: Boolean
    val aspectRatio: Rational?
    val visibleRect: Rect?
    val canEnterPictureInPicture: Boolean
}
