package ru.quavotia.mult.mobile.ui.fragment

import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentRubricsBinding
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.current
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.settle
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.tap
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.ui.player.exo.ExoVideoPlayer

/** The catalogue and the cartoon page from the launcher, tapping what they show. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrowsingJobTest : BackendTest() {
    private val activity by lazy { AppStart.launch(tv = false).activity as MainActivity }

    @Test
    fun catalogueChipsButtonsAndCardsAnswerTaps() {
        tap(activity, activity.viewBinding.navCatalog)
        val catalog = current(activity) as CatalogFragment
        val root = catalog.requireView()
        settle(activity) { catalog.presenter.moviesHolder.items.isNotEmpty() }

        tap(activity, PhoneHost.views(root, CardView::class.java).filter { it.id == R.id.card_view }[1])
        assertEquals(1, catalog.presenter.filterState.selectedIndex)
        // the toolbar names the rubric chosen
        assertEquals("Series", FragmentRubricsBinding.bind(root).toolbar.subtitle.toString())
        settle(activity) { catalog.presenter.moviesHolder.items.isNotEmpty() }

        catalog.presenter.sort("popular")
        tap(activity, root.findViewById<View>(R.id.imageOne)!!)
        assertEquals("", catalog.presenter.sortOrder)
        tap(activity, root.findViewById<View>(R.id.play)!!)

        settle(activity) { catalog.presenter.moviesHolder.items.isNotEmpty() }
        val movie = catalog.presenter.moviesHolder.items[0]
        val bookmarked = movie.isBookmarked
        // the movie list's first row is the rubrics header
        val row = root.findViewById<RecyclerView>(R.id.recyclerView3)!!.findViewHolderForAdapterPosition(1)!!.itemView
        tap(activity, row.findViewById<View>(R.id.image1)!!)
        assertEquals(!bookmarked, PhoneHost.await(activity, catalog.presenter.repository.getBookmarks()).any { it.id == movie.id })
        tap(activity, row)
        assertEquals(movie.id, (current(activity) as MovieFragment).presenter.movie.id)
    }

    /** Opens the third Recommended card of the feed (Back from screens without tabs, then the Home tab through the My tab) and waits for its episodes. */
    private fun openCartoonPage(): MovieFragment {
        if (current(activity) !is MainFragment) {
            while (!activity.viewBinding.bottomNavigation.isShown) {
                activity.onBackPressedDispatcher.onBackPressed()
                settle(activity)
            }
            tap(activity, activity.viewBinding.navMy)
            tap(activity, activity.viewBinding.navMain)
        }
        val recommended = (current(activity) as MainFragment).binding!!.recyclerList8
        settle(activity) { recommended.childCount > 2 }
        tap(activity, recommended.getChildAt(2))
        val page = current(activity) as MovieFragment
        settle(activity) { page.presenter.playlistEvents.items.isNotEmpty() }
        return page
    }

    @Test
    fun cartoonPageRowsAndButtonsAnswerTaps() {
        var page = openCartoonPage()
        val header = page.viewHeaderBinding

        // the bookmark row stores or drops the bookmark; the toolbar's bookmark button answers too
        val stored = { PhoneHost.await(activity, page.presenter.moviesRepo.getBookmarks()).any { it.id == page.presenter.movie.id } }
        val bookmarked = stored()
        tap(activity, header.secondLayout)
        assertEquals(!bookmarked, stored())
        val toasts = ShadowToast.shownToastCount()
        tap(activity, page.viewBinding.imageThree)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        tap(activity, header.thirdLayout)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(activity)
        assertTrue(page.presenter.movie.isHidden)
        tap(activity, page.viewBinding.constraintLayout)
        assertFalse(page.presenter.movie.isHidden)

        tap(activity, header.fourthLayout)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // the offer, the downloads button and download-all each open their screen (from a fresh page)
        tap(activity, header.cardView)
        assertTrue(current(activity) is OfferFragment)
        page = openCartoonPage()
        tap(activity, page.viewHeaderBinding.actionButton)
        assertTrue(current(activity) is MyFragment)
        page = openCartoonPage()
        tap(activity, page.viewBinding.vEmptyLineBlock)
        assertTrue(current(activity) is SubscriptionFragment)
    }

    @Test
    fun aCartoonsTrailerShowsItsPictureAndPlaysInItsPlaceOnceReady() {
        val page = openCartoonPage()
        assertNotNull(page.presenter.movie.trailerUrl)
        // the backend's trailer segments hold no picture, so its player ends them with a source error and the page
        // hides the block: the page is left and come back to, and the fresh player its resume builds is held before
        // it loads, so the states come through the player's own listener
        PhoneHost.lifecycle(activity, false)
        PhoneHost.lifecycle(activity, true)
        val trailer = ReflectionHelpers.getField<ExoVideoPlayer>(page, "player")
        val playback = shadowOf(trailer.exoPlayer!!.playbackLooper).apply { pause() }
        settle(activity)
        val view = page.viewBinding
        assertTrue(view.imageOne.width > 0 && view.imageOne.height > 0 && view.imageTwo.getGlobalVisibleRect(Rect()))
        tap(activity, view.imageOne)
        trailer.playbackListener.onPlayerStateChanged(false, Player.STATE_READY)
        settle(activity)
        assertTrue(view.vImageView.isShown && view.vImageView.height > 0 && trailer.exoPlayer!!.playWhenReady)
        playback.unPause()
    }
}
