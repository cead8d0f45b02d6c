/*
 * Tests the feedback form. A complete form reaches the backend as an e-mail and a text with
 * attachments, and bad input is refused with a toast and never sent. On the remote, Cancel leaves
 * without sending and Done sends. One helper fills the form on the current screen, another fills
 * it in a TvRun driven by key events. Sent feedback is found in the backend's state by its e-mail
 * address, so entries from other tests do not interfere.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ru.quavotia.mult.databinding.TvFragmentFeedbackBinding
import ru.quavotia.mult.tv.navigation.Screens

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class FeedbackFragmentTest : TvHost() {

    /**
     * Fills both fields and presses Send inside navigate, and returns what navigate returns.
     */
    private fun send(email: String, message: String) = navigate {
        val form = TvFragmentFeedbackBinding.bind(current().requireView())
        form.nameInput.setText(email)
        form.messageInput.setText(message)
        form.sendButton.performClick()
    }

    @Test
    fun feedbackReachesTheBackendWithTheLogAttached() {
        open(Screens.FeedbackScreen())
        assertTrue(texts().toString(), texts().containsAll(listOf("Write to us", "Your e-mail", "Message")))

        send("parent@example.com", "The cartoon stops")

        // single() with the address filter finds this test's message and fails if it arrived
        // twice.
        val sent = stub.state.feedback.values.single { it.data.get("email").asString == "parent@example.com" }
        assertEquals("parent@example.com", sent.data.get("email").asString)
        assertEquals("The cartoon stops", sent.data.get("text").asString)
        // Only the presence of at least one attachment is checked, not its content.
        assertTrue(sent.attachments.isNotEmpty())
        assertEquals("Thank you! Message sent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun anIncompleteFormOrAWrongAddressSendsNothing() {
        open(Screens.FeedbackScreen())
        // A message of a single space counts as an unfilled field.
        send("parent@example.com", " ")
        assertEquals("Fill in all fields", ShadowToast.getTextOfLatestToast())
        // With both fields filled, an address without @ gets the address message instead.
        send("parent-at-example", "Hello")
        assertEquals("Enter a valid e-mail", ShadowToast.getTextOfLatestToast())
        assertTrue(stub.state.feedback.values.none { it.data.get("text").asString == "Hello" })
    }

    private fun fillIn(tv: TvRun) = TvFragmentFeedbackBinding.bind(tv.open(Screens.FeedbackScreen()).requireView()).apply {
        nameInput.setText("remote@example.com")
        messageInput.setText("No sound")
    }

    private fun sentByRemote() = stub.state.feedback.values.filter { it.data.get("email").asString == "remote@example.com" }

    @Test
    fun onTheRemoteCancelLeavesWithoutSendingAndDoneSends() {
        val tv = TvRun()
        fillIn(tv)
        // The returned focused texts must be exactly Cancel, so the ENTER below presses that
        // button.
        assertEquals(listOf("Cancel"), tv.keyUntil(KeyEvent.KEYCODE_DPAD_DOWN, "Cancel"))
        tv.key(KeyEvent.KEYCODE_ENTER)
        // Cancel leaves the form, and nothing with the remote address has reached the backend.
        assertFalse(tv.current is FeedbackFragment)
        assertTrue(sentByRemote().isEmpty())

        // A fresh form is opened in the same TvRun, so the address filter can only find this send.
        fillIn(tv)
        assertEquals(listOf("Done"), tv.keyUntil(KeyEvent.KEYCODE_DPAD_DOWN, "Done"))
        tv.key(KeyEvent.KEYCODE_ENTER)
        assertEquals("No sound", sentByRemote().single().data.get("text").asString)

        // OK on "Thank you! Message sent" leaves for the screen that opened the feedback
        val thanks = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Thank you! Message sent", shadowOf(thanks).message)
        // The dialog has its own window, so keys go straight to its view root after it is given
        // window focus. DOWN then ENTER reach and press OK.
        thanks.window!!.decorView.viewRootImpl.run {
            windowFocusChanged(true)
            for (code in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) {
                dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                dispatchInputEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            }
        }
        // After OK the app must return to the main screen rather than finish the activity.
        tv.settle()
        assertFalse(tv.activity.isFinishing)
        assertTrue(tv.current is MainFragment)
    }
}
