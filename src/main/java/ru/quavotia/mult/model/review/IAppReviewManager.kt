package ru.quavotia.mult.model.review

import io.reactivex.rxjava3.core.Single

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
    fun isReviewAvailable(): Single<Boolean>
    /**
     * Checks if app review can be launched and starts app review if possible.
     */
    fun startReview(): Single<Boolean>
    /**
     * Never shows the review again.
     */
    fun dontAskReviewAgain()
    /**
     * Delays automatic app review request.
     */
    fun requestReviewLater()
}
