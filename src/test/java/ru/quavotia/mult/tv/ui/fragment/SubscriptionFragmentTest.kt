package ru.quavotia.mult.tv.ui.fragment

import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import android.view.KeyEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentSubscriptionBinding
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.ui.viewpresenter.SubscriptionViewPresenter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SubscriptionFragmentTest : TvHost() {

    private fun plans(screen: SubscriptionFragment) =
        items(rows(screen, R.id.rowsFragment)).filterIsInstance<SubscriptionViewPresenter.Item>()

    @Test
    fun thePlansShowTheirPricesAndASignedInUsersPaymentIsDeclinedAndEndsUnpaid() {
        start()
        signInByEmail("buyer@example.com")
        val screen = navigate { main.router.navigateTo(Screens.SubscriptionScreen()) } as SubscriptionFragment
        // a RuStore build's TV sells its own store ids
        assertEquals(listOf("ru.quavotia.mult.monthcloudrustore", "ru.quavotia.mult.yearcloudrustore"), plans(screen).map { it.purchase.sku })
        // the monthly plan's cartoons
        assertTrue(items(rows(screen, R.id.rowsFragment)).filterIsInstance<MoviesRowItem>().any { it.movie?.title == "Космический кот" })

        // the plans' prices and periods from the backend's products (CloudPayments, this build's store)
        assertTrue(texts(screen).toString(), texts(screen).any { it.matches(Regex("149₽/(month|мес)")) } && texts(screen).any { it.matches(Regex("990₽/(year|год)")) })

        click(rows(screen, R.id.rowsFragment), plans(screen).first())

        // the CloudPayments stand-in declines: the app says the purchase failed, the loading gone, the screen stays
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() in listOf("The purchase failed", "Покупка не удалась"))
        assertEquals(View.GONE, TvFragmentSubscriptionBinding.bind(screen.requireView()).contentLayout.visibility)
        assertSame(screen, current())
        assertTrue(stub.state.purchases.isEmpty())
        assertTrue(!main.userSession.isSubscribed())
    }

    @Test
    fun withoutAProfileAPlanOpensLogin() {
        // the device's session signed out (another test of this class may have signed it in)
        stub.state.sessions.values.forEach { it.profileId = null }
        // and a fresh install's: no purchases saved by another test's start
        Paper.book("purchases_cache").destroy()
        val screen = open(Screens.SubscriptionScreen()) as SubscriptionFragment
        // on a fresh start the plans show with their prices
        assertTrue(texts(screen).toString(), texts(screen).any { it.matches(Regex("149₽/(month|мес)")) })

        assertEquals(LoginFragment::class.java, click(rows(screen, R.id.rowsFragment), plans(screen).last()).javaClass)
    }

    @Test
    fun onTheRemoteDownReachesAPlanAndEnterChoosesIt() {
        val tv = TvRun()
        main = tv.activity
        signInByEmail("remote@example.com")
        tv.open(Screens.SubscriptionScreen())
        // subscribed meanwhile (test code alone marks paid): choosing a plan says so
        tv.subscribe()
        assertTrue(tv.focusedTexts.toString(), tv.keyUntil(KeyEvent.KEYCODE_DPAD_DOWN, "Month").any { it.endsWith("/month") })
        tv.key(KeyEvent.KEYCODE_ENTER)
        assertEquals("You already have a subscription", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
