/*
 * Decides when to offer an in-app RuStore review and runs the review flow, keeping the launch
 * count, last-prompt time and two stop flags in private SharedPreferences. registerAppLaunch has
 * to run first in each session: it bumps the counter, seeds the prompt time on first launch and
 * asynchronously fetches the ReviewInfo that isReviewAvailable and startReview depend on. Until
 * that fetch succeeds, both of those return false. A review is offered after five counted launches
 * and a week since the last prompt. A successful flow marks the review done, and
 * dontAskReviewAgain stops all further prompting.
 */
package ru.quavotia.mult.mobile.ui.review

import android.content.Context
import io.reactivex.rxjava3.core.Single
import ru.quavotia.mult.model.review.IAppReviewManager
import ru.rustore.sdk.review.RuStoreReviewManager
import ru.rustore.sdk.review.RuStoreReviewManagerFactory
import ru.rustore.sdk.review.model.ReviewInfo
import timber.log.Timber

class AppReviewManager(val context: Context) : IAppReviewManager {
    companion object {
        private const val KEY_APP_REVIEW_PREFS = "app_review_prefs"
        private const val KEY_LAUNCH_COUNT = "launch_count"
        private const val KEY_LAST_REVIEW_PROMPT = "last_review_prompt"
        private const val KEY_DONT_ASK_AGAIN = "dont_ask_review"
        private const val KEY_REVIEW_DONE = "review_done"
        private const val REQUIRED_LAUNCHES = 5
        /**
         * 7*24*60*60 = 604,800 is still an Int, and multiplying by 1000L widens the product to
         * Long: 604,800,000 ms.
         */
        private const val MILLIS_IN_A_WEEK = 7 * 24 * 60 * 60 * 1000L
    }

    private val prefs = context.getSharedPreferences(KEY_APP_REVIEW_PREFS, Context.MODE_PRIVATE)
    private var reviewManager: RuStoreReviewManager? = null
    /**
     * ReviewInfo is held only in memory, so a new instance has none until registerAppLaunch's
     * request succeeds.
     */
    private var reviewInfo: ReviewInfo? = null

    override fun registerAppLaunch() {
        // Once the user has opted out or finished a review, launches are no longer counted and no
        // flow is requested.
        if (isDontAskReviewAgain() || isReviewDone()) return

        incrementAppLaunchCount()
        // This sets the prompt time only if none is stored, so the first launch starts the
        // one-week wait.
        saveAppLaunchTime()

        // A new manager is created on every registration and replaces any earlier one.
        createReviewManager()
        reviewManager?.requestReviewFlow()
            ?.addOnSuccessListener { reviewInfo: ReviewInfo ->
                this.reviewInfo = reviewInfo
            }
            ?.addOnFailureListener { throwable ->
                Timber.e(throwable)
            }
    }

    override fun isReviewAvailable(): Single<Boolean> {
        if (isDontAskReviewAgain() || isReviewDone()) return Single.just(false)

        // Without cached ReviewInfo the answer is false, even if every counter qualifies.
        return reviewInfo?.let { info ->
            Single.create<Boolean> { single ->
                if (isReviewNotDone() && isOneWeekSinceLastReviewPrompt() && getAppLaunchCount() >= REQUIRED_LAUNCHES) {
                    single.onSuccess(true)
                } else {
                    single.onSuccess(false)
                }
            }
        } ?: Single.just(false)
    }

    override fun startReview(): Single<Boolean> {
        if (isDontAskReviewAgain() || isReviewDone()) return Single.just(false)

        val info = this.reviewInfo ?: return Single.just(false)
        // Both the fetched ReviewInfo and its manager are required, so startReview cannot work
        // before registerAppLaunch.
        val manager = this.reviewManager ?: return Single.just(false)

        return Single.create<Boolean> { single ->
            saveLastReviewPromptAsNow()
            manager.launchReviewFlow(info)
                .addOnSuccessListener { _ ->
                    Timber.d("isReviewAvailable addOnSuccessListener")
                    // Only a successful flow clears the count and sets the done flag, after which
                    // every public check returns false.
                    resetAppLaunchCount()
                    setReviewDone()
                    single.onSuccess(true)
                }
                .addOnFailureListener { throwable ->
                    single.onError(throwable)
                }
        }
    }

    /**
     * Postpones the next offer by restarting the one-week window, leaving the launch count
     * unchanged.
     */
    override fun requestReviewLater() {
        saveLastReviewPromptAsNow()
    }

    override fun dontAskReviewAgain() {
        prefs.edit().apply {
            putBoolean(KEY_DONT_ASK_AGAIN, true)
            apply()
        }
    }

    private fun isDontAskReviewAgain(): Boolean {
        return prefs.getBoolean(KEY_DONT_ASK_AGAIN, false)
    }

    private fun createReviewManager() {
        reviewManager = RuStoreReviewManagerFactory.create(context)
    }

    private fun incrementAppLaunchCount() {
        val currentCount = getAppLaunchCount()
        prefs.edit().apply {
            putInt(KEY_LAUNCH_COUNT, currentCount + 1)
            apply()
        }
    }

    private fun resetAppLaunchCount() {
        prefs.edit().apply {
            putInt(KEY_LAUNCH_COUNT, 0)
            apply()
        }
    }

    private fun getAppLaunchCount() = prefs.getInt(KEY_LAUNCH_COUNT, 0)

    private fun saveAppLaunchTime() {
        // -1 marks that no prompt time has been stored yet.
        val lastPromptTime = prefs.getLong(KEY_LAST_REVIEW_PROMPT, -1L)
        if (lastPromptTime == -1L) {
            saveLastReviewPromptAsNow()
        }
    }

    private fun saveLastReviewPromptAsNow() {
        val currentTime = System.currentTimeMillis()
        prefs.edit().apply {
            putLong(KEY_LAST_REVIEW_PROMPT, currentTime)
            apply()
        }
    }

    private fun isOneWeekSinceLastReviewPrompt(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastPromptTime = prefs.getLong(KEY_LAST_REVIEW_PROMPT, -1L)

        // A missing stored time counts as less than a week.
        if (lastPromptTime == -1L) return false

        return currentTime - lastPromptTime >= MILLIS_IN_A_WEEK
    }

    private fun isReviewDone(): Boolean {
        return prefs.getBoolean(KEY_REVIEW_DONE, false)
    }

    private fun isReviewNotDone(): Boolean {
        return !prefs.getBoolean(KEY_REVIEW_DONE, false)
    }

    private fun setReviewDone() {
        prefs.edit().apply {
            putBoolean(KEY_REVIEW_DONE, true)
            apply()
        }
    }
}
