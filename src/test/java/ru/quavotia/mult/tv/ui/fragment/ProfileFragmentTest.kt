package ru.quavotia.mult.tv.ui.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.SubscriptionStatusItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class ProfileFragmentTest : TvHost() {

    @Test
    fun aSignedInUserWithoutSubscriptionIsOfferedOne() {
        start()
        val menu = MenuHandler(main.router, main.userSession)
        signInByEmail("profile@example.com")
        val profile = navigate { menu.handle(MainMenuItem.Type.MENU_PROFILE) }
        assertEquals(ProfileFragment::class.java, profile.javaClass)
        assertTrue(texts(profile).toString(), texts(profile).contains("Subscribe"))

        val status = items(rows(profile, R.id.row_fragment)).filterIsInstance<SubscriptionStatusItem>().single()
        assertEquals(false, status.isSubscribed)
        assertEquals(SubscriptionFragment::class.java, click(rows(profile, R.id.row_fragment), status).javaClass)
    }
}
