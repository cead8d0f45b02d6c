package ru.quavotia.mult.mobile.ui.fragment.profile

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.quavotia.mult.databinding.FragmentFeedbackBinding
import ru.quavotia.mult.databinding.FragmentProfileBinding
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.fragment.FeedbackFragment
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings.Quality
import ru.quavotia.mult.start.BackendTest

/** M19 on the phone: the profile's language, quality and clear-data dialogs, and the profile details. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest : BackendTest() {
    // Paper keeps its books, and the folder of the test that opened them, for the whole JVM: the
    // settings chosen here would reach the tests after this one
    @After
    fun forgetSettings() = Paper.book("settings").delete("settings")

    private fun screen(phone: Phone) = phone.fragment as ProfileFragment

    /** Opens one of the profile's dialogs as its presenter would, picks the item (if any) and presses its first button. */
    private fun choose(phone: Phone, item: Int?, show: ProfilePresenter.(StringHolder) -> Unit) {
        val presenter = screen(phone).presenter
        presenter.localization.UISingle { presenter.show(it) }
        phone.idle()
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
    fun theChosenLanguageRenamesTheProfileScreenFromTheBackendsStrings() {
        val phone = Phone().idle(20).open(Screens.ProfileScreen())
        val localization = screen(phone).presenter.localization
        val codes = localization.getLangCodes()
        choose(phone, codes.indexOf("spa")) { viewState.showLanguageSelect(codes, it.lang, it) }
        val profile = FragmentProfileBinding.bind(screen(phone).requireView())
        assertEquals("Idioma", profile.textTenth.text.toString())
        assertEquals("Perfil", profile.toolbar.title.toString())
    }

    @Test
    fun theChosenQualitiesAreWhatThePlayerAndTheDownloadsAskFor() {
        val phone = Phone().idle(20).open(Screens.ProfileScreen())
        val qualities = Quality.values().toList()
        choose(phone, qualities.indexOf(Quality.Q360)) { viewState.showViewQualitySelect(qualities, 0, it) }
        choose(phone, qualities.indexOf(Quality.Q1080)) { viewState.showDownloadQualitySelect(qualities, 0, it) }
        val profile = FragmentProfileBinding.bind(screen(phone).requireView())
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
        val phone = Phone().idle(20).open(Screens.ProfileScreen())
        val presenter = screen(phone).presenter
        val episode = await(phone, presenter.episodesRepo.getEpisode("10101"))
        presenter.episodesRepo.addToHistory(episode)
        presenter.moviesRepo.addBookmarks(listOf(await(phone, presenter.moviesRepo.getMovie("101")))).blockingAwait()

        choose(phone, null) { viewState.showDataClearConfirmation(it) }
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
