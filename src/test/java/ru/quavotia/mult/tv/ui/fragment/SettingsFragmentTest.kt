/*
 * Tests the settings list. Its entries open the about text, the licence and the feedback screen,
 * and a signed-in user's e-mail replaces the login entry. Clicking the e-mail entry signs out both
 * in the app and on the backend. A 1080 quality entry opens the subscription screen for a
 * non-subscriber.
 */
package ru.quavotia.mult.tv.ui.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.SettingsItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SettingsFragmentTest : TvHost() {

    private fun settings() = rows(current(), R.id.rows_container)

    /**
     * single() fails if the type is missing or listed twice.
     */
    private fun item(type: SettingsItem.Type) = items(settings()).filterIsInstance<SettingsItem>().single { it.type == type }

    /**
     * Returns only the class of the opened screen, then exits back, so the next lookup reads the
     * settings rows again.
     */
    private fun clickBack(type: SettingsItem.Type): Class<*> {
        val opened = click(settings(), item(type)).javaClass
        navigate { main.router.exit() }
        return opened
    }

    @Test
    fun settingsOpenTheTextsLoginFeedbackAndSignOut() {
        val screen = open(Screens.SettingsScreen())
        val titles = items(settings()).filterIsInstance<SettingsItem>().map { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf("About the app", "Licence agreement", "Write to us")))

        val about = click(settings(), item(SettingsItem.Type.ABOUT))
        assertEquals(listOf("Mult: cartoons, channels and songs for children. A test build with test data."), texts(about))
        navigate { main.router.exit() }
        assertEquals(InfoFragment::class.java, clickBack(SettingsItem.Type.LICENSE))
        assertEquals(FeedbackFragment::class.java, clickBack(SettingsItem.Type.FEEDBACK))

        signInByEmail("viewer@example.com")
        navigate { main.router.navigateTo(Screens.SettingsScreen()) }
        assertEquals("viewer@example.com", item(SettingsItem.Type.PROFILE).title)
        assertTrue(items(settings()).none { it is SettingsItem && it.type == SettingsItem.Type.LOGIN_BY_EMAIL })

        // Clicking the profile entry signs out: the app's profile has no e-mail, and no backend
        // session keeps a profile id.
        click(settings(), item(SettingsItem.Type.PROFILE))
        assertNull(main.userSession.getProfile()?.email)
        assertTrue(stub.state.sessions.values.all { it.profileId == null })
    }

    @Test
    fun aQualityAbove480NeedsTheSubscription() {
        open(Screens.SettingsScreen())

        assertEquals(SubscriptionFragment::class.java, clickBack(SettingsItem.Type.Q1080))
        // The entry is read again after returning, and the refused quality must not be marked
        // active.
        assertTrue(!item(SettingsItem.Type.Q1080).isActive)

    }
}
