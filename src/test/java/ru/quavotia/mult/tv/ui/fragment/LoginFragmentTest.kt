/*
 * Tests phone and e-mail sign-in against the backend. The code stored in the backend session is
 * read from its state and entered, after which a profile exists and the app returns home. A
 * malformed phone number or e-mail must be refused before any session holds it. A wrong code must
 * keep the form open for another try.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.quavotia.mult.tv.navigation.Screens

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class LoginFragmentTest : TvHost() {

    @Test
    fun phoneLoginWithTheCodeFromTheBackendSignsInAndReturnsHome() {
        open(Screens.LoginScreen())
        assertEquals("Phone number", loginForm().textView3.text.toString())

        // The backend receives the number as + and digits only: +7 900 123-45-67 becomes
        // +79001234567.
        submit("+7 900 123-45-67")
        assertEquals("SMS code", loginForm().textView3.text.toString())
        // single() fails if any other session also holds a phone.
        val session = stub.state.sessions.values.single { it.phone != null }
        assertEquals("+79001234567", session.phone)
        submit(session.phoneCode)

        assertNotNull(main.userSession.getProfile())
        assertNotNull(session.profileId)
        assertEquals("You are signed in", ShadowToast.getTextOfLatestToast())
        assertEquals(MainFragment::class.java, current().javaClass)
    }

    @Test
    fun aWrongPhoneOrEmailAsksForNoCode() {
        open(Screens.LoginScreen())
        submit("12345")
        assertEquals("Wrong number", ShadowToast.getTextOfLatestToast())

        navigate { main.router.replaceScreen(Screens.EmailLoginScreen()) }
        submit("not-an-email")
        assertEquals("Enter a valid e-mail", ShadowToast.getTextOfLatestToast())
        assertEquals("E-mail", loginForm().textView3.text.toString())
        assertNull(stub.state.sessions.values.firstOrNull { it.phone == "12345" || it.email == "not-an-email" })
    }

    @Test
    fun emailLoginSignsIn() {
        start()
        navigate { main.router.navigateTo(Screens.EmailLoginScreen()) }
        submit("reader@example.com")
        val code = stub.state.sessions.values.first { it.email == "reader@example.com" }.emailCode
        // a wrong code: the app says so and the form stays for the right one
        submit(if (code == "0000") "1111" else "0000")
        assertEquals("Wrong e-mail code", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, loginForm().view2.visibility)
        submit(code)

        assertEquals("reader@example.com", main.userSession.getProfile()!!.email)
        assertEquals(MainFragment::class.java, current().javaClass)
    }
}
