package ru.quavotia.mult.mobile.ui.fragment.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.databinding.FragmentProfileRegBinding
import ru.quavotia.mult.databinding.FragmentProfileSmsCodeBinding
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.start.BackendTest

/** M18: a code is asked for by phone or e-mail, the backend's code signs the session in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : BackendTest() {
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

        val session = stub.state.sessions.values.single { it.phone != null }
        assertEquals("+79001234567", session.phone)
        confirm(phone, session.phoneCode)
        assertNotNull(session.profileId)
        assertTrue(phone.fragment !is ProfileSmsCodeFragment)
    }

    @Test
    fun aWrongEmailCodeIsRefusedAndTheRightOneSignsIn() {
        val phone = Phone().idle(20).open(Screens.ProfileRegScreen())
        val reg = FragmentProfileRegBinding.bind((phone.fragment as ProfileRegFragment).requireView())
        reg.secondTextView.performClick()
        reg.secondEditText.setText(" Kid@Example.org ")
        reg.checkBox.isChecked = true
        reg.button.performClick()
        phone.idle(20)

        val session = stub.state.sessions.values.single { it.email != null }
        val code = session.emailCode
        confirm(phone, if (code == "0000") "1111" else "0000")
        assertTrue(phone.fragment is ProfileSmsCodeFragment)
        confirm(phone, code)
        assertEquals("kid@example.org", stub.state.profiles[session.profileId]!!.get("email").asString)
    }
}
