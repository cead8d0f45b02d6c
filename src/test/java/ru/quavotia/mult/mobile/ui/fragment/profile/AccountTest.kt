/*
 * Runs the profile's account flows on the phone against the stub backend that BackendTest
 * provides. Each test builds a Phone, opens a screen through its router and taps bound views.
 * Phone.idle then advances the main looper and sleeps so the backend can answer. Finally the test
 * checks the stub's recorded state (sessions, profiles, promocodes, feedback, cancel answers,
 * purchases) or the app's session and toasts.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.google.gson.JsonObject
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.quavotia.mult.App
import ru.quavotia.mult.databinding.FragmentFeedbackBinding
import ru.quavotia.mult.databinding.FragmentProfileBinding
import ru.quavotia.mult.databinding.FragmentProfilePromocodeBinding
import ru.quavotia.mult.databinding.FragmentPurchaseCancelPollBinding
import ru.quavotia.mult.databinding.FragmentPurchaseCancelPurchaseBinding
import ru.quavotia.mult.databinding.FragmentPurchaseCancelSecondBinding
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.tapShown
import ru.quavotia.mult.mobile.ui.fragment.FeedbackFragment
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelPollFragment
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelPurchaseFragment
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelSecondFragment
import ru.quavotia.mult.mobile.ui.fragment.RateFragment
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.stub.Paid

/** The profile's account screens on the phone, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : BackendTest() {
    /**
     * Binds anew on each call from whatever fragment is current, and the cast throws if the
     * container holds anything other than ProfileFragment.
     */
    private fun profile(phone: Phone) = FragmentProfileBinding.bind((phone.fragment as ProfileFragment).requireView())

    @Test
    fun onlyAPurchaseATestMarksPaidMakesTheAppSubscribedAndOpensPaidEpisodes() {
        // Each idle round advances the looper clock by 100 ms and sleeps 50 ms, so idle(20) gives
        // 2 s of looper time and at least 1 s of wall time.
        val phone = Phone().idle(20).open(Screens.ProfileScreen())
        val session = App.instance.appComponent.userSessionProvider.get()
        profile(phone).relativeSixth.performClick()
        phone.idle(20)
        assertFalse(session.isSubscribed())
        val unpaidToast = ShadowToast.shownToastCount()
        assertTrue(unpaidToast > 0)

        // The same row is tapped twice: once with nothing paid in the stub, then after
        // Paid.grant(stub).
        Paid.grant(stub)
        profile(phone).relativeSixth.performClick()
        phone.idle(20)
        assertTrue(session.isSubscribed())
        assertEquals(unpaidToast, ShadowToast.shownToastCount())
        val client = App.instance.appComponent.okHttpClientProvider.get()
        // Uses the app's own OkHttpClient rather than a new one, so the request goes out as the
        // app's would. body!! throws if the response has no body, and "file_url" in the text shows
        // the paid episode is now served.
        val paidEpisode = client.newCall(Request.Builder().url(stub.baseUrl() + "materials/10103").build()).execute().body!!.string()
        assertTrue(paidEpisode, "file_url" in paidEpisode)
    }

    @Test
    fun logoutAsksFirstThenSignsTheSessionOut() {
        val phone = Phone().idle(20).open(Screens.ProfileScreen())
        // the app's session (the feed's images are fetched without one, in the default session)
        val mine = stub.state.sessions.values.last { it.id != "default" }
        stub.state.profiles["p1"] = JsonObject().apply { addProperty("id", "p1"); addProperty("phone_number", "+79001234567") }
        // Linking the session to p1 in the stub signs it in without the code flow, so logout is
        // judged by profileId returning to null.
        mine.profileId = "p1"
        profile(phone).linearThird.performClick()
        phone.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        phone.idle(20)
        assertEquals(null, mine.profileId)
    }

    @Test
    fun anUnknownPromocodeIsRefusedAndAKnownOneIsRecordedAndGrantsNothing() {
        val phone = Phone().idle(20).open(Screens.ProfilePromocodeScreen())
        val form = FragmentProfilePromocodeBinding.bind((phone.fragment as ProfilePromocodeFragment).requireView())
        form.editText.setText("FREE-FOREVER")
        form.button.performClick()
        phone.idle(20)
        // the backend's "Wrong promocode" (status error) keeps the form and shows the app's message
        assertTrue(phone.fragment is ProfilePromocodeFragment)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast() in listOf("Неверный промокод", "Wrong promo code"))

        // The second code is typed lower-case, yet it is expected to be recorded as "WELCOME"
        // after the refused "FREE-FOREVER".
        form.editText.setText("welcome")
        form.button.performClick()
        phone.idle(20)
        assertEquals(listOf("FREE-FOREVER", "WELCOME"), stub.state.promocodes.map { it.code() })
        // A known code is recorded but still leaves the session unsubscribed.
        assertFalse(App.instance.appComponent.userSessionProvider.get().isSubscribed())
    }

    @Test
    fun feedbackIsSentWithTheLogAttached() {
        val phone = Phone().idle(20).open(Screens.FeedbackScreen(isProblem = true))
        val form = FragmentFeedbackBinding.bind((phone.fragment as FeedbackFragment).requireView())
        form.emailInput.setText("parent@example.org")
        form.messageInput.setText("The cartoon stops")
        form.checkBox.isChecked = true
        form.submitButton.performClick()
        // the log goes up after the feedback's answer: on a loaded machine that takes longer
        repeat(100) { if (stub.state.feedback.values.singleOrNull()?.attachments.isNullOrEmpty()) phone.idle(1) }
        val sent = stub.state.feedback.values.single()
        assertEquals("The cartoon stops", sent.data["text"].asString)
        assertEquals("problem", sent.data["kind"].asString)
        // The attachments must be exactly one file, named log.html.
        assertEquals(listOf("log.html"), sent.attachments.map { it.filename() })
    }

    @Test
    fun faqAndAboutShowTheBackendsTexts() {
        val phone = Phone().idle(20).open(Screens.FaqScreen())
        // Text in either locale passes, and all shown texts become the failure message.
        assertTrue(phone.texts.toString(), phone.texts.any { it.startsWith("Как смотреть") || it.startsWith("How do I watch") })
        phone.open(Screens.ProfileAboutScreen()).idle(20)
        assertTrue(phone.texts.toString(), phone.texts.any { it.startsWith("Мульт —") || it.startsWith("Mult: cartoons") })
    }

    @Test
    fun theCancelSurveySendsTheChosenReasonWithTheAnswer() {
        val phone = Phone().idle(20).open(Screens.PurchaseCancelPollScreen())
        val poll = FragmentPurchaseCancelPollBinding.bind((phone.fragment as PurchaseCancelPollFragment).requireView())
        // Two taps on the poll come before idling, and the next screen must then be
        // PurchaseCancelSecondFragment, whose typed text becomes the answer.
        poll.secondButton.performClick()
        poll.sixthButton.performClick()
        phone.idle()
        val second = FragmentPurchaseCancelSecondBinding.bind((phone.fragment as PurchaseCancelSecondFragment).requireView())
        second.editText.setText("Too expensive")
        second.button.performClick()
        phone.idle(20)
        // single() also asserts that exactly one answer was recorded.
        val answer = stub.state.cancelAnswers.single()
        assertEquals("purchase_cancel_poll_second_next_queston", answer["question"].asString)
        assertEquals("Too expensive", answer["answer"].asString)
        // the survey is left, not gone back to, for the offer: the promo's price; its button pays through the store, which declines
        val offer = FragmentPurchaseCancelPurchaseBinding.bind((phone.fragment as PurchaseCancelPurchaseFragment).requireView())
        assertTrue(offer.thirdTextView.text.toString(), offer.thirdTextView.text.matches(Regex("99₽/(month|мес)")))
        val recorded = stub.state.purchases.size
        tapShown(offer.button)
        phone.idle(20)
        assertTrue(phone.fragment.toString(), phone.fragment is PurchaseCancelPurchaseFragment)
        assertEquals(recorded, stub.state.purchases.size)
        // The progress overlay must be hidden again after the decline.
        assertEquals(View.GONE, phone.activity.viewBinding.progress.visibility)
    }

    @Test
    fun anUnhappyRatingAsksForFeedbackOnTheProblem() {
        val phone = Phone().idle(20).open(Screens.RateScreen())
        // The rating dialog is looked up among all of the manager's fragments, because
        // phone.fragment reads only R.id.container. single() requires exactly one RateFragment.
        val rate = phone.activity.supportFragmentManager.fragments.filterIsInstance<RateFragment>().single()
        rate.requireDialog().findViewById<android.view.View>(ru.quavotia.mult.R.id.rateFirstButton)!!.performClick()
        phone.idle()
        // After the unhappy rating, the container must hold the feedback form.
        assertTrue(phone.fragment is FeedbackFragment)
    }
}
