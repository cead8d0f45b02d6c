/*
 * Checks that a VIEW intent carrying a "shortcut" extra opens the matching phone screen; each test
 * passes the intent and the expected fragment class to LinkStart.open.
 */
package ru.quavotia.mult.mobile

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.mobile.ui.LinkStart
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment
import ru.quavotia.mult.mobile.ui.fragment.MyFragment
import ru.quavotia.mult.mobile.view.MyView
import ru.quavotia.mult.start.BackendTest

/** App shortcuts (res/xml/shortcuts: the "shortcut" extra) open their screens after the start. */
@RunWith(RobolectricTestRunner::class)
class ShortcutHandlerTest : BackendTest() {
    /**
     * Only the "shortcut" extra, holding the shortcut id, differs between the tests' intents.
     */
    private fun shortcut(id: String) = Intent(Intent.ACTION_VIEW).putExtra("shortcut", id)

    @Test
    fun catalogShortcutOpensTheCatalog() {
        LinkStart.open(shortcut("catalog"), CatalogFragment::class.java)
    }

    @Test
    fun downloadsShortcutOpensMyDownloads() {
        val shown = LinkStart.open(shortcut("downloads"), MyFragment::class.java)

        // "downloads" opens MyFragment, and its downloads section travels as the fragment's
        // "section" argument.
        assertEquals(MyView.Section.DOWNLOADS, shown.requireArguments().getSerializable("section"))
    }
}
