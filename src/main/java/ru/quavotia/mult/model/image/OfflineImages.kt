/*
 * Keeps downloaded files in a thumbs directory under the given root, each named by the SHA-1 hash
 * of its URL. A concurrent set of names, filled once from the directory listing, answers find()
 * without touching the disk. A writer gets target(), writes to partOf(target), then calls store()
 * to rename the part into place and record its name.
 */
package ru.quavotia.mult.model.image

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import unnamed.HashUtils

class OfflineImages(root: String) {

    private companion object {
        const val DIR = "thumbs"
        const val PART_SUFFIX = ".part"
    }

    private val dir = File(root, DIR)

    // Names of the files already in the directory, read on first access
    private val stored by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val result = ConcurrentHashMap.newKeySet<String>()
        // list() yields null when the directory does not exist yet, which leaves the set empty.
        val filesInDir = dir.list()
        if (filesInDir != null) {
            result.addAll(filesInDir)
        }
        result
    }

    fun clear() {
        dir.deleteRecursively()
        stored.clear()
    }

    fun find(url: String?): File? {
        if (url != null) {
            val file = fileOf(url)
            if (file.name in stored) {
                return file
            }
        }
        return null
    }

    fun remove(url: String?) {
        if (url != null) {
            val file = fileOf(url)
            file.delete()
            partOf(file).delete()
            stored.remove(file.name)
        }
    }

    fun store(part: File, target: File): Boolean {
        // If the rename fails, the name is not recorded, so find() keeps returning null for that
        // URL.
        val success = part.renameTo(target)
        if (success) {
            stored.add(target.name)
        }
        return success
    }

    fun target(url: String): File {
        return fileOf(url).apply { parentFile?.mkdirs() }
    }

    fun partOf(target: File): File {
        return File(target.path + PART_SUFFIX)
    }

    private fun fileOf(url: String): File {
        return File(dir, HashUtils.hash(url, "SHA-1"))
    }
}
