/*
 * Tests the TV home-screen channels end to end. An ACTION_INITIALIZE_PROGRAMS broadcast must make
 * the app insert channels and preview programs into a ContentProvider registered under the TV
 * authority that keeps every inserted row. Each program's intent URI must resolve to
 * SplashActivity, whose next started activity is then built as MainActivity to check the fragment
 * it shows. The class extends TvHost and uses its idle, main and navigate to run the main screen.
 */
package ru.quavotia.mult.tv

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.media.tv.TvContract
import android.net.Uri
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.quavotia.mult.tv.ui.activity.MainActivity
import ru.quavotia.mult.tv.ui.activity.SplashActivity
import ru.quavotia.mult.tv.ui.fragment.MovieFragment
import ru.quavotia.mult.tv.ui.fragment.ThemeFragment
import ru.quavotia.mult.tv.ui.fragment.TvHost

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class RunOnInstallReceiverTest : TvHost() {

    /** The platform TV provider: keeps what the app inserted. */
    class TvProvider : ContentProvider() {
        /**
         * Row ids start at 1 and grow with each insert across both tables, so every returned uri
         * is distinct.
         */
        private var nextId = 1L
        val channels = mutableListOf<ContentValues>()
        val programs = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Inserts are serialized on the provider, so each list change and its id increment
            // happen together.
            synchronized(this) {
                (if (uri == TvContract.Channels.CONTENT_URI) channels else programs).add(values!!)
                return ContentUris.withAppendedId(uri, nextId++)
            }
        }
        /**
         * Deletes and updates report one row affected and change nothing; queries return no
         * cursor.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 1
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun installFillsTheHomeScreenChannelsWhoseItemsOpenTheirMovieOrTheme() {
        // Registers the provider under TvContract.AUTHORITY, so the app's resolver calls reach
        // this instance.
        val provider = Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
        // installed, not started yet: only the broadcast publishes the channels
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(TvContract.ACTION_INITIALIZE_PROGRAMS).setPackage(RuntimeEnvironment.getApplication().packageName))
        idle(40)

        val links = provider.channels.map { it.getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI) }
        // containsAll allows more channels beyond these four link uris.
        assertTrue(links.toString(), links.containsAll(listOf("channel://mult/recommended", "channel://mult/new", "channel://mult/favorites", "channel://mult/themes")))
        val programs = provider.programs.map { it.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI) }
        // Theme 301 is the only program checked by exact uri; movie programs are matched by prefix
        // alone.
        assertTrue(programs.toString(), programs.contains("channel://mult/theme/301"))
        assertTrue(programs.toString(), programs.any { it.startsWith("channel://mult/movie/") })

        assertEquals(ThemeFragment::class.java, openItem("channel://mult/theme/301").javaClass)
        // Opens the first movie program found, whatever its id.
        assertEquals(MovieFragment::class.java, openItem(programs.first { it.startsWith("channel://mult/movie/") }).javaClass)
    }

    @Test
    fun aChannelLinkWithoutAPathStartsTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // A channel uri with nothing after the host.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("channel://mult"))).setup()
        var next: Intent? = null
        // Polls for up to 200 idle steps and stops checking once an activity start appears; if
        // none does, next stays null and the !! fails.
        repeat(200) { if (next == null) { idle(1); next = shadowOf(app).nextStartedActivity } }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    /** Opens a channel item as the home screen does: its intent to the activity that takes it, which hands on to the main screen. */
    private fun openItem(uri: String): Fragment {
        val app = RuntimeEnvironment.getApplication()
        val item = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // The item's intent must resolve through the manifest to SplashActivity, as the home
        // screen would find it.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(item, 0)!!.activityInfo.name)
        // Drops activity starts left by earlier steps, so the next one seen comes from this
        // splash.
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(SplashActivity::class.java, item).setup()
        var next: Intent? = null
        repeat(200) { if (next == null) { idle(1); next = shadowOf(app).nextStartedActivity } }
        // The intent the splash started is given to MainActivity, which is stored in main; the
        // fragment navigate returns with an empty block is what the caller checks.
        main = Robolectric.buildActivity(MainActivity::class.java, next!!).setup().get()
        return navigate {}
    }
}
