package ru.quavotia.mult.tv.ui.fragment

import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.graphics.Rect
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.tv.navigation.Screens

/** The themes grid and the movie grid, fewer than ten in each, by the D-pad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvGridsJobTest : BackendTest() {
    @Test
    fun theThemesRowsLastCardOpensTheGridOfAllThemesAndATheme() {
        val tv = TvRun()
        // menu, promo, recommended, then the themes row: its three themes and its title card
        tv.key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        val grid = tv.current as ThemesFragment
        assertEquals(3, grid.presenter.themes.size)
        assertSame(grid, tv.focused)

        tv.key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        assertEquals("302", (tv.current as ThemeFragment).presenter.theme.id)
    }

    /** Nothing in the app opens the movie grid yet: the router opens it, the D-pad works it. */
    @Test
    fun theMovieGridOpensTheChosenMovie() {
        val tv = TvRun()
        tv.open(Screens.MoviesScreen(tv.repos.mainPageRepo.getMainPage().blockingGet().recommendedMovies!!))
        tv.key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        assertEquals("106", (tv.current as MovieFragment).presenter.movie.id)
    }

    /** The catalogue from the launcher's menu by the D-pad, down its rubrics to a movie of the grid, and back to another rubric's. */
    @Test @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun theCatalogueTakesTheFocusAndItsRubricsGridOpensAMovie() {
        val tv = TvRun()
        tv.key(KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        assertTrue(tv.current is CatalogFragmentV2)
        assertEquals(listOf("Cartoons"), tv.focusedTexts)
        tv.key(KEYCODE_DPAD_DOWN)
        assertEquals(listOf("For little ones"), tv.focusedTexts)
        val rubric = tv.activity.window.decorView.findFocus()!!.let { IntArray(2).apply { it.getLocationInWindow(this) }[1] + it.height }
        tv.key(KEYCODE_DPAD_DOWN)
        // the grid's focused card is whole within the window, under the rubrics
        fun cardShown() {
            val card = tv.activity.window.decorView.findFocus()!!
            val xy = IntArray(2).also { card.getLocationInWindow(it) }
            val window = tv.activity.window.decorView.let { Rect(0, rubric, it.width, it.height) }
            assertTrue(window.contains(Rect(xy[0], xy[1], xy[0] + card.width, xy[1] + card.height)))
        }
        cardShown()
        tv.key(KEYCODE_DPAD_CENTER)
        assertTrue(tv.current is MovieFragment)

        // back, another rubric with two rows of movies: DOWN reaches its first card, under the rubrics
        tv.key(KEYCODE_BACK, KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("Series"), tv.focusedTexts)
        tv.key(KEYCODE_DPAD_DOWN)
        assertEquals(listOf("Ёжик и облако"), tv.focusedTexts)
        cardShown()
        tv.key(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        assertEquals("102", (tv.current as MovieFragment).presenter.movie.id)
    }
}
