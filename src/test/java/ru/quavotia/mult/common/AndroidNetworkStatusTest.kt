package ru.quavotia.mult.common

import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.App
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.stub.BackendStub

/** The internet probe asks the host the settings name and expects its 304. */
@RunWith(RobolectricTestRunner::class)
class AndroidNetworkStatusTest {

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

    @Test
    fun onlineWhenTheProbeHostAnswersAndOfflineWhenNothingListens() {
        assertTrue(AndroidNetworkStatus(App.instance).isOnline().blockingGet())

        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("mult.probe.port", closedPort.toString())
        try {
            assertFalse(AndroidNetworkStatus(App.instance).isOnline().blockingGet())
        } finally {
            System.setProperty("mult.probe.port", stub.port().toString())
        }
    }
}
