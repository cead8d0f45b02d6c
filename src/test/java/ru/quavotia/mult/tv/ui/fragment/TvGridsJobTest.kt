package ru.quavotia.mult.tv.ui.fragment

import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.tv.navigation.Screens

/** Issue 20.3 and 20.4 (T6): the themes grid and the movie grid, fewer than ten in each, by the D-pad. */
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
}
