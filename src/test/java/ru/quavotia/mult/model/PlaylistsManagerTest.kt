/*
 * Tests PlaylistsManager over Paper storage, with the Rx io and computation schedulers made
 * synchronous. Both repos share an IDataSource proxy that throws on every call, so every result
 * must come from local storage. The tests save episode playlists, read them back through
 * episodesPlaylists, and watch what the statusEpisodes and statusTracks streams publish.
 */
package ru.quavotia.mult.model

import io.paperdb.Paper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.EpisodesCache
import ru.quavotia.mult.model.cache.MusicCache
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MusicRepo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistsManagerTest {
    private lateinit var manager: PlaylistsManager

    @Before
    fun setUp() {
        // Trampoline runs io and computation work on the calling thread, so blockingAwait returns
        // only after the save and observers have their values at once; tearDown resets these hooks
        // for later tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        Paper.init(RuntimeEnvironment.getApplication())
        // Any call to the network layer fails with UnsupportedOperationException, so the test
        // fails if the manager reaches the network.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDataSource::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as IDataSource
        manager = PlaylistsManager(EpisodesRepo(api, EpisodesCache()), MusicRepo(api, MusicCache(Paper.book("music"))))
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun savingMergesByTitleAndPublishesTheStoredLists() {
        // Subscribed before either save, so the observer records one publication per save.
        val published = manager.statusEpisodes().test()
        manager.saveEpisodesPlaylists(listOf(EpisodesPlaylist("Cats", listOf(Episode("1"))))).blockingAwait()
        // Second save: "Cats" comes again with episode "2" only, and "Dogs" is new.
        manager.saveEpisodesPlaylists(listOf(EpisodesPlaylist("Cats", listOf(Episode("2"))), EpisodesPlaylist("Dogs"))).blockingAwait()

        val stored = manager.episodesPlaylists.blockingGet()
        // Merging by title keeps "Cats" in first place and adds "Dogs" after it rather than
        // duplicating "Cats".
        assertEquals(listOf("Cats", "Dogs"), stored.map { it.title })
        // The stored "Cats" holds ["2"], not ["1", "2"]: a saved list replaces the episodes of the
        // list with the same title.
        assertEquals(listOf("2"), stored[0].episodes.map { it.id })
        published.assertValueCount(2)
        // The last published value matches the stored titles, so subscribers see the same lists
        // that a read returns.
        assertEquals(stored.map { it.title }, published.values().last().map { it.title })
    }

    @Test
    fun clearEmptiesBothKindsAndTellsSubscribers() {
        manager.saveEpisodesPlaylists(listOf(EpisodesPlaylist("Cats"))).blockingAwait()
        // Subscribed after the save; assertValue below needs exactly one value, so subscribing
        // must not replay the saved "Cats" list.
        val episodes = manager.statusEpisodes().test()
        val tracks = manager.statusTracks().test()

        // clear must also empty the track playlists, even though this test saved none.
        manager.clear().blockingAwait()

        assertEquals(emptyList<EpisodesPlaylist>(), manager.episodesPlaylists.blockingGet())
        episodes.assertValue(emptyList())
        tracks.assertValue(emptyList())
    }
}
