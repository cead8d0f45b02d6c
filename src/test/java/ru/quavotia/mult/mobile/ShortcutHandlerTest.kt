package ru.quavotia.mult.mobile

import android.content.Intent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.mobile.ui.LinkStart
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment
import ru.quavotia.mult.mobile.ui.fragment.MyFragment
import ru.quavotia.mult.mobile.view.MyView
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.stub.BackendStub

/** App shortcuts (res/xml/shortcuts: the "shortcut" extra) open their screens after the start. */
@RunWith(RobolectricTestRunner::class)
class ShortcutHandlerTest {

    companion object {
        private lateinit var stub: BackendStub.Handle

        @BeforeClass @JvmStatic
        fun startBackend() {
            stub = BackendStub.start(0)
            AppStart.pointAt(stub)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = stub.stop()
    }

    private fun shortcut(id: String) = Intent(Intent.ACTION_VIEW).putExtra("shortcut", id)

    @Test
    fun catalogShortcutOpensTheCatalog() {
        LinkStart.open(shortcut("catalog"), CatalogFragment::class.java)
    }

    @Test
    fun downloadsShortcutOpensMyDownloads() {
        val shown = LinkStart.open(shortcut("downloads"), MyFragment::class.java)

        assertEquals(MyView.Section.DOWNLOADS, shown.requireArguments().getSerializable("section"))
    }
}
