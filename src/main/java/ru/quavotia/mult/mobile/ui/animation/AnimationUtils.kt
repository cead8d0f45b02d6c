/*
 * Plays a circular reveal on a view the first time it is laid out, while fading its background
 * between two colors. registerCircularRevealAnimation attaches a one-shot layout listener, because
 * a reveal needs a view with real bounds. The listener builds the reveal from the stored center
 * and size, using the system long animation time. It then hands that same duration to
 * startColorAnimation.
 */
package ru.quavotia.mult.mobile.ui.animation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.sqrt

object AnimationUtils {
    
    fun registerCircularRevealAnimation(context: Context,
                                        view: View,
                                        revealSettings: RevealAnimationSetting,
                                        startColor: Int,
                                        endColor: Int) {
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange( v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing the listener first means later relayouts never replay the animation.
                v.removeOnLayoutChangeListener(this)
                val centerX = revealSettings.centerX
                val centerY = revealSettings.centerY
                val width = revealSettings.width
                val height = revealSettings.height

                val duration = context.resources.getInteger(
                    android.R.integer.config_longAnimTime)

                // The end radius is the diagonal of the stored size, e.g. 300 by 400 gives 500.
                // This is enough to cover that rectangle from any center inside it.
                val reveal = ViewAnimationUtils.createCircularReveal( v, centerX, centerY, 0f, sqrt((width * width + height * height).toDouble()).toFloat())
                reveal.duration = duration.toLong()
                reveal.interpolator = FastOutSlowInInterpolator()
                reveal.start()

                // The color fade shares the reveal's duration, so both end together.
                startColorAnimation(view, startColor, endColor, duration)
            }
        })
    }

    /**
     * Start view background color animation
     */
    internal fun startColorAnimation(view: View, startColor: Int, endColor: Int, duration: Int) {
        val colorAnim = ValueAnimator()
        colorAnim.setIntValues(startColor, endColor)
        // ArgbEvaluator blends each color channel, so animatedValue is an Int color.
        colorAnim.setEvaluator(ArgbEvaluator())
        colorAnim.addUpdateListener {
            valueAnimator -> view.setBackgroundColor(valueAnimator.animatedValue as Int)
        }
        colorAnim.duration = duration.toLong()
        colorAnim.start()
    }
}
