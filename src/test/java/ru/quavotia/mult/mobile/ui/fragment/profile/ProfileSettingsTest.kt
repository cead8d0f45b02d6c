package ru.quavotia.mult.mobile.ui.fragment.profile

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.quavotia.mult.databinding.FragmentFeedbackBinding
import ru.quavotia.mult.databinding.FragmentProfileBinding
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.tapShown
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.fragment.FeedbackFragment
import ru.quavotia.mult.model.settings.local.Settings.Quality
import ru.quavotia.mult.start.BackendTest

/** On the phone: the profile's rows and their words, its Wi-Fi-only switch, its language, quality and clear-data dialogs, and the profile details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSettingsTest : BackendTest() {
    // Paper keeps its books, and the folder of the test that opened them, for the whole JVM: the
    // settings chosen here would reach the tests after this one; so would a profile given to the session
    @After
    fun forgetSettings() {
        Paper.book("settings").delete("settings")
        stub.state.sessions.values.forEach { it.profileId = null }
    }

    private fun screen(phone: Phone) = phone.fragment as ProfileFragment

    /** The profile, opened by its tab from the launcher, its settings section opened by its row. */
    private fun profile(): Pair<Phone, FragmentProfileBinding> {
        val phone = Phone()
        tap(phone, phone.activity.viewBinding.navProfile)
        val profile = FragmentProfileBinding.bind(screen(phone).requireView())
        tap(phone, profile.relativeTenth)
        return phone to profile
    }

    /** Taps the view as a user would: only when it shows and has a size. */
    private fun tap(phone: Phone, view: View) {
        tapShown(view)
        phone.idle(20)
    }

    /** Taps the row, picks the item (if any) in the dialog it opens and presses its first button. */
    private fun choose(phone: Phone, row: View, item: Int?) {
        tap(phone, row)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        item?.let { dialog.listView.performItemClick(null, it, 0) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        phone.idle(20)
    }

    /** The value of a request that answers on the main thread. */
    private fun <T : Any> await(phone: Phone, single: Single<T>): T {
        var result: T? = null
        single.subscribe({ result = it }, { throw it })
        repeat(100) { if (result == null) phone.idle(1) }
        return result!!
    }

    private fun requested(part: String) = synchronized(stub.state.requests) { stub.state.requests.any { part in it } }

    @Test
    fun everyRowOfTheSignedOutProfileOpensItsScreenOrDialog() {
        val (phone, _) = profile()
        // a screen opened and left makes the profile's view anew
        val rows = { FragmentProfileBinding.bind(screen(phone).requireView()) }
        fun opens(row: FragmentProfileBinding.() -> View, type: Class<*>) {
            tap(phone, rows().row())
            repeat(50) { if (!type.isInstance(phone.fragment)) phone.idle(1) }
            assertTrue("opens ${type.simpleName}", type.isInstance(phone.fragment))
            phone.activity.onBackPressed()
            phone.idle(20)
        }
        assertEquals(listOf("Subscription", "Settings", "Wi-Fi only"), rows().run { listOf(textNineteenth, textSeventeenth, textTwentyFifth) }.map { it.text.toString() })
        // the Wi-Fi-only switch is saved: the setting, and the profile's view made anew, hold it
        assertFalse(rows().switchControl.isChecked)
        tap(phone, rows().switchControl)
        opens({ button }, ProfileRegFragment::class.java)
        assertTrue(rows().switchControl.isChecked && await(phone, screen(phone).presenter.settingsProvider.getSettings()).wifiOnly)
        opens({ relativeNinth }, SubscriptionFragment::class.java)
        opens({ linearFourth }, ProfilePromocodeUnauthorizedFragment::class.java)
        opens({ relativeFifth }, ProfileAboutFragment::class.java)
        tap(phone, rows().relativeSeventh)
        opens({ relativeFirst }, FaqFragment::class.java)
        opens({ relativeFourth }, FeedbackFragment::class.java)
        for (row in rows().run { listOf(textTenth, textTwentyThird, textFourth, textThird) }) {
            val before = ShadowDialog.getLatestDialog()
            tap(phone, row)
            ShadowDialog.getLatestDialog().run { assertTrue(this !== before && isShowing); cancel() }
        }
        tap(phone, rows().relativeSixth)
        assertEquals("Could not restore the subscription", ShadowToast.getTextOfLatestToast())
        // signed out, on a phone: neither Sign out nor the interface row
        assertFalse(rows().linearThird.isShown || rows().relativeEighth.isShown)
    }

    @Test
    fun theChosenLanguageRenamesTheProfileScreenFromTheBackendsStrings() {
        val (phone, profile) = profile()
        choose(phone, profile.textTenth, screen(phone).presenter.localization.getLangCodes().indexOf("spa"))
        assertEquals("Idioma", profile.textTenth.text.toString())
        assertEquals("Perfil", profile.toolbar.title.toString())
        // the profile stays shown under its tab
        assertTrue(phone.fragment is ProfileFragment)
        assertEquals(4, phone.activity.viewBinding.bottomNavigation.currentActiveItemPosition)
    }

    @Test
    fun theViewQualityRowNamesAutoAsItsDialogDoes() {
        val (phone, profile) = profile()
        assertEquals("Auto", profile.textTwentyFourth.text.toString())
        choose(phone, profile.textTwentyThird, Quality.Q720.ordinal)
        assertEquals("720p", profile.textTwentyFourth.text.toString())
        choose(phone, profile.textTwentyThird, Quality.AUTO.ordinal)
        assertEquals("Auto", profile.textTwentyFourth.text.toString())
    }

    @Test
    fun theChosenQualitiesAreWhatThePlayerAndTheDownloadsAskFor() {
        val (phone, profile) = profile()
        choose(phone, profile.textTwentyThird, Quality.Q360.ordinal)
        // downloads offer no automatic quality
        choose(phone, profile.textFourth, Quality.Q1080.ordinal - 1)
        assertEquals("360p" to "1080p", profile.textTwentyFourth.text.toString() to profile.textFifth.text.toString())

        val presenter = screen(phone).presenter
        val episodes = await(phone, presenter.episodesRepo.getEpisodes("materials?movie_id=101&sort=number")).doMap()
        val player = Robolectric.buildActivity(PlayerActivity::class.java,
            PlayerActivity.getPlayerIntent(ApplicationProvider.getApplicationContext(), episodes, 0)).setup()
        phone.idle(30)
        // closed, so that its local web server (a fixed port) does not outlive this test
        player.pause().stop().destroy()
        assertTrue(stub.state.requests.toString(), requested("GET /api/v1/materials/10101?quality=360p"))
        presenter.downloadsManager.addToQueueE(episodes.drop(1).take(1))
        phone.idle(50)
        presenter.downloadsManager.stop()
        assertTrue(stub.state.requests.toString(), requested("GET /api/v1/materials/10102?quality=1080p"))
    }

    @Test
    fun clearingTheDataEmptiesHistoryAndBookmarks() {
        val (phone, profile) = profile()
        val presenter = screen(phone).presenter
        val episode = await(phone, presenter.episodesRepo.getEpisode("10101"))
        presenter.episodesRepo.addToHistory(episode)
        presenter.moviesRepo.addBookmarks(listOf(await(phone, presenter.moviesRepo.getMovie("101")))).blockingAwait()

        choose(phone, profile.textThird, null)
        assertEquals(0, await(phone, presenter.episodesRepo.getHistory()).size)
        assertEquals(0, await(phone, presenter.moviesRepo.getBookmarks()).size)
    }

    @Test
    fun theDetailsScreenGivesTheSessionTheBackendsProfile() {
        val phone = Phone().idle(20)
        val mine = stub.state.sessions.values.last { it.id != "default" }
        stub.state.profiles["p7"] = JsonObject().apply { addProperty("id", "p7"); addProperty("phone_number", "+79001112233"); addProperty("email", "kid@example.org") }
        mine.profileId = "p7"
        phone.open(Screens.ProfileDetailsScreen()).idle(20)

        phone.open(Screens.FeedbackScreen()).idle(20)
        val form = FragmentFeedbackBinding.bind((phone.fragment as FeedbackFragment).requireView())
        assertEquals("kid@example.org", form.emailInput.text.toString())
    }
}
