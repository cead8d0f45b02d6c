package ru.quavotia.mult.mobile.ui

import android.content.Intent
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.stub.BackendStub

/** A Firebase dynamic link the app was opened with opens its screen after the start. */
@RunWith(RobolectricTestRunner::class)
class FirebaseDeepLinkWrapperTest {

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

    // The link as the resolved link data Firebase hands to the opened activity.
    private fun linkIntent(link: String) = Intent(Intent.ACTION_VIEW).also {
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0, null, null),
            it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }

    @Test
    fun movieLinkOpensTheCartoonItNames() {
        val shown = LinkStart.open(linkIntent("https://moolt/movie/102"), MovieFragment::class.java)

        assertEquals("102", (shown.requireArguments().getSerializable("movie") as Movie).id)
    }

    @Test
    fun rubricLinkOpensTheCatalog() {
        val shown = LinkStart.open(linkIntent("https://moolt/rubric/2"), CatalogFragment::class.java)

        assertEquals("2", shown.requireArguments().getString("rubricId"))
    }
}
