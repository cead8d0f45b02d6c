package ru.quavotia.mult.mobile.ui

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost

/** A Firebase dynamic link the app was opened with opens its screen after the start. */
@RunWith(RobolectricTestRunner::class)
class FirebaseDeepLinkWrapperTest {

    companion object {
        // the shared backend, left running: later test classes in this JVM may still point at it
        @BeforeClass @JvmStatic fun backend() { PhoneHost.backend() }
    }

    @Test
    fun movieLinkOpensTheCartoonItNames() {
        val shown = LinkStart.open(LinkStart.firebaseLink("https://moolt/movie/102"), MovieFragment::class.java)

        assertEquals("102", (shown.requireArguments().getSerializable("movie") as Movie).id)
    }

    @Test
    fun rubricLinkOpensTheCatalog() {
        val shown = LinkStart.open(LinkStart.firebaseLink("https://moolt/rubric/2"), CatalogFragment::class.java)

        assertEquals("2", shown.requireArguments().getString("rubricId"))
    }
}
