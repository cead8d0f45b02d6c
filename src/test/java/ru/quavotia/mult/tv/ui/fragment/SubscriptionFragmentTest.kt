package ru.quavotia.mult.tv.ui.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.R
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.viewpresenter.SubscriptionViewPresenter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SubscriptionFragmentTest : TvHost() {

    private fun plans(screen: SubscriptionFragment) =
        items(rows(screen, R.id.rowsFragment)).filterIsInstance<SubscriptionViewPresenter.Item>()

    @Test
    @Ignore("open: the backend replacement serves other product ids than the app asks for (monthv5, yearv6)")
    fun aSignedInUsersPurchaseThroughTheStoreEndsUnpaidWithTheAppsMessage() {
        start()
        signInByEmail("buyer@example.com")
        val screen = navigate { main.router.navigateTo(Screens.SubscriptionScreen()) } as SubscriptionFragment
        assertEquals(listOf("ru.quavotia.mult.monthv5", "ru.quavotia.mult.yearv6"), plans(screen).map { it.purchase.sku })
        assertTrue(texts(screen).toString(), texts(screen).contains("Космический кот"))

        click(rows(screen, R.id.rowsFragment), plans(screen).first())

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("The purchase failed", shadowOf(dialog).message)
        assertEquals("Error", shadowOf(dialog).title)
        assertTrue(stub.state.purchases.none { it.active })
        assertTrue(!main.userSession.isSubscribed())
    }

    @Test
    @Ignore("open: the backend replacement serves other product ids than the app asks for (monthv5, yearv6)")
    fun withoutAProfileAPlanOpensLogin() {
        val screen = open(Screens.SubscriptionScreen()) as SubscriptionFragment

        assertEquals(LoginFragment::class.java, click(rows(screen, R.id.rowsFragment), plans(screen).last()).javaClass)
    }
}
