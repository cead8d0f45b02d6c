package unnamed

import java.io.File
import java.io.FileOutputStream

internal class SyncedFileWriter(
    file: File,
    context: Context3,
): FileScope(
    file = file,
    context = context,
) {
    suspend fun write(obj: Any?) {
        // Writing after close fails with IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }

        // FileOutputStream(file) truncates the file, so each write replaces the whole content.
        FileOutputStream(file).use { fos ->
            context.writeTo(obj, OutputStreamWrapper(fos))
            // force the written data to disk before the stream is closed
            fos.fd.sync()
        }
    }
}
