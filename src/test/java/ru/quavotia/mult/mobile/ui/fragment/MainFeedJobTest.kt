/*
 * Launches the phone through AppStart on a 411 by 891 dp screen and checks the main feed built
 * from the backend stub that BackendTest provides. The first test walks the feed: rows under their
 * labels, a swipe on the promo carousel, then taps on a promo, the offer and a recommended card,
 * going back after each. The other two tests first seed watch history into the episodes
 * repository's cache in one activity, pause it and start a second one so the feed loads that
 * history. They then follow a tap into PlayerActivity and read the stub's recorded requests to see
 * which episode was asked for.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPlayerBinding
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.tapShown
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.stub.Paid

/** The phone starts on the feed, filled from the stub's main_page, promoblocks and themes; its offer and cards open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainFeedJobTest : BackendTest() {
    @Test
    fun theFeedShowsEachRowUnderItsTitleAndItsOfferAndCardsOpenTheirScreens() {
        val screen = AppStart.launch(tv = false)
        val activity = screen.activity as MainActivity
        // The feed is the fragment in the container right after launch.
        val feed = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        PhoneHost.settle(activity)

        // row labels from the strings, first cards from main_page (recommended 102, new 112, new_themes 303), each list right under its label
        for ((label, card) in listOf("Recommended" to "Космический кот", "New cartoons" to "La Nube Viajera", "Collections" to "Before bed")) {
            // Takes the first shown TextView whose text is exactly the label.
            val title = PhoneHost.views(feed.requireView(), TextView::class.java).first { it.text == label }
            // The list must be the label's next sibling in the same parent; the cast fails if
            // anything else sits there.
            val row = (title.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(title) + 1) } as RecyclerView
            assertEquals("first under $label", card, AppStart.texts(row).first())
        }

        // a swipe settles the carousel on the next promo and stays on the feed; a tap opens it (theme 301)
        val promo = feed.binding!!.recyclerList7
        // The four events share one down time and are 100 ms apart.
        val start = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            // x goes 80%, 60%, 40%, 20% of the width at half height for i = 0..3, a leftward drag.
            promo.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 100L, action, promo.width * (0.8f - 0.2f * i), promo.height / 2f, 0))
        PhoneHost.settle(activity)
        assertTrue(PhoneHost.current(activity) is MainFragment)
        // After the swipe snaps, item 1 is the first item fully visible.
        assertEquals(1, (promo.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        // PhoneHost.tap settles, so the theme can be checked right after it.
        PhoneHost.tap(activity, promo.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("301", (PhoneHost.current(activity) as ThemeFragment).presenter.theme.id)
        activity.onBackPressed()
        PhoneHost.settle(activity) { PhoneHost.current(activity) is MainFragment }

        // The feed's constraintLayout is tapped to open the offer.
        PhoneHost.tap(activity, feed.binding!!.constraintLayout)
        assertTrue(PhoneHost.current(activity) is OfferFragment)
        activity.onBackPressed()
        PhoneHost.settle(activity) { PhoneHost.current(activity) is MainFragment }

        // Reads the binding from the fragment shown now rather than from the first feed reference.
        val recommended = (PhoneHost.current(activity) as MainFragment).binding!!.recyclerList8
        PhoneHost.tap(activity, recommended.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("102", (PhoneHost.current(activity) as MovieFragment).presenter.movie.id)
    }

    @Test
    fun eachHistoryCardPlaysItsOwnEpisodeThoughTheHistoryIsOutOfNumberOrder() {
        // a subscriber who watched "Радуга" (3rd of 101), then "Г, Д, Е" (2nd of 107) and "А, Б, В" (1st of 107)
        val main = PhoneHost.start().let { first ->
            Paid.grant(stub)
            val repo = (PhoneHost.current(first) as MainFragment).presenter.episodesRepo
            // Fetches a cartoon's episodes sorted by number, mapped with doMap into a list.
            val episodes = { movie: String -> PhoneHost.await(first, repo.getEpisodes("materials?movie_id=$movie&sort=number")).doMap() }
            // Destructures the first two episodes of 107, number 1 then number 2.
            val (abv, gde) = episodes("107")
            // Saved history order is 101's third, then 107's second, then 107's first, so the
            // cards are not in number order.
            repo.cache.saveHistory(listOf(episodes("101")[2], gde, abv), "all")
            // The first activity is paused and a second one started, so the new feed reads the
            // seeded history.
            PhoneHost.lifecycle(first, resume = false)
            PhoneHost.start()
        }
        val row = (PhoneHost.current(main) as MainFragment).binding!!.recyclerList5
        // Each card shows two texts, the episode and its cartoon, so three cards give six texts.
        assertEquals(listOf("Радуга", "Ёжик и облако", "Г, Д, Е", "Весёлые буквы", "А, Б, В", "Весёлые буквы"), AppStart.texts(row))

        for ((pos, id) in listOf("10103", "10702", "10701").withIndex()) {
            PhoneHost.tap(main, row.findViewHolderForAdapterPosition(pos)!!.itemView)
            val played = PhoneHost.episodePlayed(main, stub)
            assertTrue("card $pos: $played", "/materials/$id?" in played!!)
        }
    }

    @Test
    fun nextAfterAHistoryCardPlaysThatCartoonsNextEpisode() {
        // a new user who watched only "Облако-барашек" (1st of 101, free as the 2nd)
        val main = PhoneHost.start().let { first ->
            val repo = (PhoneHost.current(first) as MainFragment).presenter.episodesRepo
            repo.cache.saveHistory(listOf(PhoneHost.await(first, repo.getEpisodes("materials?movie_id=101&sort=number")).doMap()[0]), "all")
            PhoneHost.lifecycle(first, resume = false)
            PhoneHost.start()
        }
        // Requests made before the tap are counted so only later ones are searched.
        val asked = stub.state.requests.size
        PhoneHost.tap(main, (PhoneHost.current(main) as MainFragment).binding!!.recyclerList5.findViewHolderForAdapterPosition(0)!!.itemView)
        PhoneHost.settle(main) { shadowOf(main).peekNextStartedActivity() != null }
        // The main screen pauses as the player comes up, then the player is built from the intent
        // it was sent.
        PhoneHost.lifecycle(main, resume = false)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val controls = FragmentPlayerBinding.bind(player.get().supportFragmentManager.findFragmentById(R.id.playerFragment)!!.requireView())
        // The request list is read under its lock while the stub may still be adding to it.
        val played = { id: String -> synchronized(stub.state.requests) { stub.state.requests.drop(asked).any { "/materials/$id?" in it } } }
        PhoneHost.settle(main) { played("10101") }
        // Waits until the player's third button is shown before tapping it.
        PhoneHost.settle(main) { controls.buttonThird.isShown }
        tapShown(controls.buttonThird)
        PhoneHost.settle(main) { played("10102") }
        assertTrue(played("10102"))
        // Shuts the player down so it does not carry on after the test.
        player.pause().stop().destroy()
    }
}
