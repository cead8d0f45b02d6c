package unnamed

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * A log tree that appends every message as one HTML line (time, level, tag, text) to the file
 * logFileName in logPath: the log.html the feedback screen attaches.
 */
class FileLogTree(
    private val logPath: String,
    private val logFileName: String
) : Timber.DebugTree() {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = "VDIWEA".getOrElse(priority - 2) { '?' }
        val text = message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>")
        synchronized(this) {
            val file = File(logPath, logFileName)
            file.parentFile?.mkdirs()
            file.appendText("<p>${dateFormat.format(Date())} $level/${tag ?: ""}: $text</p>\n")
        }
    }
}
