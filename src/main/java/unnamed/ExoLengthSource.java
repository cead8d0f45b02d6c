/*
 * Reads the "exo_len" metadata entry as a big-endian long, returning -1 when absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ExoLengthSource {
    static long getLength(ExoLengthSource source) {
        byte[] bytes = (byte[]) ((MetadataValues) source).values.get("exo_len");
        if (bytes != null) {
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1L;
    }
}
