package ru.quavotia.mult.start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Start"), no test: launches the phone and the TV app against the
 * backend replacement, prints the text of each main screen and saves it as a PNG in
 * mult.screens.dir (default app/target/screens). Left out of the normal run; run with
 * -Dtest=StartScreens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens : BackendTest() {
    private fun show(name: String, tv: Boolean) {
        val screen = AppStart.launch(tv)
        val file = File(System.getProperty("mult.screens.dir", "target/screens"), "$name.png")
        AppStart.savePng(screen.activity, file)
        println("=== $name: ${screen.trail.joinToString(" -> ")}")
        screen.texts.forEach { println("  $it") }
        println("=== $name screen saved to ${file.absolutePath}")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun phone() = show("phone", tv = false)

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun tv() = show("tv", tv = true)
}
