/*
 * Drives the television audio screens under Robolectric: the music page's sections, an album
 * opened from one of them, and the player that a track click opens. The first test goes from the
 * music page to the album to the player. It checks the queue passed to the player and that the
 * backend recorded a GET for the chosen track's file. The second test opens the player directly
 * with a one-track queue and checks the text of each label.
 */
package ru.quavotia.mult.tv.ui.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.leanback.widget.ListRow
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentAudioPlayerBinding
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.tv.navigation.Screens

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class AudioFragmentTest : TvHost() {

    @Test
    fun musicSectionsOpenAnAlbumWhoseFreeTrackPlays() {
        val music = open(Screens.AudioScreen()) as AudioFragment
        // Exactly one RowFragment child must exist; single() fails the test if there are none or
        // several.
        val sections = music.childFragmentManager.fragments.filterIsInstance<RowFragment>().single()
        // the menu row, then one titled row for each section of the music page
        assertEquals(listOf("Lullabies", "Cartoon songs", "For exercise", "Tales", "Popular"),
            (1 until sections.adapter.size()).map { (sections.adapter.get(it) as ListRow).headerItem.name })
        assertTrue(texts(music).toString(), texts(music).contains("Lullabies"))
        // The album is picked by id, not by position, so the click does not depend on where it
        // sits in the rows.
        val lullabies = items(sections).filterIsInstance<Album>().first { it.id == "201" }

        val album = click(sections, lullabies)
        assertEquals(AlbumFragment::class.java, album.javaClass)
        assertEquals(1f, album.requireView().alpha)
        val tracks = items(rows(album, R.id.tracks_fragment)).filterIsInstance<Track>()
        assertEquals(listOf("Спи, малыш", "Лунный кот"), tracks.map { it.title })

        val player = click(rows(album, R.id.tracks_fragment), tracks[1])
        assertEquals(AudioPlayerFragment::class.java, player.javaClass)
        // The player receives the whole album, not just the clicked track. For the tracks Спи,
        // малыш and Лунный кот, clicking tracks[1] gives index 1 with both tracks still in the
        // queue.
        val queue = player.requireArguments().getParcelable<TrackQueue>("queue")!!
        assertEquals(1, queue.currentTrackIndex)
        assertEquals(tracks.map { it.id }, queue.tracks.map { it.id })
        // the player shows the track and fetches its file from the backend
        assertTrue(texts(player).toString(), texts(player).contains("Лунный кот"))
        // Only the URL's path is compared, in the form "GET /path" that the backend records. The
        // membership check runs while holding the list's monitor.
        val file = "GET " + java.net.URI(tracks[1].fileUrl).path
        assertTrue(stub.state.requests.toString(), synchronized(stub.state.requests) { file in stub.state.requests })
    }

    @Test
    fun thePlayerShowsTitleAlbumAndTimesEachInItsOwnLabel() {
        val track = Track("9", title = "Песенка", albumTitle = "Сборник", fileUrl = "file:///none.mp3", duration = 200)
        val player = open(Screens.AudioPlayerScreen(TrackQueue(mutableListOf(track))))
        val labels = TvFragmentAudioPlayerBinding.bind(player.requireView())
        // The duration is shown as minutes:seconds. 200 = 3·60 + 20 gives 03:20, and a player that
        // has not started shows 00:00.
        assertEquals(listOf("Песенка", "Сборник", "00:00", "03:20"),
            listOf(labels.titleView, labels.artistView, labels.currentTimeView, labels.totalTimeView).map { it.text.toString() })
    }
}
