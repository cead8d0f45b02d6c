/*
 * Drives the browse screens through TvRun with the backend's test data. It covers the catalogue
 * and its rubric grid, a movie page's actions and episodes for a non-subscriber and a subscriber,
 * the menu, the movie and theme grids, and search. Screens are opened by route. Items are then
 * reached by row and column with itemOf, by key presses, or by calling the fragments' listeners
 * directly. settle is called after each such call, before the current screen is checked.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Rubric
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MovieActionItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvBrowseJobsTest : BackendTest() {
    @Test
    fun catalogShowsTheRubricsAndItsMoviesAndAMovieClickOpensItsPage() {
        val tv = TvRun()
        val catalog = tv.open(Screens.CatalogScreen())
        assertTrue(tv.texts().containsAll(listOf("For little ones", "Series", "Learning", "Foreign")))
        assertEquals(1f, catalog.requireView().alpha)

        val rows = tv.child<RowFragment>(catalog)
        // Row 1, column 1 holds the Series rubric. Selecting it, not clicking it, is what makes
        // its movies appear.
        val series = tv.itemOf(rows, 1, 1) as Rubric
        // The listener is called directly with only the item; the views and rows are left null.
        rows.onItemViewSelectedListener.onItemSelected(null, series, null, null)
        tv.settle()
        assertTrue(tv.texts().contains("Космический кот"))

        val grid = tv.child<GridFragment>(catalog)
        grid.onItemViewClickedListener.onItemClicked(null, grid.adapter.get(0), null, null)
        tv.settle()
        assertTrue(tv.current is MovieFragment)
    }

    @Test
    fun moviePageShowsEpisodesAndANonSubscriberGetsTheSubscriptionInsteadOfABookmark() {
        val tv = TvRun()
        val page = tv.open(Screens.MovieScreen(tv.movie("101")))
        val rows = tv.child<RowFragment>(page)
        // Selecting row 3 brings the episodes into the texts checked next.
        tv.selectRow(rows, 3)
        assertTrue(tv.texts().containsAll(listOf("Play all", "Add to favourites", "Облако-барашек")))
        assertEquals(1f, page.requireView().alpha)

        // Row 2, column 1 is Add to favourites. For a non-subscriber it opens the subscription
        // screen and adds no bookmark.
        tv.click(rows, tv.itemOf(rows, 2, 1))
        assertTrue(tv.current is SubscriptionFragment)
        assertEquals(0, (page as MovieFragment).presenter.moviesRepo.getBookmarks().blockingGet().size)

        tv.activity.onBackPressedDispatcher.onBackPressed()
        tv.settle()
        // The episode at row 3, column 0 plays without a subscription; the one at column 3 is
        // played below only after subscribing.
        tv.click(rows, tv.itemOf(rows, 3, 0) as Episode)
        assertTrue(tv.current is PlayerFragment)
    }

    @Test
    fun onTheRemoteAddToFavouritesIsReachedAndOffersANonSubscriberTheSubscription() {
        val tv = TvRun()
        tv.open(Screens.MovieScreen(tv.movie("101")))
        tv.keyUntil(KeyEvent.KEYCODE_DPAD_DOWN, "Play all")
        tv.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("Add to favourites"), tv.focusedTexts)
        tv.key(KeyEvent.KEYCODE_ENTER)
        assertTrue(tv.current is SubscriptionFragment)
    }

    @Test
    fun aSubscriberBookmarksTheMovieAndPlaysAPaidEpisode() {
        val tv = TvRun()
        // Subscribing first makes the same action item add the bookmark and turn into
        // ACTION_REMOVE_BOOKMARK.
        tv.subscribe()
        val page = tv.open(Screens.MovieScreen(tv.movie("101"))) as MovieFragment
        val rows = tv.child<RowFragment>(page)
        tv.selectRow(rows, 3)

        tv.click(rows, tv.itemOf(rows, 2, 1))
        assertEquals(MovieActionItem.Type.ACTION_REMOVE_BOOKMARK, (tv.itemOf(rows, 2, 1) as MovieActionItem).type)
        assertEquals(listOf("101"), page.presenter.moviesRepo.getBookmarks().blockingGet().map { it.id })

        tv.click(rows, tv.itemOf(rows, 3, 3))
        assertTrue(tv.current is PlayerFragment)
    }

    @Test
    fun theMenuInEnglishHasNoStreamsNorProfileAndItsItemsOpenTheirScreens() {
        val tv = TvRun()
        val rows = tv.child<RowFragment>(tv.open(Screens.CatalogScreen()))
        // In this list, index 3 is Search and index 0 is Home, which the clicks below rely on.
        assertEquals(listOf("Home", "Cartoons", "My", "Search", "Subscription", "Settings"), tv.menu(rows))

        tv.click(rows, tv.itemOf(rows, 0, 3))
        assertTrue(tv.current is SearchFragment)
        tv.click(rows, tv.itemOf(rows, 0, 0))
        assertTrue(tv.current is MainFragment)
    }

    @Test
    fun theMoviesGridAndTheThemesOpenTheirPages() {
        val tv = TvRun()
        val grid = tv.child<GridFragment>(tv.open(Screens.MoviesScreen(tv.repos.moviesRepo.getMovies().blockingGet().doMap())))
        assertTrue(tv.texts().containsAll(listOf("Ёжик и облако", "Космический кот")))
        // Grid position 1 must be movie 102, in the order the repository returns the movies.
        grid.onItemViewClickedListener.onItemClicked(null, grid.adapter.get(1), null, null)
        tv.settle()
        assertEquals("102", (tv.current as MovieFragment).presenter.movie.id)

        val themes = tv.repos.themesRepo.getThemes(0, 999).blockingGet().data!!
        val themesGrid = tv.child<GridFragment>(tv.open(Screens.ThemesScreen(themes)))
        assertTrue(tv.texts().contains(themes[0].title))
        themesGrid.onItemViewClickedListener.onItemClicked(null, themesGrid.adapter.get(0), null, null)
        tv.settle()
        val theme = tv.current as ThemeFragment
        assertEquals(1f, theme.requireView().alpha)
        // The theme page must have loaded its episodes, not just become visible.
        assertTrue(theme.presenter.episodes.isNotEmpty())
    }

    @Test
    fun searchShowsTheMatchingMoviesAndEpisodes() {
        val tv = TvRun()
        val search = tv.open(Screens.SearchScreen()) as SearchFragment
        assertEquals(1f, search.requireView().alpha)
        // Passing true submits the query, so the results load without a key press.
        search.searchSupportFragment!!.setSearchQuery("Кот", true)
        tv.settle()
        assertTrue(tv.texts().contains("Космический кот"))
        // The presenter's click handler is called with the first movie result, bypassing the
        // views.
        search.presenter.onItemClicked(search.moviesOA.get(0))
        tv.settle()
        assertEquals("102", (tv.current as MovieFragment).presenter.movie.id)
    }
}
