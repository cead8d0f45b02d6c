package ru.quavotia.mult.model.review

import unnamed.ju4

/**
 * Contract for the in-app review prompt; callers record every launch and may suppress or postpone
 * the prompt.
 */
interface IAppReviewManager {
    /**
     * Should be called on each application launch.
     */
    fun registerAppLaunch()
    /**
     * Checks if app review can be launched.
     */
    fun isReviewAvailable(): ju4<Boolean>
    /**
     * Checks if app review can be launched and starts app review if possible.
     */
    fun startReview(): ju4<Boolean>
    /**
     * Never shows the review again.
     */
    fun dontAskReviewAgain()
    /**
     * Delays automatic app review request.
     */
    fun requestReviewLater()
}
