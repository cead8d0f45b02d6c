/*
 * Tests the My screen's bookmarks and saved playlists, and the playlist screen's delete mode. Data
 * is seeded straight into MoviesCache and EpisodesCache before navigating, so the screens read it
 * from local storage. Each deletion is checked both in the shown row and in the cache, and a later
 * click must open the player on the trimmed list. Deleting every episode must remove the playlist
 * and leave its screen.
 */
package ru.quavotia.mult.tv.ui.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.model.cache.EpisodesCache
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem
import ru.quavotia.mult.tv.ui.model.PlaylistsMenuItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class BookmarksFragmentTest : TvHost() {

    @Test
    fun myShowsBookmarksAndPlaylistsWhoseEpisodesAreDeletedAndPlayed() {
        start()
        // Episode files point at the local backend's port, so any playback request goes to the
        // test backend.
        val episodes = (1..3).map { Episode("e$it", title = "Серия $it", fileUrl = "http://127.0.0.1:${stub.port()}/media/hls/$it/480/index.m3u8") }
        // blockingAwait makes each write finish before the screen is opened and reads the caches.
        MoviesCache().addBookmarks(listOf(Movie(id = "101", title = "Ёжик и облако"))).blockingAwait()
        EpisodesCache().savePlaylists(listOf(EpisodesPlaylist("Вечер", episodes))).blockingAwait()

        val my = navigate { main.router.navigateTo(Screens.BookmarksScreen()) }
        val shown = items(rows(my, R.id.tv_fragment_bookmarks_list))
        assertEquals(listOf("Ёжик и облако"), shown.filterIsInstance<MoviesRowItem>().map { it.movie!!.title })
        assertEquals(listOf("Вечер"), shown.filterIsInstance<PlaylistChooseItem>().map { it.title })

        val playlistItem = shown.first { it is PlaylistChooseItem }
        val screen = click(rows(my, R.id.tv_fragment_bookmarks_list), playlistItem) as PlaylistEpisodesFragment
        val list = rows(screen, R.id.row_fragment)
        // Adapter row 1 holds the episodes and row 2 holds the action menu; row 0 is not
        // inspected.
        assertEquals(listOf("Серия 1", "Серия 2", "Серия 3"), items(list.adapter.get(1)).map { (it as Episode).title })

        // delete mode, select the second episode, delete it
        val actions = { items(list.adapter.get(2)).map { it as PlaylistsMenuItem } }
        // Before delete mode the menu has exactly one action, which turns the mode on. Afterwards
        // it offers more actions, so actions() is read again after each click.
        click(list, actions().single())
        // In delete mode, a click on an episode selects it instead of playing it.
        click(list, episodes[1])
        click(list, actions().first { it.type == PlaylistsMenuItem.Type.MENU_DELETE })
        assertEquals(listOf("e1", "e3"), items(list.adapter.get(1)).map { (it as Episode).id })
        assertEquals(listOf("e1", "e3"), EpisodesCache().getPlaylists().blockingGet().single().episodes.map { it.id })

        // After the deletion the list is e1, e3, so episodes[2] (e3) sits at index 1, which must
        // be the player's startIndex.
        val player = click(list, episodes[2])
        assertEquals(PlayerFragment::class.java, player.javaClass)
        assertEquals(1, player.requireArguments().getInt("startIndex"))
        assertEquals(listOf("e1", "e3"), (player.requireArguments().get("episodes") as List<*>).map { (it as Episode).id })
    }

    @Test
    fun deletingEveryEpisodeRemovesThePlaylistAndLeavesItsScreen() {
        start()
        val morning = EpisodesPlaylist("Утро", listOf(Episode("e9", title = "Серия 9", fileUrl = "http://127.0.0.1:${stub.port()}/media/hls/9/480/index.m3u8")))
        EpisodesCache().savePlaylists(listOf(morning)).blockingAwait()

        val screen = navigate { main.router.navigateTo(Screens.PlaylistEpisodesScreen(morning)) } as PlaylistEpisodesFragment
        val list = rows(screen, R.id.row_fragment)
        val actions = { items(list.adapter.get(2)).map { it as PlaylistsMenuItem } }
        click(list, actions().single())
        click(list, actions().first { it.type == PlaylistsMenuItem.Type.MENU_SELECT_ALL })
        click(list, actions().first { it.type == PlaylistsMenuItem.Type.MENU_DELETE })

        assertTrue(EpisodesCache().getPlaylists().blockingGet().none { it.title == "Утро" })
        assertTrue(current() !is PlaylistEpisodesFragment)
    }
}
