/*
 * Checks when AppReviewManager offers a review by writing into the "app_review_prefs"
 * SharedPreferences file that the test expects the manager to read. The launches helper registers
 * a given number of launches and then back-dates "last_review_prompt" by eight days. Because of
 * this, the tests differ only in the launch count.
 */
package ru.quavotia.mult.mobile.ui.review

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppReviewManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The test writes this file directly, so the file name and key must match the ones
     * AppReviewManager uses, or the back-dating has no effect.
     */
    private val prefs = context.getSharedPreferences("app_review_prefs", Context.MODE_PRIVATE)

    private fun launches(count: Int): AppReviewManager {
        val manager = AppReviewManager(context)
        repeat(count) { manager.registerAppLaunch() }
        // The first launch was eight days ago.
        prefs.edit().putLong("last_review_prompt", System.currentTimeMillis() - 8 * 24 * 3600 * 1000L).commit()
        return manager
    }

    @Test
    fun reviewIsOfferedAfterFiveLaunchesAndAWeekAndOnlyOnce() {
        val manager = launches(5)
        assertTrue(manager.isReviewAvailable().blockingGet())

        // Starting the review uses up the offer: right after it, the manager reports no review
        // available.
        assertTrue(manager.startReview().blockingGet())
        assertFalse(manager.isReviewAvailable().blockingGet())
    }

    @Test
    fun fourLaunchesAreNotEnough() {
        // Four launches with the same eight-day gap still give no review, so the fifth launch is
        // needed.
        assertFalse(launches(4).isReviewAvailable().blockingGet())
    }
}
