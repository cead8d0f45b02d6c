/*
 * Maps each navigation destination to the fragment it shows. Every nested class is a Cicerone
 * SupportAppScreen that keeps the values passed to its constructor. Its getFragment builds the
 * fragment from those values when the navigator carries out a transition. The screen objects hold
 * no other state, and Screens itself only groups them.
 */
package ru.quavotia.mult.tv.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.tv.ui.fragment.AlbumFragment
import ru.quavotia.mult.tv.ui.fragment.AudioPlayerFragment
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.tv.ui.fragment.AudioFragment
import ru.quavotia.mult.tv.ui.fragment.BookmarksFragment
import ru.quavotia.mult.tv.ui.fragment.CatalogFragmentV2
import ru.quavotia.mult.tv.ui.fragment.FeedbackFragment
import ru.quavotia.mult.tv.ui.fragment.InfoFragment
import ru.quavotia.mult.tv.ui.fragment.LoginByEmailFragment
import ru.quavotia.mult.tv.ui.fragment.LoginFragment
import ru.quavotia.mult.tv.ui.fragment.MainFragment
import ru.quavotia.mult.tv.ui.fragment.MovieFragment
import ru.quavotia.mult.tv.ui.fragment.MoviesFragment
import ru.quavotia.mult.tv.ui.fragment.PlayerFragment
import ru.quavotia.mult.tv.ui.fragment.PlaylistEpisodesFragment
import ru.quavotia.mult.tv.ui.fragment.ProfileFragment
import ru.quavotia.mult.tv.ui.fragment.SearchFragment
import ru.quavotia.mult.tv.ui.fragment.SettingsFragment
import ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment
import ru.quavotia.mult.tv.ui.fragment.StreamsFragment
import ru.quavotia.mult.tv.ui.fragment.SubscriptionFragment
import ru.quavotia.mult.tv.ui.fragment.ThemeFragment
import ru.quavotia.mult.tv.ui.fragment.ThemesFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Has no members of its own, so callers create screens directly as Screens.BookmarksScreen(),
 * Screens.AlbumScreen(album) and so on.
 */
class Screens {
    class BookmarksScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = BookmarksFragment.newInstance()
    }

    class CatalogScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CatalogFragmentV2.newInstance()
    }

    class AudioScreen : SupportAppScreen() {
        /**
         * Built with the plain constructor and no arguments, unlike the screens here that go
         * through newInstance.
         */
        override fun getFragment(): Fragment = AudioFragment()
    }

    /**
     * The album is stored on the screen object and handed to the fragment only when getFragment is
     * called.
     */
    class AlbumScreen(val album: Album) : SupportAppScreen() {
        override fun getFragment(): Fragment = AlbumFragment.newInstance(album)
    }

    class AudioPlayerScreen(val queue: TrackQueue) : SupportAppScreen() {
        /**
         * Passes the queue in the fragment's arguments bundle, which Android keeps when the
         * fragment is recreated. The fragment must read it back under the same "queue" key, and
         * putParcelable needs TrackQueue to be Parcelable.
         */
        override fun getFragment(): Fragment = AudioPlayerFragment().apply {
            arguments = Bundle().apply { putParcelable("queue", queue) }
        }
    }

    class FeedbackScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = FeedbackFragment.newInstance()
    }

    /**
     * The info text goes to InfoFragment unchanged.
     */
    class InfoScreen(val info: String) : SupportAppScreen() {
        override fun getFragment(): Fragment = InfoFragment.newInstance(info)
    }

    class LoginScreen() : SupportAppScreen() {
        override fun getFragment(): Fragment = LoginFragment.newInstance()
    }

    /** Login by e-mail code, opened from settings. */
    class EmailLoginScreen() : SupportAppScreen() {
        override fun getFragment(): Fragment = LoginByEmailFragment.newInstance()
    }

    class MainScreen() : SupportAppScreen() {
        override fun getFragment(): Fragment = MainFragment.newInstance()
    }

    class MovieScreen(val movie: Movie) : SupportAppScreen() {
        override fun getFragment(): Fragment = MovieFragment.newInstance(movie)
    }

    /**
     * The list is forwarded as given, and an empty list is passed on too, since nothing here
     * checks it.
     */
    class MoviesScreen(val movies: List<Movie>) : SupportAppScreen() {
        override fun getFragment(): Fragment = MoviesFragment.newInstance(movies)
    }

    /**
     * startIndex is forwarded beside episodes with no bounds check in this class.
     */
    class PlayerScreen(
        val episodes: List<Episode>,
        val startIndex: Int
    ) : SupportAppScreen() {
        /** The glue's argument order: the start position first, then the list. */
        constructor(startIndex: Int, episodes: List<Episode>) : this(episodes, startIndex)

        /**
         * Both constructors arrive here in list-then-index order, so PlayerScreen(2, eps) and
         * PlayerScreen(eps, 2) build the same fragment with start index 2.
         */
        override fun getFragment(): Fragment = PlayerFragment.newInstance(episodes, startIndex)
    }

    class PlaylistEpisodesScreen(val episodesPlaylist: EpisodesPlaylist) : SupportAppScreen() {
        override fun getFragment(): Fragment = PlaylistEpisodesFragment.newInstance(episodesPlaylist)
    }

    class ProfileScreen() : SupportAppScreen() {
        override fun getFragment(): Fragment = ProfileFragment.newInstance()
    }

    class SearchScreen() : SupportAppScreen() {
        override fun getFragment(): Fragment = SearchFragment.newInstance()
    }

    class SettingsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = SettingsFragment.newInstance()
    }

    /**
     * The stream is held on the screen and passed to StreamPlayerFragment when the fragment is
     * built.
     */
    class StreamPlayerScreen(val stream: Stream) : SupportAppScreen() {
        override fun getFragment(): Fragment = StreamPlayerFragment.newInstance(stream)
    }

    class StreamsSceen() : SupportAppScreen() {
        override fun getFragment(): Fragment = StreamsFragment.newInstance()
    }

    class SubscriptionScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = SubscriptionFragment.newInstance()
    }

    /**
     * Opens a single theme, whereas ThemesScreen takes a list.
     */
    class ThemeScreen(val theme: Theme) : SupportAppScreen() {
        override fun getFragment(): Fragment = ThemeFragment.newInstance(theme)
    }

    /**
     * Forwards the themes list as given, with no check for an empty list.
     */
    class ThemesScreen(val themes: List<Theme>) : SupportAppScreen() {
        override fun getFragment(): Fragment = ThemesFragment.newInstance(themes)
    }
}
