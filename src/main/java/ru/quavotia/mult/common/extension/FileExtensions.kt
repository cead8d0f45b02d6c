/*
 * File helpers: directory creation guarded by a file-level lock, free-space figures computed in
 * bytes and then divided down to KB and MB, whole-file reading into a string, and an Okio buffered
 * sink.
 */
package ru.quavotia.mult.common.extension

import android.os.Environment
import android.os.StatFs
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import okio.BufferedSink
import okio.buffer
import okio.sink
import timber.log.Timber

/**
 * Shared by every mkdirsSafe call, so the exists check and mkdirs run as one step within this
 * process.
 */
private val lock = Any()

fun File.mkdirsSafe() {
    synchronized(lock) {
        if (!this.exists()) {
            Timber.d("Creating dir: $absolutePath")
            this.mkdirs()
        }
    }
}

@Suppress("DEPRECATION")
fun File.getAvailableSpaceBytes() =
    StatFs(Environment.getExternalStorageDirectory().path).let { it.availableBlocksLong * it.blockSizeLong }

/**
 * Integer division truncates, e.g. 1536 bytes gives 1 KB.
 */
fun File.getAvailableSpaceKb() = getAvailableSpaceBytes() / 1024

fun File.getAvailableSpaceMb() = getAvailableSpaceKb() / 1024

/**
 * Appends a newline after every line, including the last, and decodes with the platform default
 * charset.
 */
fun File.readAsString(): String {
    val stream = FileInputStream(this)

    val reader = BufferedReader(InputStreamReader(stream))
    val sb = StringBuilder()

    try {
        var line = reader.readLine()
        while (line != null) {
            sb.append(line)
                    .append("\n")
            line = reader.readLine()
        }
    } finally {
        reader.close()
        stream.close()
    }

    return sb.toString()
}

fun File.sink(): BufferedSink {
    return this.sink().buffer()
}
