/*
 * Tests how TvChannelManager rewrites a channel's preview programs. Before each test, a freshly
 * destroyed Paper book gets a recommended channel with id 7. A ContentProvider under the TV
 * authority numbers inserted rows from 100 and records program inserts and deleted uris. The
 * repositories share a data source that throws on any call. Updates must delete the previous
 * programs, insert new ones on the stored channel id, and write the program paths back to the
 * book.
 */
package ru.quavotia.mult.tv

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.media.tv.TvContract
import android.net.Uri
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.MainPageCache
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.cache.ThemesCache
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MainPageRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.tv.channel.MultChannel
import ru.quavotia.mult.tv.ui.channel.TvChannelManager
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvChannelManagerTest {

    /** The TV provider: numbers inserted rows, keeps the program inserts and the deleted uris. */
    class FakeTvProvider : ContentProvider() {
        /**
         * Shared by every insert: the first program gets 100 and the next 101, which the deletion
         * check relies on.
         */
        var nextId = 100L
        val programs = mutableListOf<ContentValues>()
        val deleted = mutableListOf<Uri>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Only preview-program inserts are kept; other inserts just consume an id.
            if (uri == TvContract.PreviewPrograms.CONTENT_URI) programs.add(values!!)
            return ContentUris.withAppendedId(uri, nextId++)
        }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int { deleted.add(uri); return 1 }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    /**
     * Dynamic proxy for any interface T whose every method throws UnsupportedOperationException,
     * so any call on these dependencies fails the test.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as T

    private lateinit var provider: FakeTvProvider
    private lateinit var manager: TvChannelManager

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        provider = Robolectric.setupContentProvider(FakeTvProvider::class.java, TvContract.AUTHORITY)
        Paper.init(context)
        // Destroying the book first removes anything written earlier, so the channel written next
        // is the only stored state.
        Paper.book(TvChannelManager.BOOK_NAME).destroy()
        // Id 7 is what every inserted program must carry as its channel id.
        Paper.book(TvChannelManager.BOOK_NAME).write(TvChannelManager.RECOMMENDED_CHANNEL_KEY, MultChannel(7, "Recommended", "recommended"))
        val api = none<IDataSource>()
        manager = TvChannelManager(context, none<ILocalization>(), MainPageRepo(api, MainPageCache(), MoviesCache()),
            MoviesRepo(api, MoviesCache()), ThemesRepo(api, ThemesCache()))
    }

    @Test
    fun updateReplacesTheChannelProgramsAndStoresThem() {
        // The first update inserts programs for a and b as rows 100 and 101; the second must
        // delete exactly those two and then insert c as 102.
        manager.updateRecommended(listOf(Movie(id = "a", title = "A", thumbnailUrl = "http://x/a.jpg"), Movie(id = "b", title = "B", thumbnailUrl = "http://x/b.jpg"))).blockingAwait()
        manager.updateRecommended(listOf(Movie(id = "c", title = "C", thumbnailUrl = "http://x/c.jpg"))).blockingAwait()

        assertEquals(listOf(TvContract.buildPreviewProgramUri(100), TvContract.buildPreviewProgramUri(101)), provider.deleted)
        assertEquals("channel://mult/movie/c", provider.programs.last().getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI))
        // The channel id is read as a long; 7 comes from the channel written in setUp.
        assertEquals(7L, provider.programs.last().getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID))
        val stored = Paper.book(TvChannelManager.BOOK_NAME).read<MultChannel>(TvChannelManager.RECOMMENDED_CHANNEL_KEY)!!
        // Only c remains after the second update, so the stored program list is replaced, not
        // appended to.
        assertEquals(listOf("movie/c"), stored.programs.map { it.uriPath })
    }

    @Test
    fun aMovieWithoutAThumbnailStillGetsItsProgram() {
        // No thumbnailUrl is given, so the Movie keeps its default.
        manager.updateRecommended(listOf(Movie(id = "d", title = "D"))).blockingAwait()

        assertEquals("channel://mult/movie/d", provider.programs.last().getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI))
        val stored = Paper.book(TvChannelManager.BOOK_NAME).read<MultChannel>(TvChannelManager.RECOMMENDED_CHANNEL_KEY)!!
        assertEquals(listOf("movie/d"), stored.programs.map { it.uriPath })
    }

    @Test
    fun updateOfAChannelNeverCreatedFails() {
        // No new channel was written to the book, so updateNew must fail with exactly this
        // message; the assertion runs at once after test() subscribes, so the error must arrive
        // during subscription.
        manager.updateNew(listOf(Movie(id = "a"))).test().assertError { it.message == "new channel missing" }
    }
}
