/*
 * Identifies an entry by its inherited id string together with a byte array, giving value equality
 * and a matching hash over both parts.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayId extends IdEntry {
    /**
     * Held by reference exactly as passed in, so changing the array's contents later changes what
     * equals and hashCode return.
     */
    public final byte[] bytes;

    public ByteArrayId(String str, byte[] bArr) {
        super(str);
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || ByteArrayId.class != obj.getClass()) {
                return false;
            }
            ByteArrayId other = (ByteArrayId) obj;
            if (!id.equals(other.id) || !Arrays.equals(this.bytes, other.bytes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + StringUtils2.hashCombine(this.id, 527, 31);
    }
}
