/*
 * Accumulates byte ranges into a growable array while collecting is set, with writeOffset counting
 * the bytes filled so far.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] NAL_START_CODE = {0, 0, 1};
    public boolean collecting;
    public int nalType;
    public int writeOffset;
    public int prefixLength;
    public byte[] buffer;

    /**
     * Copies src from start up to end (exclusive) to writeOffset, so end must not be below start;
     * calls made while collecting is false are ignored.
     */
    public final void appendBytes(byte[] src, int start, int end) {
        if (!this.collecting) {
            return;
        }
        int length = end - start;
        byte[] bArr = this.buffer;
        int length2 = bArr.length;
        int i = this.writeOffset;
        int i2 = length + i;
        // Grow to twice the required size to limit reallocations
        if (length2 < i2) {
            // With 10 bytes filled in a 16-byte array and 8 more arriving, the needed size 18
            // exceeds 16, so the array grows to 36.
            bArr = Arrays.copyOf(bArr, i2 * 2);
            this.buffer = bArr;
        }
        System.arraycopy(src, start, bArr, i, length);
        this.writeOffset += length;
    }
}
