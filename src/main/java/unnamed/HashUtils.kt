package unnamed

import java.security.MessageDigest

// Hex digest of a text, used to turn URLs into cache keys and file names.
object HashUtils {
    @JvmStatic
    fun hash(text: String, algorithm: String): String =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
