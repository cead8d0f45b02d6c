/*
 * Byte source backed by a file: a() gives the file's length, b() returns the media type passed in,
 * and d() opens the file afresh on each call and hands a u12 reader to the consumer.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileSource extends ad4 {
    public final r53 mediaType;
    public final File file;

    public FileSource(r53 mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public final long a() {
        // File.length() returns 0 for a missing file, so the size is 0 rather than an error.
        return file.length();
    }

    @Override
    public final r53 b() {
        return mediaType;
    }

    @Override
    public final void d(yv consumer) {
        try {
            u12 reader = new u12(new FileInputStream(file), ib5.d);
            try {
                consumer.h(reader);
            } catch (Throwable e) {
                try {
                    // On failure h90.g receives the reader and the error before the error
                    // propagates; the plain close below runs only when h returns normally.
                    throw e;
                } finally {
                    h90.g(reader, e);
                }
            }
            reader.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
