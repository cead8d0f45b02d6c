/*
 * Drives the phone's content screens in one MainActivity per test, against the backend stub
 * started once for the whole class. Each test opens a screen through the app's router with
 * PhoneHost.open. It then acts either through the fragment's presenter or through the views on
 * screen, and waits with PhoneHost.settle before each check, because answers arrive on the main
 * looper. The repos field builds a NewsPresenter only to have the app graph inject its
 * repositories; tests use them to fetch entities and to seed or read bookmarks, hidden items and
 * playlists directly. Playback is checked through the activity started next, or through the
 * requests the stub recorded.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentSearchBinding
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.NewsPresenter
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter
import ru.quavotia.mult.mobile.ui.tapShown
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.await
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.open
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.settle
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.texts
import ru.quavotia.mult.mobile.view.MyView
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.stub.BackendStub

/** The phone's content screens in MainActivity against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    companion object {
        lateinit var stub: BackendStub.Handle
        @BeforeClass @JvmStatic fun backend() { stub = PhoneHost.backend() }
    }

    /**
     * Lazy, so the activity is launched only when a test first uses it; JUnit makes a new test
     * instance per method, so each test gets its own MainActivity.
     */
    private val main by lazy { PhoneHost.start() }
    // the repositories of the app's graph
    private val repos by lazy { NewsPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } }

    @Test
    fun catalogShowsTheRubricsMoviesSortedByTitleAndTheHiddenOnes() {
        val catalog = open(main, Screens.RubricsScreen("2"), CatalogFragment::class.java)
        // Reads the presenter's list rather than the views, so items scrolled off screen still
        // count.
        assertTrue(catalog.presenter.moviesHolder.items.map { it.title }.contains("Космический кот"))

        catalog.presenter.sort("by_title")
        settle(main)
        // the rubric's by-title link, in the backend's order
        val titles = catalog.presenter.moviesHolder.items.map { it.title!! }
        assertEquals("Paper Dragons", titles[0])

        // addHidden gives a Completable; toSingleDefault(Unit) turns it into a Single with a
        // non-null value, which await needs because it waits until its value is not null.
        await(main, repos.moviesRepo.addHidden(listOf(catalog.presenter.moviesHolder.items[0])).toSingleDefault(Unit))
        catalog.presenter.sort("show_hidden")
        settle(main)
        // With show_hidden, the list must hold exactly the one movie hidden above and nothing
        // else.
        assertEquals(listOf(titles[0]), catalog.presenter.moviesHolder.items.map { it.title })
        assertEquals(-1, catalog.presenter.filterState.selectedIndex)
    }

    @Test
    fun searchShowsRecommendedBeforeAQueryThenTheMoviesFound() {
        open(main, Screens.SearchScreen(), SearchFragment::class.java)
        assertTrue(texts(main).contains("Recommended"))

        // views collects only shown views in tree order, so index 0 is the first visible EditText,
        // the query field.
        PhoneHost.views(main.window.decorView, EditText::class.java)[0].setText("кот")
        settle(main)
        assertTrue(texts(main).contains("Космический кот"))

        // a free episode found plays in the player activity, the search stays beneath it
        var row: View = PhoneHost.views(main.window.decorView, TextView::class.java).first { it.text.toString() == "Старт" }
        // Climbs from the text up to its first clickable ancestor, the row that takes the tap.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        settle(main)
        // nextStartedActivity consumes the recorded intent; the player is only asked for here, not
        // run.
        assertEquals(PlayerActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // The container still holds the search, so the player was started over it rather than
        // replacing it.
        assertTrue(PhoneHost.current(main) is SearchFragment)
    }

    @Test
    fun aQueryClearedBeforeItsResultsComeLeavesNoLoadingShown() {
        open(main, Screens.SearchScreen(), SearchFragment::class.java)
        val query = PhoneHost.views(main.window.decorView, EditText::class.java)[0]
        query.setText("кот")
        // The text is cleared before settle runs, so the answer for the first query comes back
        // after the field is already empty.
        query.setText("")
        settle(main)
        // The binding's relativeLayout must end GONE, so the late answer for the cleared query
        // does not leave it visible.
        assertEquals(View.GONE, FragmentSearchBinding.bind(PhoneHost.current(main)!!.requireView()).relativeLayout.visibility)
    }

    @Test
    fun cartoonPageListsEpisodesBookmarksHidesAndSendsDownloadAllToTheSubscription() {
        // The movie is fetched through the repository so that MovieScreen gets the full entity.
        val movie = await(main, repos.moviesRepo.getMovie("101"))
        val page = open(main, Screens.MovieScreen(movie), MovieFragment::class.java)
        assertTrue(page.presenter.playlistEvents.items.isNotEmpty())
        assertTrue(texts(main).contains("50% off"))

        page.presenter.onBookmarkClick()
        settle(main)
        // The bookmark is checked in the repository rather than on screen.
        assertTrue(await(main, repos.moviesRepo.getBookmarks()).any { it.id == "101" })

        // Calls the presenter's confirmed path directly, skipping the confirmation dialog.
        page.presenter.addToHiddenConfirmed()
        settle(main)
        assertTrue(await(main, repos.moviesRepo.getHidden()).any { it.id == "101" })

        page.presenter.onDownloadAllClick()
        // With a condition, settle returns only once the subscription is in the container, and
        // throws AssertionError after 30 s otherwise; this is the check.
        settle(main) { PhoneHost.current(main) is SubscriptionFragment }
    }

    @Test
    fun themeShowsItsEpisodes() {
        val theme = await(main, repos.themesRepo.getTheme("301"))
        open(main, Screens.ThemeScreen(theme), ThemeFragment::class.java)
        // A lambda, so the child fragment is looked up again each time; reopening the theme
        // creates a new one.
        val episodes = { (PhoneHost.current(main) as ThemeFragment).childFragmentManager.fragments
            .filterIsInstance<ThemeEpisodesFragment>().single() }
        // Waits until the theme's loader holds at least one episode, so the list has rows to tap.
        settle(main) { episodes().presenter.themeLoader.getCount() > 0 }
        assertTrue(texts(main).contains(theme.title))

        // an episode's bookmark icon turns to the filled heart and stays, also when the theme is opened again
        val row = { PhoneHost.views(episodes().requireView(), RecyclerView::class.java).single().findViewHolderForAdapterPosition(0) as EpisodesRVAdapter.ViewHolder }
        // tapShown needs the icon to be shown and to have a size, as a user's tap would.
        tapShown(row().itemBinding.ivBookmark)
        settle(main)
        // createdFromResId tells which drawable resource the icon now shows.
        assertEquals(R.drawable.ic_cards_heart_white_24dp, shadowOf(row().itemBinding.ivBookmark.drawable).createdFromResId)
        main.onBackPressed()
        open(main, Screens.ThemeScreen(theme), ThemeFragment::class.java)
        settle(main) { episodes().presenter.themeLoader.getCount() > 0 }
        // The same icon after reopening shows that the bookmark was stored, not only drawn.
        assertEquals(R.drawable.ic_cards_heart_white_24dp, shadowOf(row().itemBinding.ivBookmark.drawable).createdFromResId)
    }

    @Test
    fun newsListsItemsAndAMovieItemOpensTheCartoon() {
        open(main, Screens.NewsScreen(), NewsFragment::class.java)
        assertTrue(texts(main).contains("A new cartoon"))

        // Taps the first row of the first shown list.
        PhoneHost.tapRow(main, 0, 0)
        settle(main) { PhoneHost.current(main) is MovieFragment }
        assertEquals("112", (PhoneHost.current(main) as MovieFragment).presenter.movie.id)
    }

    @Test
    fun promoScreensShowTheOfferAndTheNotSubscribedDialogLeadsToTheSubscription() {
        val offer = await(main, repos.promoRepo.getOfferPromo())
        open(main, Screens.OfferScreen(offer), OfferFragment::class.java)
        assertTrue(texts(main).containsAll(listOf("50% off", "Subscribe at a discount", "Included", "Ёжик и облако")))

        val banner = await(main, repos.promoRepo.getPromoPage("501"))
        // Navigates without open because the check below looks through all fragments; the banner
        // is not placed in the container.
        main.router.navigateTo(Screens.FullscreenBannerScreen(banner))
        settle(main)
        assertTrue(main.supportFragmentManager.fragments.any { it is FullscreenBannerFragment })

        val dialog = open(main, Screens.NotSubscribedScreen("Ёжик"), NotSubscribedFragment::class.java)
        // dialogTexts reads the latest dialog's own window, which the activity's decor view does
        // not include.
        assertTrue(PhoneHost.dialogTexts().isNotEmpty())
        dialog.presenter.openSubscription()
        settle(main) { PhoneHost.current(main) is SubscriptionFragment }

        // a banner whose action is an episode opens the player activity
        main.router.navigateTo(Screens.FullscreenBannerScreen(await(main, repos.promoRepo.getPromoPage("502"))))
        // Both banners may still be in the manager, so the check waits for any banner and the tap
        // below picks the last one.
        settle(main) { main.supportFragmentManager.fragments.any { it is FullscreenBannerFragment } }
        // imageView2 is looked up in the dialog's window, since the banner's views are not in the
        // activity's tree.
        main.supportFragmentManager.fragments.filterIsInstance<FullscreenBannerFragment>().last().dialog!!.findViewById<View>(R.id.imageView2)!!.performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        settle(main) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(PlayerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun musicTabShowsSectionsAndTheTrialOfferAndAnAlbumShowsItsTracks() {
        open(main, Screens.MusicScreen(), MusicFragment::class.java)
        assertTrue(texts(main).containsAll(listOf("Music", "Lullabies", "50% off")))

        // The first row of the first shown list is expected to open an album.
        PhoneHost.tapRow(main, 0, 0)
        settle(main) { PhoneHost.current(main) is AlbumFragment }
        // the album's header and its tracks
        settle(main) { PhoneHost.views(main.window.decorView, RecyclerView::class.java).any { it.adapter!!.itemCount > 1 } }
    }

    @Test
    fun myShowsBookmarksAndPlaylistsMadeFromAnEpisode() {
        val movie = await(main, repos.moviesRepo.getMovie("102"))
        // The bookmark is stored before the My screen opens, so the screen loads it when it first
        // appears.
        await(main, repos.moviesRepo.addBookmarks(listOf(movie)).toSingleDefault(Unit))
        open(main, Screens.MyScreen(MyView.Section.MOVIES), MyFragment::class.java)
        assertTrue(texts(main).contains("Космический кот"))

        val episode = await(main, repos.episodesRepo.getEpisode("10604"))
        // The create screen completes this subject once the playlist is added; the wait below
        // polls hasComplete.
        val added = CompletableSubject.create()
        val create = open(main, Screens.PlaylistEpisodeCreateScreen(episode, added), PlaylistEpisodeCreateFragment::class.java)
        create.presenterEpisode.createNewPlaylist("Вечер")
        settle(main) { added.hasComplete() }
        assertTrue(texts(main).contains("Вечер"))

        // The playlist screen gets a playlist built here, holding only the fetched episode.
        open(main, Screens.PlaylistEpisodesScreen(EpisodesPlaylist("Вечер", mutableListOf(episode))), PlaylistEpisodesFragment::class.java)
        assertTrue(texts(main).contains(episode.title))
    }

    @Test
    fun eachCardOfAPlaylistOutOfNumberOrderPlaysItsOwnEpisode() {
        // "Туман в лесу" (2nd of 101), then "Облако-барашек" (1st), both free
        val ids = listOf("10102", "10101")
        // Episodes are fetched in the order of ids, so the saved playlist keeps the second episode
        // before the first.
        val episodes = ids.map { await(main, repos.episodesRepo.getEpisode(it)) }
        await(main, repos.playlistsManager.saveEpisodesPlaylists(listOf(EpisodesPlaylist("Облака", episodes.toMutableList()))).toSingleDefault(Unit))
        open(main, Screens.MyScreen(MyView.Section.PLAYLISTS), MyFragment::class.java)
        var row: View = PhoneHost.views(main.window.decorView, TextView::class.java).first { it.text.toString() == "Облака" }
        while (!row.isClickable) row = row.parent as View
        // PhoneHost.tap refuses a view that is not shown or has no size, then settles.
        PhoneHost.tap(main, row)
        settle(main) { PhoneHost.current(main) is PlaylistEpisodesFragment }

        for ((pos, id) in ids.withIndex()) {
            PhoneHost.tapRow(main, 0, pos)
            val played = PhoneHost.episodePlayed(main, stub)
            // The trailing "?" makes the id match whole, so a longer id starting with the same
            // digits would not pass.
            assertTrue("card $pos: $played", "/materials/$id?" in played!!)
        }
    }
}
