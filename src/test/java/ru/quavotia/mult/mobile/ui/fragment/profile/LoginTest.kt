/*
 * Signs a session in through the registration and code screens against the stub backend. Each test
 * fills the phone or e-mail field on ProfileRegScreen, ticks the checkbox and taps send. It then
 * reads the code the stub stored on the matching session and types it through confirm(). Success
 * shows as the stub session's profileId. The last test then signs out from the profile screen and
 * checks the signed-out texts and rows.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.quavotia.mult.databinding.FragmentProfileBinding
import ru.quavotia.mult.databinding.FragmentProfileRegBinding
import ru.quavotia.mult.databinding.FragmentProfileSmsCodeBinding
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.start.BackendTest

/** A code is asked for by phone or e-mail, the backend's code signs the session in (by e-mail into the profile holding it); then sign-out. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : BackendTest() {
    /**
     * Requires the code screen to be current, or the cast throws. It types the code, taps, and
     * idles 20 rounds for the answer.
     */
    private fun confirm(phone: Phone, code: String) {
        val sms = FragmentProfileSmsCodeBinding.bind((phone.fragment as ProfileSmsCodeFragment).requireView())
        sms.editText.setText(code)
        sms.button.performClick()
        phone.idle(20)
    }

    @Test
    fun theCodeSentToThePhoneSignsTheSessionIn() {
        val phone = Phone().idle(20).open(Screens.ProfileRegScreen())
        val reg = FragmentProfileRegBinding.bind((phone.fragment as ProfileRegFragment).requireView())
        reg.firstEditText.setText("+7 900 123-45-67")
        reg.checkBox.isChecked = true
        reg.button.performClick()
        phone.idle(20)

        // single throws unless exactly one session asked for a phone code.
        val session = stub.state.sessions.values.single { it.phone != null }
        // The typed "+7 900 123-45-67" must reach the stub without spaces or dashes, as
        // "+79001234567".
        assertEquals("+79001234567", session.phone)
        confirm(phone, session.phoneCode)
        assertNotNull(session.profileId)
        // Only checks that the code screen was left, not which screen followed.
        assertTrue(phone.fragment !is ProfileSmsCodeFragment)
    }

    @Test
    fun aPhoneNumberTypedWithACommaIsRefusedAndAsksForNoCode() {
        val phone = Phone().idle(20).open(Screens.ProfileRegScreen())
        val reg = FragmentProfileRegBinding.bind((phone.fragment as ProfileRegFragment).requireView())
        // Reads the request log under its own lock and counts the lines that contain
        // profile/get_code.
        val asked = { synchronized(stub.state.requests) { stub.state.requests.count { it.contains("profile/get_code") } } }
        val before = asked()
        reg.firstEditText.setText("+7 900,123-45-67")
        reg.checkBox.isChecked = true
        reg.button.performClick()
        phone.idle(20)

        // Equal counts mean the comma number was refused before any code was requested.
        assertEquals(before, asked())
        assertTrue(phone.fragment is ProfileRegFragment)
    }

    @Test
    fun aWrongEmailCodeIsRefusedTheRightOneSignsIntoTheProfileHoldingTheEmailAndSignOutShowsTheSignedOutProfile() {
        // a profile signed up by phone whose details hold the e-mail
        stub.state.profiles["p7"] = JsonObject().apply { addProperty("id", "p7"); addProperty("phone_number", "+79005550707"); addProperty("email", "kid@example.org") }
        val phone = Phone().idle(20).open(Screens.ProfileRegScreen())
        val reg = FragmentProfileRegBinding.bind((phone.fragment as ProfileRegFragment).requireView())
        // Tapping secondTextView comes before typing into secondEditText, the field this test uses
        // for the e-mail.
        reg.secondTextView.performClick()
        reg.secondEditText.setText(" Kid@Example.org ")
        reg.checkBox.isChecked = true
        reg.button.performClick()
        phone.idle(20)

        val session = stub.state.sessions.values.single { it.email != null }
        val code = session.emailCode
        // Chooses a wrong code that always differs from the real one: "1111" when the real code is
        // "0000", otherwise "0000".
        confirm(phone, if (code == "0000") "1111" else "0000")
        assertTrue(phone.fragment is ProfileSmsCodeFragment)
        confirm(phone, code)
        // The session is linked to p7, the existing profile holding the e-mail, and not to a new
        // one.
        assertEquals("p7", session.profileId)

        // The profile greets the signed-in user and offers sign-out; after "Yes" it is signed out
        phone.open(Screens.ProfileScreen())
        val profile = FragmentProfileBinding.bind((phone.fragment as ProfileFragment).requireView())
        assertTrue(phone.texts.toString(), phone.texts.any { it in listOf("Hello!", "Здравствуйте!") })
        profile.linearThird.performClick()
        phone.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        phone.idle(20)
        assertEquals(null, session.profileId)
        assertTrue(phone.texts.toString(), phone.texts.any { it in listOf("Sign in or register", "Войти или зарегистрироваться") })
        assertTrue(phone.texts.none { it in listOf("Hello!", "Здравствуйте!") })
        // linearThird, the sign-out row tapped above, must be hidden once signed out.
        assertEquals(View.GONE, profile.linearThird.visibility)
    }
}
