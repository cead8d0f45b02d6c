/*
 * Plants a FileLogTree writing log.html into a fresh temp directory. The test logs one debug line
 * and one error line, then checks each becomes a single p line with a date, time, level and tag,
 * and HTML-escaped text.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import timber.log.Timber

class FileLogTreeTest {
    /**
     * Timber's planted trees are global, so uprooting after each test keeps this tree out of later
     * ones.
     */
    @After
    fun tearDown() = Timber.uprootAll()

    @Test
    fun everyMessageBecomesOneEscapedHtmlLineOfLogHtml() {
        val dir = Files.createTempDirectory("logs").toFile()
        Timber.plant(FileLogTree(dir.path, "log.html"))

        Timber.tag("Touch").d("sent <ok>")
        Timber.tag("Api").e("failed & retried")

        val lines = File(dir, "log.html").readLines()
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].matches(Regex("<p>\\d{4}-\\d\\d-\\d\\d [\\d:.]+ D/Touch: sent &lt;ok&gt;</p>")))
        assertTrue(lines[1], lines[1].endsWith(" E/Api: failed &amp; retried</p>"))
    }
}
