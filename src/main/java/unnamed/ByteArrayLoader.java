/*
 * Reads a whole data source into one byte array, growing the buffer in 16384-byte steps, and
 * stores a copy trimmed to the bytes read in result. A cancel from another thread stops the loop
 * between reads and leaves result unset.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayLoader extends LoadContext {

    public byte[] buffer;

    /**
     * Volatile, so the read loop sees a cancel() made on another thread.
     */
    public volatile boolean cancelled;

    public byte[] result;

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void load() throws InterruptedIOException, UnsupportedEncodingException, LoadException, SourceException, DataException {
        try {
            this.dataSource.open(this.dataSpec);
            int bytesRead = 0;
            int length = 0;
            while (bytesRead != -1 && !cancelled) {
                byte[] buffer = this.buffer == null ? new byte[0] : this.buffer;
                // Keeps at least 16384 free bytes before each read. For example, with 20000 bytes
                // already read into a 32768-byte buffer, 36384 exceeds 32768, so the buffer grows
                // to 49152.
                if (buffer.length < length + 16384) {
                    buffer = Arrays.copyOf(buffer, buffer.length + 16384);
                    this.buffer = buffer;
                }
                bytesRead = this.dataSource.read(buffer, length, 16384);
                if (bytesRead != -1) {
                    length += bytesRead;
                }
            }
            if (!cancelled) {
                // If the source ends at once, length is 0 and result is an empty array.
                result = Arrays.copyOf(this.buffer, length);
            }
        } finally {
            // Runs after success, cancellation or failure alike.
            AppComponentHolder.closeQuietly(this.dataSource);
        }
    }

    public ByteArrayLoader(DataSource source, DataSpec dataSpec, int type, ErrorInfo2 errorInfo, int selReason, Object selData, long offset, long length, String key) {
        super(source, dataSpec, type, errorInfo, selReason, selData, offset, length, key);
    }
}
