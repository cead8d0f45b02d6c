package ru.quavotia.mult.mobile.ui.animation

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Carries a reveal's center point and the size that sets its end radius. PaperParcel generates the
 * parceling behind CREATOR.
 */
@PaperParcel
data class RevealAnimationSetting constructor(
        val centerX: Int,
        val centerY: Int,
        val width: Int,
        val height: Int): PaperParcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelRevealAnimationSetting.CREATOR
    }
}
