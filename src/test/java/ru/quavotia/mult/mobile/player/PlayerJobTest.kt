/*
 * Plays media in PlayerActivity and AudioPlayerActivity against the backend replacement and checks
 * what reaches the backend, local storage and the UI. Repositories and managers come from the
 * app's own dependency graph, reached by injecting a throwaway presenter, and their Singles are
 * awaited by pumping the main looper. Players are built from intents either made directly or
 * recorded on the main activity's shadow, then destroyed with pause, stop and destroy so their
 * save and cleanup paths run. Timed rules use a TestScheduler installed before the player starts,
 * and requests are checked by substring over the stub's recorded lines.
 */
package ru.quavotia.mult.mobile.player

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import io.paperdb.Paper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.io.File
import java.net.ConnectException
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentDownloadOptionsBinding
import ru.quavotia.mult.databinding.FragmentDownloadedEpisodesBinding
import ru.quavotia.mult.databinding.FragmentMyDownloadsBinding
import ru.quavotia.mult.databinding.FragmentPlayerBinding
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsDialogFragment
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsFragment
import ru.quavotia.mult.mobile.ui.fragment.DownloadedEpisodesFragment
import ru.quavotia.mult.mobile.ui.fragment.MyDownloadsFragment
import ru.quavotia.mult.mobile.ui.fragment.MyFragment
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.open
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.settle
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.PlayerPresenter
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.mobile.view.MyView
import androidx.recyclerview.widget.RecyclerView
import ru.quavotia.mult.databinding.FragmentPlayerStreamBinding
import ru.quavotia.mult.mobile.presenter.NewsPresenter
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment
import ru.quavotia.mult.mobile.ui.fragment.TimerSetterFragment
import ru.quavotia.mult.mobile.ui.tapShown
import ru.quavotia.mult.stub.Paid
import ru.quavotia.mult.ui.player.exo.ExoVideoPlayer
import com.google.android.exoplayer2.Player

/** Mobile playback against the backend replacement: episode player, offline playback, live channels, downloads. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobTest : BackendTest() {
    /**
     * Read on each use, so it always returns the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    // the graph's own objects, reached through a presenter it injects
    private val graph by lazy { PlayerPresenter(AndroidSchedulers.mainThread(), ArrayList(), 0).also { App.instance.appComponent.inject(it) } }

    /**
     * Several tests install a TestScheduler as the computation scheduler; it is reset after each
     * test.
     */
    @After fun resetSchedulers() = RxJavaPlugins.reset()

    /** Runs the main looper, moving its clock on, while background threads answer. */
    private fun idleUntil(ms: Long = 10000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) {
            // Each round moves the main looper's clock 100 ms and sleeps 50 ms of real time for
            // network threads; it returns on done() or timeout without failing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Subscribes on the calling thread and pumps the looper until a value arrives; if none arrives
     * within idleUntil's 10 s, the !! throws.
     */
    private fun <T : Any> await(single: Single<T>): T {
        var result: T? = null
        single.subscribe({ result = it }, { throw it })
        idleUntil { result != null }
        return result!!
    }

    /**
     * Movie 101's episodes in number order, mapped from the API shape by doMap.
     */
    private fun movieEpisodes(): List<Episode> =
        await(graph.episodesRepo.getEpisodes("materials?movie_id=101&sort=number")).doMap()

    /**
     * A substring match on recorded request lines, taken under the list's lock.
     */
    private fun requested(part: String) = synchronized(stub.state.requests) { stub.state.requests.any { it.contains(part) } }

    @Test
    fun episodePlayerLoadsTheSavedQualityAndSavesTheWatchedPositionToHistory() {
        // Saved before the player is built, so the player reads Q720 when it asks for the stream.
        val settings = await(graph.settingsProvider.getSettings()).apply { viewQuality = Settings.Quality.Q720 }
        graph.settingsProvider.putSettings(settings).blockingAwait()
        val episodes = movieEpisodes()

        val player = Robolectric.buildActivity(PlayerActivity::class.java, PlayerActivity.getPlayerIntent(app, episodes, 0)).setup()
        // Waiting for the first 720p segment shows the chosen quality reached the media fetch.
        idleUntil { requested("/media/hls/10101/720p/seg0.ts") }
        assertTrue(stub.state.requests.toString(), requested("GET /api/v1/materials/10101?quality=720p"))
        val controls = FragmentPlayerBinding.bind(player.get().supportFragmentManager.findFragmentById(R.id.playerFragment)!!.requireView())
        // A seek bar maximum over 60000 means the duration is known and longer than the one-minute
        // mark set below.
        idleUntil { controls.seekBar.max > 60000 }
        // the user drags the seek bar to one minute, then leaves the player
        ReflectionHelpers.callInstanceMethod<Any>(controls.seekBar, "setProgressInternal", ClassParameter.from(Int::class.javaPrimitiveType, 60000),
            ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        // The position label reading 01:00 shows the player took the new position.
        idleUntil { controls.textSecond.text.toString() == "01:00" }
        // Destroying the player is what writes the watched position checked below.
        player.pause().stop().destroy()

        val history = await(graph.episodesRepo.getHistory())
        val watched = history.firstOrNull { it.id == "10101" }
        // At least 60000: the stored position may be a little past the minute.
        assertTrue("history: ${history.map { it.id to it.watchedPos }}", watched != null && watched.watchedPos >= 60000)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun anEpisodeTappedOnItsMoviesPagePlaysAndThePlayersAndTheChannelPlayersControlsWork() {
        // The first start's activity is dropped; after Paid.grant the app is started again and
        // only that activity is used.
        val main = PhoneHost.start().let { Paid.grant(stub); PhoneHost.start() }
        // the channel player in the main screen (the channels page shows no channels here: "Content is not available")
        val live = Stream("401", "Мульт-канал", null, "http://127.0.0.1:${stub.port()}/media/live/401/index.m3u8")
        open(main, Screens.PlayerScreen.StreamPlayerScreen(listOf(live), 0), StreamPlayerFragment::class.java)
        val channel = FragmentPlayerStreamBinding.bind(PhoneHost.current(main)!!.requireView())
        settle(main) { requested("/media/live/") }
        // the controls hide after three seconds; a touch brings them back
        idleUntil(4000)
        // Each touch is an ACTION_DOWN at (200, 100) on the player root, then 300 ms of idling.
        val touch = { channel.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 100f, 0)); idleUntil(300) }
        touch()
        // paused (as from the picture-in-picture action), the play button resumes the channel and pauses it again, its picture following
        val stream = PhoneHost.current(main) as StreamPlayerFragment
        // Reads which drawable resource the play button's current image was created from.
        val picture = { shadowOf(channel.buttonSecond.drawable).createdFromResId }
        stream.setPlaying(false)
        tapShown(channel.buttonSecond)
        assertTrue(stream.isPlaying && picture() == R.drawable.ic_pause_circle_outline)
        // Controls may have hidden again, so each tap is preceded by a touch.
        touch()
        tapShown(channel.buttonSecond)
        assertTrue(!stream.isPlaying && picture() == R.drawable.ic_play_circle_outline)
        // with no cast device the cast button keeps the channel on the phone
        touch()
        tapShown(channel.buttonFirst)
        idleUntil(1000)
        assertTrue(channel.playerView.isShown)
        touch()
        // Fullscreen is read from the SYSTEM_UI_FLAG_FULLSCREEN bit of the window's decor view.
        val fullscreen = { window: android.view.Window -> window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0 }
        // Here imageSecond must put the main window into fullscreen.
        tapShown(channel.imageSecond)
        idleUntil(1000)
        assertTrue(fullscreen(main.window))
        touch()
        tapShown(channel.imageFirst)

        // A NewsPresenter is injected only to reach the movies repository and load movie 103.
        val movie = await(NewsPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }.moviesRepo.getMovie("103"))
        open(main, Screens.MovieScreen(movie), MovieFragment::class.java)
        val episodes = PhoneHost.views(main.window.decorView, RecyclerView::class.java).first { it.adapter is EpisodesRVAdapter }
        // Row 1 is the movie's second episode; it must be bound before it can be tapped.
        settle(main) { episodes.findViewHolderForAdapterPosition(1) != null }
        tapShown(episodes.findViewHolderForAdapterPosition(1)!!.itemView)
        settle(main)
        // Pauses the main activity as the system would when the player activity comes up.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val fragment = activity.get().supportFragmentManager.findFragmentById(R.id.playerFragment) as PlayerFragment
        val c = FragmentPlayerBinding.bind(fragment.requireView())
        idleUntil { c.seekBar.max > 60000 }
        // paused (as from the picture-in-picture action), the play button resumes
        fragment.setPlaying(false)
        idleUntil(1000)
        assertFalse(fragment.isPlaying)
        // Playing resumes asynchronously, so the check waits up to two seconds.
        tapShown(c.buttonSecond)
        idleUntil(2000) { fragment.isPlaying }
        assertTrue(fragment.isPlaying)
        // In the episode player imageSecond opens a dialog, which is closed before going on.
        tapShown(c.imageSecond)
        idleUntil(2000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        val wasFullscreen = fullscreen(activity.get().window)
        // Only a change is required: panelThird must flip fullscreen whichever state it was in.
        tapShown(c.panelThird)
        idleUntil(1000)
        assertTrue(fullscreen(activity.get().window) != wasFullscreen)
        // Each control must be shown and laid out with a nonzero width.
        listOf(c.imageFirst, c.buttonFourth, c.buttonFirst, c.imageThird, c.imageFourth).forEach { assertTrue(it.isShown && it.width > 0) }
        // buttonFifth opens the timer setter, which is then dismissed.
        tapShown(c.buttonFifth)
        idleUntil(2000) { activity.get().supportFragmentManager.fragments.any { it is TimerSetterFragment } }
        assertTrue(activity.get().supportFragmentManager.fragments.any { it is TimerSetterFragment })
        (activity.get().supportFragmentManager.fragments.first { it is TimerSetterFragment } as TimerSetterFragment).dismiss()
        // buttonThird must lead to a request for material 10302.
        tapShown(c.buttonThird)
        idleUntil { requested("materials/10302") }
        assertTrue(requested("materials/10302"))
        activity.pause().stop().destroy()
    }

    @Test
    fun aDownloadedEpisodePlaysFromTheLocalWebServerWhileThePlayerIsOpen() {
        // Builds a download by hand: a one-segment HLS playlist and a segment of eight 188-byte
        // transport stream packets under the external files dir.
        val dir = File(app.getExternalFilesDir(null), "video/101/10101").apply { mkdirs() }
        val playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:140\n#EXTINF:140.0,\nseg0.ts\n#EXT-X-ENDLIST\n"
        File(dir, "index.m3u8").writeText(playlist)
        File(dir, "seg0.ts").writeBytes(ByteArray(188 * 8))
        // localPath is relative to the external files dir; the player serves it through its local
        // web server.
        val episode = movieEpisodes()[0].apply { localPath = "/video/101/10101/index.m3u8" }

        val player = Robolectric.buildActivity(PlayerActivity::class.java, PlayerActivity.getPlayerIntent(app, listOf(episode), 0)).setup()
        idleUntil(3000)
        // The local URL must serve exactly the playlist written above.
        assertEquals(playlist, URL(episode.localUrl).readText())
        // The segment is served from port 4242 at the same relative path.
        assertEquals(188 * 8, URL("http://127.0.0.1:4242/video/101/10101/seg0.ts").readBytes().size)
        // No material request shows the episode was not fetched from the backend.
        assertFalse(requested("materials/10101?"))
        player.pause().stop().destroy()

        // Once the player is destroyed the local server is gone, so a connection is refused.
        assertTrue(runCatching { URL(episode.localUrl).readText() }.exceptionOrNull() is ConnectException)
    }

    @Test
    fun aLiveChannelPlaysTenFreeMinutesForANonSubscriberThenThePlayerCloses() {
        // Installed before the player is built, so the free-time timer runs only when the clock is
        // advanced.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val channel = Stream("401", "Мульт-канал", null, "http://127.0.0.1:${stub.port()}/media/live/401/index.m3u8")

        val player = Robolectric.buildActivity(PlayerActivity::class.java, PlayerActivity.getStreamPlayerIntent(app, listOf(channel), 0)).setup()
        idleUntil { requested("/media/live/401/index.m3u8") }
        // Nine minutes in, the player must still be open.
        clock.advanceTimeBy(9, TimeUnit.MINUTES)
        idleUntil(500)
        assertFalse(player.get().isFinishing)

        // The tenth minute ends the free time and the player must finish.
        clock.advanceTimeBy(1, TimeUnit.MINUTES)
        idleUntil(2000) { player.get().isFinishing }
        assertTrue(player.get().isFinishing)
        // The player records the viewing under the Paper key "unsubscribedStreamViewed".
        assertNotNull(Paper.book().read<Long>("unsubscribedStreamViewed"))
        player.pause().stop().destroy()
    }

    @Test
    fun aChannelStartsPlayingAtItsFirstReadyState() = aChannelPlaysAfter(Player.STATE_READY)

    @Test
    fun aPlayingChannelGoesOnPlayingAfterARebuffer() = aChannelPlaysAfter(Player.STATE_READY, Player.STATE_BUFFERING, Player.STATE_READY)

    /** Opens a channel, delivers these states through its player's own listener, and finds it playing with the pause icon. */
    private fun aChannelPlaysAfter(vararg states: Int) {
        val channel = Stream("401", "Мульт-канал", null, "http://127.0.0.1:${stub.port()}/media/live/401/index.m3u8")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, PlayerActivity.getStreamPlayerIntent(app, listOf(channel), 0)).setup()
        idleUntil { requested("/media/live/401/index.m3u8") }
        val fragment = player.get().supportFragmentManager.findFragmentById(R.id.playerFragment) as StreamPlayerFragment
        // Reads the fragment's private player field to reach its listener.
        val exo = ReflectionHelpers.getField<ExoVideoPlayer>(fragment, "player")
        // the segments hold no picture: the states come through the player's own listener
        states.forEach { exo.playbackListener.onPlayerStateChanged(false, it) }
        val icon = shadowOf(FragmentPlayerStreamBinding.bind(fragment.requireView()).buttonSecond.drawable).createdFromResId
        // Playing requires all three: the Exo player's playWhenReady, the fragment's own flag and
        // the pause icon.
        assertTrue(exo.exoPlayer!!.playWhenReady && fragment.isPlaying && icon == R.drawable.ic_pause_circle_outline)
        player.pause().stop().destroy()
    }

    @Test
    fun anEpisodeDownloadedInTheChosenQualityIsListedAndPlaysOfflineAndTheNotificationsCancelStopsADownload() {
        val main = PhoneHost.start()
        // Destructuring needs at least two episodes of movie 101.
        val (first, second) = movieEpisodes()
        val phone = FragmentDownloadOptionsBinding.bind(open(main, Screens.DownloadOptionsScreen(listOf(first), "Ёжик и облако"), DownloadOptionsFragment::class.java).requireView())
        // Picks the original quality; the checks below show its requests ask for quality=720p.
        tapShown(phone.originalQualityButton)
        tapShown(phone.downloadButton)
        // The download is finished once its playlist.m3u8 file exists.
        val downloaded = File(app.getExternalFilesDir(null), "video/101/10101/playlist.m3u8")
        settle(main) { downloaded.exists() }
        // seg2 requested shows the download fetched past the first segments.
        assertTrue(requested("GET /api/v1/materials/10101?quality=720p") && requested("/media/hls/10101/720p/seg2.ts"))

        // a large screen shows the options as a dialog; the download is held after its first segment
        RuntimeEnvironment.setQualifiers("+large")
        val manager = open(main, Screens.DownloadOptionsScreen(listOf(second), "Ёжик и облако"), DownloadOptionsDialogFragment::class.java).presenter.downloadsManager
        val hold = CountDownLatch(1)
        // The first progress event between 1 and 99 for episode 10102 blocks that emission's
        // thread on the latch for up to 60 s, holding the download after its first segment.
        manager.episodesStatus.filter { it.id == "10102" && it.downloadProgress in 1..99 }.take(1).subscribe({ runCatching { hold.await(60, TimeUnit.SECONDS) } }, {})
        tapShown(ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionButton)!!)
        // Waits for the first segment and for the manager to report a download in progress.
        settle(main) { requested("/media/hls/10102/720p/seg0.ts") && manager.inProgress }
        // the download notification's cancel action goes to DownloadActionReceiver
        val notice = Robolectric.buildService(DownloadNotificationService::class.java, shadowOf(app).allStartedServices.last()).create().startCommand(0, 1)
        // Sends the first action of its foreground notification, the cancel action.
        shadowOf(notice.get()).lastForegroundNotification.actions[0].actionIntent.send()
        settle(main) { !manager.inProgress }
        // The latch is released only after the cancel took effect, so no further segment can be
        // fetched first.
        hold.countDown()
        val partial = File(app.getExternalFilesDir(null), "video/101/10102")
        // A cancelled download's partial folder must be removed.
        settle(main) { !partial.exists() }
        assertFalse(partial.exists() || requested("/media/hls/10102/720p/seg1.ts"))
        // Only the finished episode 10101 stays listed.
        assertEquals(listOf("10101"), await(manager.downloadsE).map { it.id })

        // the dialog's link leads to the downloads; the movie's downloaded episode plays from the phone
        open(main, Screens.DownloadOptionsScreen(listOf(second), "Ёжик и облако"), DownloadOptionsDialogFragment::class.java)
        // labelText3 in the dialog leads to My's downloads section.
        tapShown(ShadowDialog.getLatestDialog().findViewById<View>(R.id.labelText3)!!)
        settle(main) { PhoneHost.current(main) is MyFragment }
        val movies = FragmentMyDownloadsBinding.bind((PhoneHost.current(main) as MyFragment).childFragmentManager.fragments
            .filterIsInstance<MyDownloadsFragment>().single().requireView()).downloadList
        // One movie is downloaded, so the list must hold one row.
        settle(main) { movies.adapter!!.itemCount == 1 }
        movies.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(main) { PhoneHost.current(main) is DownloadedEpisodesFragment }
        val episodes = FragmentDownloadedEpisodesBinding.bind(PhoneHost.current(main)!!.requireView()).episodesList
        settle(main) { episodes.adapter!!.itemCount == 1 }
        assertTrue(PhoneHost.texts(main).contains(first.title))
        // The request count before playback, to check only requests made afterwards.
        val asked = stub.state.requests.size
        episodes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(main)
        // the phone's main screen pauses as the player starts
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val controls = FragmentPlayerBinding.bind(player.get().supportFragmentManager.findFragmentById(R.id.playerFragment)!!.requireView())
        idleUntil { controls.seekBar.max > 60000 }
        assertTrue(controls.seekBar.max > 60000)
        // No later request mentions 10101, so playback used the downloaded files.
        assertFalse(synchronized(stub.state.requests) { stub.state.requests.drop(asked).toString() }.contains("10101"))
        player.pause().stop().destroy()
    }

    @Test
    fun aReturningUserStartingWithoutNetworkReachesTheMainScreenAndTheEpisodeDownloadedBefore() {
        val main = PhoneHost.start()
        // Downloads one episode of movie 102 first, so it exists on the phone before the offline
        // start.
        val episodes = await(graph.episodesRepo.getEpisodes("materials?movie_id=102&sort=number")).doMap().take(1)
        tapShown(FragmentDownloadOptionsBinding.bind(open(main, Screens.DownloadOptionsScreen(episodes, "Космический кот"), DownloadOptionsFragment::class.java).requireView()).downloadButton)
        settle(main) { File(app.getExternalFilesDir(null), "video/102/10201/playlist.m3u8").exists() }

        // the app starts again (a new process: App makes its graph anew) with nothing listening at the backend's and the probe's port
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("mult.api.base.url", "http://127.0.0.1:$closed/api/v1/")
        System.setProperty("mult.probe.port", closed.toString())
        try {
            // Runs App.onCreate again, so its graph is rebuilt from the properties just set.
            App.instance.onCreate()
            val again = PhoneHost.start()
            val my = open(again, Screens.MyScreen(MyView.Section.DOWNLOADS), MyFragment::class.java)
            val movies = FragmentMyDownloadsBinding.bind(my.childFragmentManager.fragments.filterIsInstance<MyDownloadsFragment>().single().requireView()).downloadList
            // The earlier download must be listed although the backend cannot be reached.
            settle(again) { AppStart.texts(movies).contains("Космический кот") }
            assertTrue(AppStart.texts(movies).contains("Космический кот"))
        } finally {
            // Restores the stub's settings even when a check fails, so later tests reach the
            // backend.
            System.setProperty("mult.api.base.url", stub.baseUrl())
            System.setProperty("mult.probe.port", stub.port().toString())
        }
    }

    @Test
    fun theAudioPlayerPlaysTheChosenTrackOfTheQueue() {
        val media = "http://127.0.0.1:${stub.port()}/media/audio/"
        // A two-track queue starting at index 1, the second track.
        val queue = TrackQueue(mutableListOf(Track("20101", "Спи, малыш", fileUrl = media + "20101.mp3"),
            Track("20102", "Лунный кот", fileUrl = media + "20102.mp3")), 1)

        val player = Robolectric.buildActivity(AudioPlayerActivity::class.java, AudioPlayerActivity.getIntent(app, queue)).setup()
        idleUntil { requested("/media/audio/20102.mp3") }
        assertTrue(requested("/media/audio/20102.mp3"))
        // Only the chosen track is fetched; the first one in the queue is never requested.
        assertFalse(requested("/media/audio/20101.mp3"))
        player.pause().stop().destroy()
    }
}
