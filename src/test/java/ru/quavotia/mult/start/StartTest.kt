package ru.quavotia.mult.start

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.stub.BackendStub

@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private lateinit var stub: BackendStub.Handle

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            stub = BackendStub.start(0)
            AppStart.pointAt(stub)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            stub.stop()
        }
    }

    @Test
    fun phoneStartsAtTheMobileMainScreenAfterTouchingTheBackend() {
        val screen = AppStart.launch(tv = false)

        assertEquals("ru.quavotia.mult.mobile.ui.activity.MainActivity", screen.activity.javaClass.name)
        assertTrue(stub.state.sessions.isNotEmpty())
    }

    @Test
    @Config(qualifiers = "television")
    fun tvStartsAtTheTvMainScreen() {
        val screen = AppStart.launch(tv = true)

        assertEquals("ru.quavotia.mult.tv.ui.activity.MainActivity", screen.activity.javaClass.name)
        assertTrue(stub.state.sessions.isNotEmpty())
    }
}
