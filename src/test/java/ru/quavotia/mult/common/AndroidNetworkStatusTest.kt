/*
 * Checks the internet probe both ways: it reports online while the test backend's stub listens,
 * and offline once the probe port points at a port where nothing listens. Afterwards it points the
 * port back at the stub.
 */
package ru.quavotia.mult.common

import java.net.ServerSocket
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.App
import ru.quavotia.mult.start.BackendTest

/** The internet probe asks the host the settings name and expects its 304. */
@RunWith(RobolectricTestRunner::class)
class AndroidNetworkStatusTest : BackendTest() {
    @Test
    fun onlineWhenTheProbeHostAnswersAndOfflineWhenNothingListens() {
        assertTrue(AndroidNetworkStatus(App.instance).isOnline().blockingGet())

        // ServerSocket(0) takes a free port and use closes it again, so the number names a port
        // where nothing listens.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("mult.probe.port", closedPort.toString())
        try {
            assertFalse(AndroidNetworkStatus(App.instance).isOnline().blockingGet())
        } finally {
            // Restoring the stub's port in finally keeps later tests online even when the offline
            // assertion fails.
            System.setProperty("mult.probe.port", stub.port().toString())
        }
    }
}
