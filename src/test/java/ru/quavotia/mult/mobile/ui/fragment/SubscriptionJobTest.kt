package ru.quavotia.mult.mobile.ui.fragment

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentProfileRegBinding
import ru.quavotia.mult.databinding.FragmentProfileSmsCodeBinding
import ru.quavotia.mult.databinding.FragmentSubscriptionBinding
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.current
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.settle
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileRegFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileSmsCodeFragment
import ru.quavotia.mult.start.BackendTest

/** On the phone: the plans' prices; a plan picked before sign-in is paid for after it, through the CloudPayments stand-in, and ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobTest : BackendTest() {
    private fun calls(path: String) = stub.state.requests.count { it.endsWith("/api/v1/$path") }

    @Test
    fun aPlanPickedBeforeSignInIsBoughtAfterItThroughTheStoreAndEndsUnpaid() {
        val main = PhoneHost.start()
        // the splash's sync asked the backend for the purchase statuses (device/touch) and the products
        assertTrue(calls("device/touch") > 0 && calls("purchases/rustore") > 0)
        val screen = PhoneHost.open(main, Screens.SubscriptionScreen(), SubscriptionFragment::class.java)
        assertEquals(listOf("ru.quavotia.mult.yearv6", "ru.quavotia.mult.monthv5"),
            listOf(screen.presenter.primaryPurchase, screen.presenter.secondaryPurchase).map { it?.sku })
        // the plans' prices, periods and the monthly trial: the backend's products, through this build's CloudPayments provider
        val shown = PhoneHost.texts(main)
        assertTrue(shown.toString(), shown.any { it.matches(Regex("990[.,]00₽/(year|год)")) } && shown.any { it.matches(Regex("149[.,]00₽/(month|мес)")) })
        assertTrue(shown.toString(), shown.any { it in listOf("7 days free", "7 дней бесплатно") } && shown.none { "null" in it })

        FragmentSubscriptionBinding.bind(screen.requireView()).secondaryConstraintLayout.performClick()
        settle(main) { current(main) is ProfileRegFragment }
        assertEquals("ru.quavotia.mult.monthv5", screen.presenter.pendingPurchase?.sku)
        val reg = FragmentProfileRegBinding.bind(current(main)!!.requireView())
        reg.firstEditText.setText("+7 900 765-43-21")
        reg.checkBox.isChecked = true
        reg.button.performClick()
        settle(main) { current(main) is ProfileSmsCodeFragment }
        val touches = calls("device/touch")
        val sms = FragmentProfileSmsCodeBinding.bind(current(main)!!.requireView())
        sms.editText.setText(stub.state.sessions.values.single { it.phone != null }.phoneCode)
        sms.button.performClick()
        settle(main) { current(main) is SubscriptionFragment }

        // signed in, the app synced the statuses again and paid for the pending plan through the CloudPayments stand-in, which declined
        assertTrue(calls("device/touch") > touches)
        assertNull(screen.presenter.pendingPurchase)
        assertFalse(screen.presenter.userSession.isSubscribed())
        assertEquals(0, calls("device/purchases/add"))
        assertTrue(stub.state.purchases.isEmpty())
        // the subscription screen stays, its plans shown and the loading hidden
        assertTrue(current(main) is SubscriptionFragment)
        assertEquals(View.GONE, main.findViewById<View>(R.id.progress)!!.visibility)
    }
}
