/*
 * Maps each navigation destination to the fragment, or for a few destinations the activity Intent,
 * that a Cicerone router opens. Every nested class extends SupportAppScreen and keeps its
 * constructor arguments as properties. It forwards them either to the target fragment's
 * newInstance factory in getFragment, or to an activity intent builder in getActivityIntent.
 * Screens that take an Rx subject pass that same subject reference on to the fragment factory.
 * DownloadOptionsScreen and PlayerScreen decide what to build only when the router asks for the
 * fragment or intent, not when the screen object is created.
 */
package ru.quavotia.mult.mobile.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import ru.quavotia.mult.App
import ru.quavotia.mult.common.extension.isScreenLarge
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment
import ru.quavotia.mult.mobile.ui.fragment.CodeFragment
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsDialogFragment
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsFragment
import ru.quavotia.mult.mobile.ui.fragment.DownloadedEpisodesFragment
import ru.quavotia.mult.mobile.ui.fragment.DownloadedTracksFragment
import ru.quavotia.mult.mobile.ui.fragment.FeedbackFragment
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment
import ru.quavotia.mult.mobile.ui.fragment.MainFragment
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.mobile.ui.fragment.MusicFragment
import ru.quavotia.mult.mobile.ui.fragment.MyFragment
import ru.quavotia.mult.mobile.ui.fragment.NewsFragment
import ru.quavotia.mult.mobile.ui.fragment.NotSubscribedFragment
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeChooseFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeCreateFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodesFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackChooseFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackCreateFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTracksFragment
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelPollFragment
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelPurchaseFragment
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelSecondFragment
import ru.quavotia.mult.mobile.ui.fragment.RateFragment
import ru.quavotia.mult.mobile.ui.fragment.SearchFragment
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment
import ru.quavotia.mult.mobile.ui.fragment.StreamsFragment
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment
import ru.quavotia.mult.mobile.ui.fragment.TextFragment
import ru.quavotia.mult.mobile.ui.fragment.ThanksFragment
import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment
import ru.quavotia.mult.mobile.ui.fragment.TimerLockFragment
import ru.quavotia.mult.mobile.ui.fragment.TimerSetterFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.FaqAnswerFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.FaqFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpSubscriptionCancelOneFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpSubscriptionCancelTwoFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileAboutFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileDetailsFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfilePromocodeFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfilePromocodeUnauthorizedFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileRegFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileSmsCodeFragment
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment
import ru.quavotia.mult.mobile.view.MyView
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Faq
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.shared.OfferPromo
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Navigation screens.
 *
 * Link between the desired action and the fragment or activity it opens.
 */
class Screens {

    /**
     * The start destination; it takes no arguments, so every instance builds an equivalent
     * MainFragment.
     */
    class MainScreen : SupportAppScreen() {
        override fun getFragment() = MainFragment.newInstance()
    }

    /**
     * A null rubricId, the default, is passed to CatalogFragment unchanged, so the fragment alone
     * decides what a catalog without a rubric shows.
     */
    class RubricsScreen(val rubricId: String? = null) : SupportAppScreen() {
        override fun getFragment() = CatalogFragment.newInstance(rubricId)
    }

    /**
     * Opening without an argument passes MyView.Section.NONE rather than null, so MyFragment
     * always receives a section value.
     */
    class MyScreen(val section: MyView.Section = MyView.Section.NONE) : SupportAppScreen() {
        override fun getFragment() = MyFragment.newInstance(section)
    }

    class ProfileScreen : SupportAppScreen() {
        override fun getFragment() = ProfileFragment.newInstance()
    }

    /**
     * This LaunchContext is a separate enum type from the one in ProfileSmsCodeScreen, even though
     * their constants match. Passing one where the other is expected does not compile, so moving
     * from registration to the SMS step needs an explicit mapping between them.
     */
    class ProfileRegScreen(val launchContext: LaunchContext = LaunchContext.OTHER) : SupportAppScreen() {
        enum class LaunchContext {
            SUBSCRIPTION, OTHER
        }

        override fun getFragment() = ProfileRegFragment.newInstance(launchContext)
    }

    /**
     * phoneNumber and email are both required and go to the fragment factory in this order. Both
     * are String, so swapping them at a call site still compiles.
     */
    class ProfileSmsCodeScreen(
        val phoneNumber: String,
        val email: String,
        val launchContext: LaunchContext = LaunchContext.OTHER
    ) :
        SupportAppScreen() {
        /**
         * Has the same constants as ProfileRegScreen.LaunchContext but is not interchangeable with
         * it; OTHER is the default when no context is given.
         */
        enum class LaunchContext {
            SUBSCRIPTION, OTHER
        }

        override fun getFragment() = ProfileSmsCodeFragment.newInstance(phoneNumber, email, launchContext)
    }

    class ProfileDetailsScreen : SupportAppScreen() {
        override fun getFragment() = ProfileDetailsFragment.newInstance()
    }

    class ProfileAboutScreen : SupportAppScreen() {
        override fun getFragment() = ProfileAboutFragment.newInstance()
    }

    class ProfilePromocodeScreen : SupportAppScreen() {
        override fun getFragment() = ProfilePromocodeFragment.newInstance()
    }

    class ProfilePromocodeUnauthorizedScreen : SupportAppScreen() {
        override fun getFragment() = ProfilePromocodeUnauthorizedFragment.newInstance()
    }

    /**
     * Unlike its neighbours, this screen calls HelpFragment's constructor directly rather than a
     * newInstance factory, so the fragment gets no arguments from here.
     */
    class HelpScreen : SupportAppScreen() {
        override fun getFragment() = HelpFragment()
    }

    class FaqScreen : SupportAppScreen() {
        override fun getFragment() = FaqFragment.newInstance()
    }

    /**
     * Holds the selected Faq entry and hands it to FaqAnswerFragment, which means an answer screen
     * cannot be opened without a Faq object.
     */
    class FaqAnswerScreen(val faq: Faq) : SupportAppScreen() {
        override fun getFragment() = FaqAnswerFragment.newInstance(faq)
    }

    class PurchaseCancelPurchaseScreen : SupportAppScreen() {
        override fun getFragment() = PurchaseCancelPurchaseFragment.newInstance()
    }

    class PurchaseCancelPollScreen : SupportAppScreen() {
        override fun getFragment() = PurchaseCancelPollFragment.newInstance()
    }

    /**
     * Both parameters are String and are forwarded in the order text then key. Swapping them at a
     * call site compiles silently and gives the fragment the wrong value for each.
     */
    class PurchaseCancelSecondScreen(val questionText: String, val questionKey: String) :
        SupportAppScreen() {
        override fun getFragment() = PurchaseCancelSecondFragment.newInstance(questionText, questionKey)
    }

    /**
     * The two listeners are optional lambdas defaulting to null and are forwarded with the banner.
     * Any lambda given here stays referenced by this screen object as well as being passed to the
     * fragment.
     */
    class FullscreenBannerScreen(
        val pageBanner: PageBanner,
        val additionalOkListener: (() -> Unit)? = null,
        val additionalCancelListener: (() -> Unit)? = null
    ) : SupportAppScreen() {
        override fun getFragment() = FullscreenBannerFragment.newInstance(pageBanner, additionalOkListener, additionalCancelListener)
    }

    /**
     * purchase defaults to null, so ThanksFragment can be opened with or without a specific
     * MultPurchase.
     */
    class ThanksScreen(val purchase: MultPurchase? = null) : SupportAppScreen() {
        override fun getFragment() = ThanksFragment.newInstance(purchase)
    }

    /**
     * Both variants receive the same episodes and title; only the kind of fragment differs.
     */
    class DownloadOptionsScreen(val episodes: List<Episode>, val title: String) : SupportAppScreen() {
        /**
         * isScreenLarge on the application instance is checked each time the router asks for the
         * fragment. On a large screen this returns DownloadOptionsDialogFragment; otherwise it
         * returns the full-screen DownloadOptionsFragment.
         */
        override fun getFragment(): Fragment =
            if (App.instance.isScreenLarge()) {
                DownloadOptionsDialogFragment.newInstance(episodes, title)
            } else {
                DownloadOptionsFragment.newInstance(episodes, title)
            }
    }

    class DownloadedEpisodesScreen(val movieTitle: String) : SupportAppScreen() {
        override fun getFragment() = DownloadedEpisodesFragment.newInstance(movieTitle)
    }

    class DownloadedTracksScreen(val albumTitle: String) : SupportAppScreen() {
        override fun getFragment() = DownloadedTracksFragment.newInstance(albumTitle)
    }

    /**
     * Opens PlayerActivity rather than a fragment. The private constructor means instances come
     * only from episodesPlayer or streamsPlayer, and each of those fills exactly one of the two
     * lists.
     */
    class PlayerScreen private constructor() : SupportAppScreen() {
        /**
         * The list properties are mutable and nullable so the companion factories can fill them
         * through apply after construction.
         */
        var episodes: List<Episode>? = null
        /**
         * Shared by both modes and forwarded to the intent builder as-is, with no range check
         * here.
         */
        var startIndex: Int = 0
        var streams: List<Stream>? = null

        companion object {
            /**
             * Sets episodes and startIndex and leaves streams null, so getActivityIntent takes the
             * episodes branch whenever the list is non-empty.
             */
            fun episodesPlayer(episodes: List<Episode>, startIndex: Int) = PlayerScreen().apply {
                this.episodes = episodes
                this.startIndex = startIndex
            }

            /**
             * Sets streams and startIndex and leaves episodes null, so getActivityIntent can reach
             * the streams branch.
             */
            fun streamsPlayer(streams: List<Stream>, startIndex: Int) = PlayerScreen().apply {
                this.streams = streams
                this.startIndex = startIndex
            }
        }

        /**
         * A fragment-based stream player. It is its own SupportAppScreen and shares no state with
         * the enclosing PlayerScreen; only the class name is nested.
         */
        class StreamPlayerScreen(val streams: List<Stream>, val startIndex: Int) :
            SupportAppScreen() {
            override fun getFragment() = StreamPlayerFragment.newInstance(streams, startIndex)
        }

        /**
         * A fragment-based counterpart for episodes that goes straight to PlayerFragment instead
         * of launching PlayerActivity.
         */
        class EpisodePlayerScreen(val episodes: List<Episode>, val startIndex: Int) :
            SupportAppScreen() {
            override fun getFragment() = PlayerFragment.newInstance(episodes, startIndex)
        }

        /**
         * Chooses the intent from whichever list is non-null and non-empty, checking episodes
         * first. An empty list counts as missing: episodesPlayer(emptyList(), 0) skips both
         * branches and throws IllegalArgumentException when the router asks for the intent.
         */
        override fun getActivityIntent(context: Context): Intent {
            return when {
                // The !! operators are needed because episodes is a mutable var, which Kotlin will
                // not smart-cast after the null check.
                episodes != null && episodes!!.any() -> PlayerActivity.getPlayerIntent(context, episodes!!, startIndex)
                streams != null && streams!!.any() -> PlayerActivity.getStreamPlayerIntent(context, streams!!, startIndex)
                else -> throw IllegalArgumentException("Please provide streams or episodes")
            }
        }
    }

    class TimerSetterScreen : SupportAppScreen() {
        override fun getFragment() = TimerSetterFragment.newInstance()
    }

    class TimerLockScreen : SupportAppScreen() {
        override fun getFragment() = TimerLockFragment.newInstance()
    }

    class HelpSubscriptionCancelOneScreen : SupportAppScreen() {
        override fun getFragment() = HelpSubscriptionCancelOneFragment.newInstance()
    }

    class HelpSubscriptionCancelTwoScreen : SupportAppScreen() {
        override fun getFragment() = HelpSubscriptionCancelTwoFragment.newInstance()
    }

    class MovieScreen(val movie: Movie) : SupportAppScreen() {
        override fun getFragment() = MovieFragment.newInstance(movie)
    }

    /**
     * code is a list of Ints handed to CodeFragment together with successSubject. blocking
     * defaults to false and hinted to true, and all four go to the factory in this order.
     */
    class CodeScreen(
        val code: List<Int>,
        val successSubject: CompletableSubject,
        val blocking: Boolean = false,
        val hinted: Boolean = true
    ) : SupportAppScreen() {
        override fun getFragment() = CodeFragment.newInstance(code, successSubject, blocking, hinted)
    }

    /**
     * The subject's element type is List<Int>, the same type CodeScreen accepts as its code.
     */
    class CodeDefineScreen(val codeSubject: PublishSubject<List<Int>>) : SupportAppScreen() {
        override fun getFragment() = CodeDefineFragment.newInstance(codeSubject)
    }

    class NewsScreen : SupportAppScreen() {
        override fun getFragment() = NewsFragment.newInstance()
    }

    class StreamsScreen : SupportAppScreen() {
        override fun getFragment() = StreamsFragment.newInstance()
    }

    class SearchScreen : SupportAppScreen() {
        override fun getFragment() = SearchFragment.newInstance()
    }

    class ThemeScreen(val theme: Theme) : SupportAppScreen() {
        override fun getFragment() = ThemeFragment.newInstance(theme)
    }

    class TutorialScreen : SupportAppScreen() {
        override fun getFragment() = TutorialFragment.newInstance()
    }

    class SubscriptionScreen : SupportAppScreen() {
        override fun getFragment() = SubscriptionFragment.newInstance()
    }

    class TextScreen(val title: String, val text: String) : SupportAppScreen() {
        override fun getFragment() = TextFragment.newInstance(title, text)
    }

    class OfferScreen(val offerPromo: OfferPromo) : SupportAppScreen() {
        override fun getFragment() = OfferFragment.newInstance(offerPromo)
    }

    /**
     * Overrides only getActivityIntent, so the router launches AudioPlayerActivity for the given
     * TrackQueue instead of adding a fragment.
     */
    class AudioPlayerScreen(val queue: TrackQueue) : SupportAppScreen() {
        override fun getActivityIntent(context: Context) = AudioPlayerActivity.getIntent(context, queue)
    }

    class MusicScreen : SupportAppScreen() {
        override fun getFragment() = MusicFragment.newInstance()
    }

    class AlbumScreen(val album: Album) : SupportAppScreen() {
        override fun getFragment() = AlbumFragment.newInstance(album)
    }

    class PlaylistEpisodesScreen(val playlist: EpisodesPlaylist) : SupportAppScreen() {
        override fun getFragment() = PlaylistEpisodesFragment.newInstance(playlist)
    }

    /**
     * The episode and addSubject are passed together to the fragment factory. The caller keeps its
     * own reference to the subject it created.
     */
    class PlaylistEpisodeChooseScreen(
        val episode: Episode,
        val addSubject: CompletableSubject
    ) : SupportAppScreen() {
        override fun getFragment() = PlaylistEpisodeChooseFragment.newInstance(episode, addSubject)
    }

    /**
     * Takes the same episode and subject shape as PlaylistEpisodeChooseScreen, so a caller can
     * hand one subject to either screen.
     */
    class PlaylistEpisodeCreateScreen(val episode: Episode, val addSubject: CompletableSubject) :
        SupportAppScreen() {
        override fun getFragment() = PlaylistEpisodeCreateFragment.newInstance(episode, addSubject)
    }

    class PlaylistTracksScreen(val playlist: TracksPlaylist) : SupportAppScreen() {
        override fun getFragment() = PlaylistTracksFragment.newInstance(playlist)
    }

    /**
     * The track counterpart of PlaylistEpisodeChooseScreen, forwarding the track and its
     * CompletableSubject.
     */
    class PlaylistTrackChooseScreen(val track: Track, val addSubject: CompletableSubject) :
        SupportAppScreen() {
        override fun getFragment() = PlaylistTrackChooseFragment.newInstance(track, addSubject)
    }

    /**
     * Mirrors PlaylistEpisodeCreateScreen but for a Track.
     */
    class PlaylistTrackCreateScreen(val track: Track, val addSubject: CompletableSubject) :
        SupportAppScreen() {
        override fun getFragment() = PlaylistTrackCreateFragment.newInstance(track, addSubject)
    }

    class RateScreen : SupportAppScreen() {
        override fun getFragment() = RateFragment.newInstance()
    }

    /**
     * tag is required and is forwarded unchanged to NotSubscribedFragment.
     */
    class NotSubscribedScreen(val tag: String) : SupportAppScreen() {
        override fun getFragment() = NotSubscribedFragment.newInstance(tag)
    }

    /**
     * isProblem has three states, null by default, then true or false. All three reach
     * FeedbackFragment unchanged.
     */
    class FeedbackScreen(val isProblem: Boolean? = null) : SupportAppScreen() {
        override fun getFragment() = FeedbackFragment.newInstance(isProblem)
    }
}
