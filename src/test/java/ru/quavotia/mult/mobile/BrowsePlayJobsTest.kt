/*
 * Drives the phone UI under Robolectric against the backend replacement, tapping through feed,
 * catalogue, cartoon page, player, channels, cast and playlist dialogs. Each test starts
 * MainActivity through PhoneHost and moves forward only through settle, which runs the app until a
 * given condition holds. Player screens are separate activities: a tap records an Intent in the
 * main activity's shadow, the test pauses the main activity, builds PlayerActivity from that
 * Intent, and later destroys it and resumes the main activity. Backend effects are checked by
 * searching the stub's recorded request lines.
 */
package ru.quavotia.mult.mobile

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.quavotia.mult.mobile.ui.adapter.RubricsRVAdapter
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMovieBinding
import ru.quavotia.mult.databinding.FragmentPlayerBinding
import ru.quavotia.mult.databinding.FragmentRubricsBinding
import ru.quavotia.mult.mobile.ui.LinkStart
import ru.quavotia.mult.mobile.ui.tapShown
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment
import ru.quavotia.mult.mobile.ui.fragment.MainFragment
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.mobile.ui.fragment.MusicFragment
import ru.quavotia.mult.mobile.ui.fragment.MyFragment
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.current
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.lifecycle
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.settle
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.texts
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeChooseFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeCreateFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackChooseFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackCreateFragment
import ru.quavotia.mult.mobile.ui.fragment.StreamsFragment
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest

/** On the phone, each path tapped from the launcher: catalogue, cartoon page, player Back, channels, cast, playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrowsePlayJobsTest : BackendTest() {

    /**
     * Tests here replace the computation scheduler with a TestScheduler, so it is reset after each
     * test.
     */
    @After fun resetSchedulers() = RxJavaPlugins.reset()

    /**
     * Copied under the list's own lock, so callers search a snapshot while the stub may still be
     * appending from its own threads.
     */
    private fun requests() = synchronized(stub.state.requests) { stub.state.requests.toList() }

    /** Taps the nearest clickable view around the shown text. */
    private fun tapText(main: MainActivity, text: String, root: View = main.window.decorView) {
        // If several views carry the same text, the last one PhoneHost.views returns is used; the
        // failure message lists every text under root.
        var view: View = PhoneHost.views(root, TextView::class.java).lastOrNull { it.text.toString() == text }
            ?: throw AssertionError("no '$text' in ${AppStart.texts(root)}")
        // Climbs to the nearest clickable ancestor; if none is found, the cast throws once the
        // parent is no longer a View.
        while (!view.isClickable) view = view.parent as View
        tapShown(view)
        settle(main)
    }

    /**
     * Goes through the activity's back dispatcher, so registered fragment and navigation callbacks
     * handle the press.
     */
    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions not laid out, so only bound rows
     * of every RecyclerView are collected, then filtered by holder class; a RecyclerView with no
     * adapter fails on the !!.
     */
    private fun <T : RecyclerView.ViewHolder> holders(main: MainActivity, type: Class<T>): List<T> =
        PhoneHost.views(main.window.decorView, RecyclerView::class.java).flatMap { list ->
            (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) } }.filterIsInstance(type)

    /**
     * Waits until a fragment of type T has its dialog showing; single() then fails if the manager
     * still holds a second fragment of that type.
     */
    private inline fun <reified T : DialogFragment> dialog(main: MainActivity): T {
        settle(main) { main.supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The feed's "Космический кот" card opens its page; the episodes come in. */
    private fun cartoonPage(main: MainActivity): MovieFragment {
        tapText(main, "Космический кот")
        // Waiting for the presenter's episode items lets callers tap the first episode row
        // straight after.
        settle(main) { (current(main) as? MovieFragment)?.presenter?.playlistEvents?.items?.isNotEmpty() == true }
        return current(main) as MovieFragment
    }

    /** Taps the cartoon page's first episode; the main screen pauses as the player it starts comes up. */
    private fun playFirstEpisode(main: MainActivity): ActivityController<PlayerActivity> {
        // Taps the first bound episode row; the player Intent is recorded on the main activity's
        // shadow rather than started.
        holders(main, EpisodesRVAdapter.ViewHolder::class.java).first().itemView.performClick()
        settle(main)
        // Pauses the main screen as the system would when another activity comes to the front.
        lifecycle(main, resume = false)
        // nextStartedActivity takes the recorded Intent off the shadow's queue, so a later call
        // returns only newer starts.
        return Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /**
     * Runs AppStart.idle() until done() or ms have passed; it never fails on timeout, so callers
     * assert afterwards, and idle(2000) { false } simply lets two seconds run.
     */
    private fun idle(ms: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) AppStart.idle()
    }

    @Test
    fun catalogueChipsSortAndBackFromACartoonKeepTheCatalogue() {
        val main = PhoneHost.start()
        main.viewBinding.navCatalog.performClick()
        // The catalogue is used only after its presenter holds movies, so the rubric chips and
        // list are bound.
        settle(main) { (current(main) as? CatalogFragment)?.presenter?.moviesHolder?.items?.isNotEmpty() == true }
        val catalog = current(main) as CatalogFragment

        // the chips scroll sideways to the third rubric
        PhoneHost.views(main.window.decorView, RecyclerView::class.java).single { it.adapter is RubricsRVAdapter }.scrollToPosition(2)
        settle(main)
        tapText(main, "Learning")
        // The tapped rubric must reach the backend as rubric_id=3 before the list is checked.
        settle(main) { requests().any { "rubric_id=3" in it } }
        // Compared as a set, so the order of the three titles does not matter.
        assertEquals(setOf("Лесная школа", "Робот Тим", "Весёлые буквы"), catalog.presenter.moviesHolder.items.map { it.title }.toSet())

        // thirdImageView opens the sort dialog, taken as the latest dialog shown.
        FragmentRubricsBinding.bind(catalog.requireView()).thirdImageView.performClick()
        val sort = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(sort.isShowing)
        // Selects the list item at position 1; the positive button then applies it.
        sort.listView.performItemClick(sort.listView, 1, 1)
        sort.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Both parameters in one request show the new sort keeps the rubric filter.
        settle(main) { requests().any { "rubric_id=3" in it && "order_by=title" in it } }
        // the dialog opened again and cancelled stays closed when the catalogue comes back
        FragmentRubricsBinding.bind(catalog.requireView()).thirdImageView.performClick()
        ShadowDialog.getLatestDialog().cancel()
        settle(main)

        tapText(main, "Лесная школа")
        settle(main) { current(main) is MovieFragment }
        back(main)
        // Identity, not type: Back must return the same catalogue instance rather than a rebuilt
        // one.
        assertTrue(current(main) === catalog)
        // The latest dialog is the cancelled sort dialog; it must not reappear when the catalogue
        // is shown again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Лесная школа", "Весёлые буквы")))
    }

    @Test
    fun cartoonPageBookmarkReachesMyAndBackFromDownloadAllReturnsToThePage() {
        val main = PhoneHost.start()
        val page = cartoonPage(main)
        // The header's secondLayout toggles the bookmark; the wait is on the presenter's movie
        // state.
        page.viewHeaderBinding.secondLayout.performClick()
        settle(main) { page.presenter.movie.isBookmarked }

        // The wait that follows requires this tap to open SubscriptionFragment; two Backs then
        // walk page, then feed.
        FragmentMovieBinding.bind(page.requireView()).vEmptyLineBlock.performClick()
        settle(main) { current(main) is SubscriptionFragment }
        back(main)
        assertTrue(current(main) === page)
        back(main)
        assertTrue(current(main) is MainFragment)

        main.viewBinding.navMy.performClick()
        settle(main) { current(main) is MyFragment }
        // The bookmarked cartoon must show under My's "Cartoons" section.
        tapText(main, "Cartoons")
        settle(main) { "Космический кот" in texts(main) }
    }

    @Test
    fun episodePlayerBackClosesThePlayerAndTheAfterFreeBannerShowsOverThePage() {
        val main = PhoneHost.start()
        cartoonPage(main)
        val player = playFirstEpisode(main)
        // An HLS media request shows the player actually loaded the episode before Back is
        // pressed.
        idle { requests().any { "/media/hls/" in it } }

        player.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(player.get().isFinishing)
        // Drives the finished player through the rest of its lifecycle before the main screen is
        // resumed.
        player.pause().stop().destroy()
        lifecycle(main, resume = true)
        // the play_finished banner has no phone picture: it closes as it opens
        settle(main) { current(main) is MovieFragment && main.supportFragmentManager.fragments.none { it is FullscreenBannerFragment } }
        assertTrue(requests().any { "page_banners" in it })
    }

    @Test
    fun channelsFromTheLinkAndAFeedChannelPlaysInThePlayerUntilTheFreeMinutesEnd() {
        // Starts from a deep link whose first screen must be StreamsFragment.
        val list = LinkStart.open(LinkStart.firebaseLink("https://moolt/channel"), StreamsFragment::class.java)
        val main = list.requireActivity() as MainActivity
        settle(main) { texts(main).containsAll(listOf("Мульт-канал", "Сказки 24/7", "Музыка для малышей")) }
        // The channel list must be real content, not the unavailable placeholder.
        assertFalse(texts(main).contains("Content is not available"))
        // a new user's first channel from the list opens the player
        tapText(main, "Сказки 24/7")
        // Takes the recorded player Intent off the queue, so the channel tap later in this test is
        // checked on its own.
        assertEquals(PlayerActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)

        back(main)
        settle(main) { current(main) is MainFragment && "Мульт-канал" in texts(main) }
        tapText(main, "Мульт-канал")
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        // Installed before the player is built, so the free-minutes timer runs on this clock and
        // moves only on advanceTimeBy.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        lifecycle(main, resume = false)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, started).setup()
        idle { requests().any { "/media/live/401/" in it } }
        // Ten minutes on the test clock ends the free time; the real wait is then only for the
        // activity to finish.
        clock.advanceTimeBy(10, TimeUnit.MINUTES)
        idle { player.get().isFinishing }
        assertTrue(player.get().isFinishing)
        player.pause().stop().destroy()

        lifecycle(main, resume = true)
        settle(main) { current(main) is MainFragment && main.supportFragmentManager.fragments.none { it is FullscreenBannerFragment } }
        // the free minutes are used up: the feed's channel now leads to the subscription
        tapText(main, "Мульт-канал")
        // Checked without settle: the tap must show SubscriptionFragment at once.
        assertTrue(current(main) is SubscriptionFragment)
        // No Intent queued means the channel tap started no player this time.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun castConnectWithNoDeviceKeepsTheEpisodePlayingOnThePhone() {
        val main = PhoneHost.start()
        cartoonPage(main)
        val player = playFirstEpisode(main)
        val controls = FragmentPlayerBinding.bind(player.get().supportFragmentManager.findFragmentById(R.id.playerFragment)!!.requireView())
        // A seek bar maximum over 60000 means the episode's duration is known and playback is set
        // up.
        idle { controls.seekBar.max > 60000 }

        // Taps the cast control with no cast device present and lets two seconds run.
        controls.imageFourth.performClick()
        idle(2000) { false }
        assertEquals(View.VISIBLE, controls.playerView.visibility)
        // A second control tap; afterwards playback must still be on the phone with its duration
        // intact.
        controls.imageThird.performClick()
        idle { controls.seekBar.max > 60000 }
        assertEquals(View.VISIBLE, controls.playerView.visibility)
        assertTrue(controls.seekBar.max > 60000)
        player.pause().stop().destroy()
    }

    @Test
    fun anEpisodeAndATrackGoIntoNewPlaylists() {
        val main = PhoneHost.start()
        val page = cartoonPage(main)
        // The episode row's bookmark icon opens the choose-playlist dialog; its iconImage opens
        // the create dialog.
        holders(main, EpisodesRVAdapter.ViewHolder::class.java).first().itemBinding.ivBookmark.performClick()
        dialog<PlaylistEpisodeChooseFragment>(main).dialog!!.findViewById<View>(R.id.iconImage)!!.performClick()
        var create = dialog<PlaylistEpisodeCreateFragment>(main).dialog!!
        create.findViewById<EditText>(R.id.nameInput)!!.setText("Вечер")
        // The button lives in the dialog's own window, so the search starts at that window's decor
        // view, not the activity's.
        tapText(main, "Create", create.window!!.decorView)
        // All dialog fragments gone means create finished and both dialogs closed.
        settle(main) { main.supportFragmentManager.fragments.none { it is DialogFragment } }
        // The message prints every episode's bookmark flag if the first one is not set.
        assertTrue(page.presenter.playlistEvents.items.map { it.isBookmarked }.toString(), page.presenter.playlistEvents.items.first().isBookmarked)

        main.viewBinding.navMusic.performClick()
        settle(main) { current(main) is MusicFragment }
        // Taps row 0, item 0 of the music screen; the wait then expects an album page with bound
        // tracks.
        PhoneHost.tapRow(main, 0, 0)
        settle(main) { current(main) is AlbumFragment && holders(main, TracksRVAdapter.ViewHolder::class.java).isNotEmpty() }
        holders(main, TracksRVAdapter.ViewHolder::class.java).first().itemBinding.ivBookmark.performClick()
        dialog<PlaylistTrackChooseFragment>(main).dialog!!.findViewById<View>(R.id.iconImage)!!.performClick()
        create = dialog<PlaylistTrackCreateFragment>(main).dialog!!
        create.findViewById<EditText>(R.id.nameInput)!!.setText("Колыбельные")
        tapText(main, "Create", create.window!!.decorView)
        settle(main) { main.supportFragmentManager.fragments.none { it is DialogFragment } }

        // The playlists manager is reached through the cartoon page's presenter, still held from
        // the first half.
        val manager = page.presenter.playlistsManager
        // Exactly one title each: the episode and track playlists are stored separately.
        assertEquals(listOf("Вечер"), PhoneHost.await(main, manager.episodesPlaylists).map { it.title })
        assertEquals(listOf("Колыбельные"), PhoneHost.await(main, manager.tracksPlaylists).map { it.title })
    }

    @Test
    fun aPlaylistDialogOpenWhenTheAppIsKilledInTheBackgroundLetsItComeBackToTheFeed() {
        var main = PhoneHost.start()
        cartoonPage(main)
        holders(main, EpisodesRVAdapter.ViewHolder::class.java).first().itemBinding.ivBookmark.performClick()
        dialog<PlaylistEpisodeChooseFragment>(main)
        // Restoring after a kill with the choose dialog open must land on the feed, not crash or
        // reopen the dialog.
        main = PhoneHost.restored(main, killed = true)
        assertTrue(current(main).toString(), current(main) is MainFragment)

        cartoonPage(main)
        holders(main, EpisodesRVAdapter.ViewHolder::class.java).first().itemBinding.ivBookmark.performClick()
        dialog<PlaylistEpisodeChooseFragment>(main).dialog!!.findViewById<View>(R.id.iconImage)!!.performClick()
        dialog<PlaylistEpisodeCreateFragment>(main)
        // Same check with the create dialog, opened from the choose dialog, on top.
        main = PhoneHost.restored(main, killed = true)
        assertTrue(current(main).toString(), current(main) is MainFragment)

        main.viewBinding.navMusic.performClick()
        settle(main) { current(main) is MusicFragment }
        PhoneHost.tapRow(main, 0, 0)
        settle(main) { current(main) is AlbumFragment && holders(main, TracksRVAdapter.ViewHolder::class.java).isNotEmpty() }
        holders(main, TracksRVAdapter.ViewHolder::class.java).first().itemBinding.ivBookmark.performClick()
        dialog<PlaylistTrackChooseFragment>(main)
        // And with the track playlist dialog open over an album page.
        main = PhoneHost.restored(main, killed = true)
        assertTrue(current(main).toString(), current(main) is MainFragment)
    }
}
