/*
 * Extension helpers on File: create a directory under one shared lock, report free storage in
 * bytes, KB or MB, and read a whole text file into a String.
 */
package ru.quavotia.mult.base.extension

import android.os.Environment
import android.os.StatFs
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import timber.log.Timber

private val lock = Any()

// Serialized so concurrent callers don't race on directory creation
fun File.mkdirsSafe() {
    synchronized(lock) {
        if (!exists()) {
            Timber.d("Creating dir: $absolutePath")
            mkdirs()
        }
    }
}

@Suppress("DEPRECATION")
fun File.getAvailableSpaceBytes(): Long {
    // Space is measured on the external storage root's volume, whatever file is the receiver.
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    // Free bytes are available blocks times block size, both Long, so 1000 blocks of 4096 bytes
    // give 4,096,000.
    return stat.availableBlocksLong * stat.blockSizeLong
}

fun File.getAvailableSpaceKb() = getAvailableSpaceBytes() / 1024

/**
 * Each division truncates, so 4,096,000 bytes give 4000 KB and then 3 MB.
 */
fun File.getAvailableSpaceMb() = getAvailableSpaceKb() / 1024

fun File.readAsString(): String {
    val fin = FileInputStream(this)
    val reader = BufferedReader(InputStreamReader(fin))
    val sb = StringBuilder()
    var line: String?
    try {
        while (true) {
            line = reader.readLine()
            if (line == null) break
            // Every line, the last one included, gets a trailing newline.
            sb.append(line).append("\n")
        }
    } finally {
        reader.close()
        fin.close()
    }
    return sb.toString()
}
