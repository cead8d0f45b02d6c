/*
 * Drives the phone app's audio screens in Robolectric against a stub backend that is started once
 * for the class. main launches the app, marks the stub's purchase paid and launches again, so
 * every test runs as a subscriber. Tests reach screens through PhoneHost.open, tap through view
 * bindings with tapShown, and wait with settle until a condition holds. play() turns the intent
 * that a track tap records into a built AudioPlayerActivity. requested() checks the stub's request
 * log.
 */
package ru.quavotia.mult.mobile.ui.activity

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowDialog
import ru.quavotia.mult.databinding.DialogPlaylistCreateBinding
import ru.quavotia.mult.databinding.DialogPlaylistSelectBinding
import ru.quavotia.mult.databinding.FragmentAlbumBinding
import ru.quavotia.mult.databinding.FragmentMusicBinding
import ru.quavotia.mult.mobile.ui.fragment.MusicFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackChooseFragment
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackCreateFragment
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment
import ru.quavotia.mult.mobile.ui.tapShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentCodeBinding
import ru.quavotia.mult.databinding.FragmentMyDownloadsBinding
import ru.quavotia.mult.databinding.ItemTrackBinding
import ru.quavotia.mult.mobile.ui.fragment.DownloadedTracksFragment
import ru.quavotia.mult.mobile.ui.fragment.MyDownloadsFragment
import ru.quavotia.mult.mobile.ui.fragment.MyFragment
import ru.quavotia.mult.mobile.view.MyView
import java.io.File
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.AlbumPresenter
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost.settle
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.stub.BackendStub
import ru.quavotia.mult.stub.Paid

/** On the phone: the audio player, its mini player, and downloaded tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // a tall phone shows the album's track list below its header
class AudioJobTest {

    companion object {
        /**
         * Set by backend() before any test of the class runs; main and requested() both read it.
         */
        lateinit var stub: BackendStub.Handle

        @BeforeClass @JvmStatic fun backend() { stub = PhoneHost.backend() }
    }

    // a subscriber: the launch after a test marked the session's purchase paid
    private val main by lazy { PhoneHost.start(); Paid.grant(stub); PhoneHost.start() }
    /**
     * An AlbumPresenter built around an empty Album is injected by the app's component only to
     * reach its musicRepo, the repository the tests query for bookmarks and albums.
     */
    private val musicRepo by lazy { AlbumPresenter(Album()).also { App.instance.appComponent.inject(it) }.musicRepo }

    /**
     * Reads the stub's request log under the log's own lock; any recorded request containing part
     * counts, so a path fragment is enough.
     */
    private fun requested(part: String) = synchronized(stub.state.requests) { stub.state.requests.any { it.contains(part) } }

    /** The track list on the screen, once it shows the track [title]. */
    private fun trackList(title: String): RecyclerView {
        // The lookup runs again on each call, because the list may not exist yet; it yields null
        // until a RecyclerView with a TracksRVAdapter is in the window.
        val list = { PhoneHost.views(main.window.decorView, RecyclerView::class.java).firstOrNull { it.adapter is TracksRVAdapter } }
        settle(main) { list()?.let { title in AppStart.texts(it) } == true }
        // The final !! relies on settle having returned only once the condition held.
        return list()!!
    }

    /** Taps the track [title] in the list and starts the audio player it asks for. */
    private fun play(list: RecyclerView, title: String): AudioPlayerActivity {
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in AppStart.texts(it) }.performClick()
        settle(main)
        // Robolectric records started activities instead of running them, so the intent the tap
        // produced is read from the main activity and checked to target the audio player.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AudioPlayerActivity::class.java.name, intent.component!!.className)
        // setup() takes the player through creation to resumed, with the intent it was started
        // with.
        return Robolectric.buildActivity(AudioPlayerActivity::class.java, intent).setup().get()
    }

    @Test
    fun aTrackOfAnAlbumPlaysInThePlayerAndTheMiniPlayerAndNextAndPreviousMoveThroughTheQueue() {
        // the music tab's subscription button, then its first album
        val music = FragmentMusicBinding.bind(PhoneHost.open(main, Screens.MusicScreen(), MusicFragment::class.java).requireView())
        // With a subscription in place, the music tab's image still leads to the subscription
        // screen, after which the music tab is opened again.
        tapShown(music.imageView)
        settle(main) { PhoneHost.current(main) is SubscriptionFragment }
        PhoneHost.open(main, Screens.MusicScreen(), MusicFragment::class.java)
        // The first child of the music tab's list is the album that is opened.
        tapShown(FragmentMusicBinding.bind(PhoneHost.current(main)!!.requireView()).trackList.getChildAt(0))
        settle(main) { PhoneHost.current(main) is AlbumFragment }
        val page = FragmentAlbumBinding.bind(PhoneHost.current(main)!!.requireView())
        // the heart fills as the album goes into the favourites, and empties as the next tap takes it out
        val heart = { shadowOf(page.favoriteImage.drawable).createdFromResId }
        tapShown(page.headerRow)
        settle(main) { heart() == R.drawable.ic_favorite }
        // The header row's tap stores the album as a bookmark: exactly one, titled "Колыбельные".
        assertEquals(listOf("Колыбельные"), PhoneHost.await(main, musicRepo.getBookmarks()).map { it.title })
        tapShown(page.headerRow)
        settle(main) { heart() == R.drawable.ic_favorite_border }
        assertEquals(emptyList<String>(), PhoneHost.await(main, musicRepo.getBookmarks()).map { it.title })
        // The action row opens a dialog, which is cancelled before the track list is used.
        tapShown(page.actionRow)
        settle(main) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().cancel()
        val player = play(trackList("Спи, малыш"), "Спи, малыш")
        val screen = player.viewBinding
        val mini = main.viewBinding.miniPlayer
        // A title counts as shown only when the full player and the mini player both carry it and
        // the mini player is visible.
        val shown = { title: String -> screen.trackNameText.text == title && mini.tvTitle.text == title && mini.root.isShown }
        settle(main) { shown("Спи, малыш") }
        assertTrue(shown("Спи, малыш") && mini.tvSubtitle.text == "Колыбельные")

        // Playback is running at this point, so the play/pause button pauses it.
        tapShown(screen.playPauseButton)
        settle(main) { !player.presenter.audioPlayer.isPlaying }
        assertFalse(player.presenter.audioPlayer.isPlaying)
        // Each listed control must be visible and laid out with a width.
        listOf(screen.downloadButton, screen.bookmarkButton, screen.lockButton, screen.standByImage, mini.btnPlayPause, mini.btnClose).forEach { assertTrue(it.isShown && it.width > 0) }
        tapShown(screen.forwardButton)
        settle(main) { shown("Лунный кот") }
        // Moving forward makes the player fetch the next track's audio file from the stub.
        assertTrue(requested("/media/audio/20102.mp3"))
        tapShown(screen.rewindButton)
        // Starting from the second track, the first rewind goes back to the first track and the
        // second goes to the album's last track.
        tapShown(screen.rewindButton)
        // before the first track comes the album's last
        settle(main) { shown("Тихий вечер") }
        assertTrue(shown("Тихий вечер"))
    }

    @Test
    fun theRunningTimersButtonInThePlayerStopsTheTimerOnceTheHintedCodeIsTyped() {
        val album = PhoneHost.await(main, musicRepo.getAlbum("201"))
        PhoneHost.open(main, Screens.AlbumScreen(album), AlbumFragment::class.java)
        val player = play(trackList("Лунный кот"), "Лунный кот")
        // The timer is set straight through the main activity's parental control, for 30 minutes,
        // and the player then shows its timer in place of the stand-by image.
        main.parentControl.setTimer(30)
        settle(main) { player.viewBinding.standByTimer.isShown }

        tapShown(player.viewBinding.standByTimer)
        settle(main)
        // Tapping the timer opens the code screen in the player's own container.
        val code = FragmentCodeBinding.bind(player.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        val digits = listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")
        // Keys are listed in digit order, so labelDigit10 sits at index 0 and is the zero key.
        val keys = with(code.keyboard.binding) { listOf(labelDigit10, labelDigit1, labelDigit2, labelDigit3, labelDigit4, labelDigit5, labelDigit6, labelDigit7, labelDigit8, labelDigit9) }
        // The hint spells the code as digit words separated by ", "; each word's index in digits
        // picks its key, and the app settles after every press.
        code.codeHintText.text.split(", ").forEach { keys[digits.indexOf(it)].performClick(); settle(main) }

        // Typing the hinted code stops the timer, brings the stand-by image back and shows the
        // "Timer off" toast.
        assertFalse(main.parentControl.isTimerSet)
        assertTrue(player.viewBinding.standByImage.isShown && !player.viewBinding.standByTimer.isShown)
        assertEquals("Timer off", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDownloadedTrackIsListedInMyDownloadsAndPlaysFromThePhone() {
        val album = PhoneHost.await(main, musicRepo.getAlbum("201"))
        PhoneHost.open(main, Screens.AlbumScreen(album), AlbumFragment::class.java)
        val row = trackList("Спи, малыш").let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { "Спи, малыш" in AppStart.texts(it) } }
        tapShown(ItemTrackBinding.bind(row).ivDownload)
        // The download is expected under the app's external files directory, at audio/<album
        // id>/<track id>.mp3.
        val file = File(main.getExternalFilesDir(null), "audio/201/20101.mp3")
        val manager = main.presenter.downloadsManager
        // Waits until the downloads manager lists track 20101.
        settle(main) { PhoneHost.await(main, manager.downloadsT).any { it.id == "20101" } }
        // The file must be non-empty, and the track's details must have been fetched from the
        // stub.
        assertTrue(file.length() > 0 && requested("GET /api/v1/tracks/20101"))

        val my = PhoneHost.open(main, Screens.MyScreen(MyView.Section.DOWNLOADS), MyFragment::class.java)
        // The My screen's downloads section is a child fragment; its queueList lists downloaded
        // albums, and only one is expected.
        val albums = FragmentMyDownloadsBinding.bind(my.childFragmentManager.fragments.filterIsInstance<MyDownloadsFragment>().single().requireView()).queueList
        settle(main) { albums.adapter!!.itemCount == 1 }
        albums.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(main) { PhoneHost.current(main) is DownloadedTracksFragment }
        // Requests made before playback are counted here, so the check at the end looks only at
        // later ones.
        val asked = stub.state.requests.size
        val player = play(trackList("Спи, малыш"), "Спи, малыш")
        // the player reads the file: its two seconds are known without asking the backend
        settle(main) { player.viewBinding.durationText.text == "00:02" }
        assertEquals("00:02", player.viewBinding.durationText.text.toString())
        // Later requests must not name the track: its duration came from the file on the phone.
        assertFalse(synchronized(stub.state.requests) { stub.state.requests.drop(asked).toString() }.contains("20101"))
    }

    @Test
    fun aTracksHeartPutsItIntoANewPlaylistThroughTheChooseAndCreateDialogs() {
        val album = PhoneHost.await(main, musicRepo.getAlbum("201"))
        PhoneHost.open(main, Screens.AlbumScreen(album), AlbumFragment::class.java)
        // The list and the row are looked up again on every call, since dialogs come and go
        // between the taps.
        val heart = { trackList("Звёздочки").let { l -> ItemTrackBinding.bind((0 until l.childCount).map { l.getChildAt(it) }.first { "Звёздочки" in AppStart.texts(it) }).ivBookmark } }
        // Waits until a fragment of the given type is showing its dialog, then returns the parent
        // of dialogContainer as the root that the dialog's binding is bound to.
        fun <T : DialogFragment> dialog(type: Class<T>): View {
            settle(main) { main.supportFragmentManager.fragments.any { type.isInstance(it) && type.cast(it)!!.dialog?.isShowing == true } }
            return (main.supportFragmentManager.fragments.first { type.isInstance(it) } as DialogFragment).dialog!!.findViewById<View>(R.id.dialogContainer)!!.parent as View
        }
        tapShown(heart())
        // With no playlists yet, the choose dialog's icon leads to the create dialog.
        tapShown(DialogPlaylistSelectBinding.bind(dialog(PlaylistTrackChooseFragment::class.java)).iconImage)
        val create = DialogPlaylistCreateBinding.bind(dialog(PlaylistTrackCreateFragment::class.java))
        create.nameInput.setText("Вечер")
        tapShown(create.confirmButton)
        // Confirming the name "Вечер" closes the create dialog.
        settle(main) { main.supportFragmentManager.fragments.none { it is PlaylistTrackCreateFragment } }

        tapShown(heart())
        val choose = DialogPlaylistSelectBinding.bind(dialog(PlaylistTrackChooseFragment::class.java))
        // On the second tap the choose dialog lists the new playlist.
        settle(main) { "Вечер" in PhoneHost.dialogTexts() }
        tapShown(choose.createButton)
        // The create button closes the choose dialog.
        settle(main) { main.supportFragmentManager.fragments.none { it is PlaylistTrackChooseFragment } }
    }
}
