/*
 * Drives the phone app under Robolectric through PhoneHost to check the launch-counted review
 * prompt and the rating dialog. The review test starts the app repeatedly and rewrites the
 * "app_review_prefs" shared preferences that the prompt reads, so that the fifth start falls past
 * the wait. The rating tests open RateScreen through PhoneHost.open and check the store intent,
 * the rating stored in Paper, or the dialog's title.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.navigation.Screens

/** The review prompt after enough launches, and the rating dialog. */
@RunWith(RobolectricTestRunner::class)
class RateAndReviewTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { PhoneHost.backend() }
    }

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theFifthLaunchAWeekOnAsksForAReviewAndYesRunsTheStoreFlow() {
        // After four starts the counter is still short, so the latest dialog is no AlertDialog; a
        // null latest dialog also passes this check.
        repeat(4) { PhoneHost.start() }
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog)

        // the first counted launch was eight days ago
        val prefs = app.getSharedPreferences("app_review_prefs", Context.MODE_PRIVATE)
        // 8 * 24 * 3600 = 691200 as an Int, then times 1000L gives 691,200,000 ms as a Long.
        // commit() writes synchronously, so the value is stored before the next start reads it.
        prefs.edit().putLong("last_review_prompt", System.currentTimeMillis() - 8 * 24 * 3600 * 1000L).commit()
        val main = PhoneHost.start()
        // The cast throws if the fifth start showed no AlertDialog, so the test fails here.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        PhoneHost.settle(main)
        // the RuStore review flow finished: no more launches are counted
        assertTrue(prefs.getBoolean("review_done", false))
        // The default of -1 tells a missing key from a reset counter, so only an explicit 0
        // passes.
        assertEquals(0, prefs.getInt("launch_count", -1))
    }

    @Test
    fun aHappyRatingIsKeptAndOpensTheAppsStoreListing() {
        val main = PhoneHost.start()
        val rate = PhoneHost.open(main, Screens.RateScreen(), RateFragment::class.java)
        rate.requireDialog().findViewById<android.view.View>(R.id.rateSecondButton)!!.performClick()
        // Waits until Paper's "rate" entry reads 5; its default of 0 keeps an absent entry
        // waiting.
        PhoneHost.settle(main) { Paper.book().read("rate", 0) == 5 }

        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The expected URI is built from the app's own package name, so it matches whatever
        // applicationId the build uses.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun theRatingDialogHeadsItsQuestionWithItsTitle() {
        val main = PhoneHost.start()
        val dialog = PhoneHost.open(main, Screens.RateScreen(), RateFragment::class.java).requireDialog()

        val title = dialog.findViewById<android.widget.TextView>(R.id.titleText)!!.text.toString()
        // Either locale's title passes, and the actual text becomes the failure message.
        assertTrue(title, title in listOf("Rate the episode", "Оцените серию"))
    }
}
