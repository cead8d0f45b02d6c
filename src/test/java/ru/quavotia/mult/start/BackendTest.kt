package ru.quavotia.mult.start

import org.junit.AfterClass
import org.junit.BeforeClass
import ru.quavotia.mult.stub.BackendStub

/** A test class against its own backend replacement, the app's settings pointed at it before the App is made. */
abstract class BackendTest {

    companion object {
        lateinit var stub: BackendStub.Handle

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            stub = BackendStub.start(0)
            AppStart.pointAt(stub)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = stub.stop()
    }
}
