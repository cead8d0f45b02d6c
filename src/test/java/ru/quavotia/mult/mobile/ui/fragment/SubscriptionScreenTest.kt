package ru.quavotia.mult.mobile.ui.fragment

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.quavotia.mult.databinding.FragmentProfileBinding
import ru.quavotia.mult.databinding.FragmentSubscriptionBinding
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.current
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.settle
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileRegFragment
import ru.quavotia.mult.start.BackendTest

/** On the phone: the plans, reached from the profile's tab, show as boxes and each is picked by a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionScreenTest : BackendTest() {
    @Test
    fun eachPlanBoxShowsAndATapPicksIt() {
        val main = PhoneHost.start()
        fun tap(view: View) = PhoneHost.tap(main, view)
        tap(main.viewBinding.navProfile)
        tap(FragmentProfileBinding.bind(current(main)!!.requireView()).relativeNinth)
        val screen = current(main) as SubscriptionFragment
        for ((box, sku) in listOf(0 to "ru.quavotia.mult.yearv6", 1 to "ru.quavotia.mult.monthv5")) {
            // leaving the screen and coming back makes its view anew
            val plans = FragmentSubscriptionBinding.bind(screen.requireView())
            // signed out, the first plan picked waits for the sign-in: forget it, so that this tap picks anew
            screen.presenter.pendingPurchase = null
            tap(if (box == 0) plans.primaryConstraintLayout else plans.secondaryConstraintLayout)
            assertTrue(current(main) is ProfileRegFragment)
            assertEquals(sku, screen.presenter.pendingPurchase?.sku)
            main.onBackPressed()
            settle(main) { current(main) is SubscriptionFragment }
        }
    }
}
