/*
 * Decodes run-length coded rows of 2-bit palette indices into a pixel buffer of palette colours.
 * decodeRows fills every second row, starting at row 0 or 1, reading variable-length codes a
 * nibble at a time and byte-aligning the reader after each row. packColor widens a 4-bit alpha to
 * 8 bits, and paletteColor falls back to entry 0 for an index out of range.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class RunLengthDecoder {
    public boolean hasAlpha;
    public boolean hasTransparency;

    public long startTime = -9223372036854775807L;
    public long endTime = -9223372036854775807L;
    public int colIndex = -1;
    public Rect bounds;
    /**
     * Four entries, one per 2-bit colour index; decodeRows writes these values, not the indices.
     */
    public final int[] palette = new int[4];
    public int width;
    public int rowIndex = -1;
    public int height;
    public int[] runBuffer;

    public static int packColor(int rgb, int alpha) {
        // alpha * 0x11 maps 0..15 onto 0..255 (8 becomes 0x88), so packColor(0x123456, 15) gives
        // 0xFF123456; alpha is expected in 0..15.
        return (rgb & 0xFFFFFF) | (alpha * 0x11 << 24);
    }

    public static int paletteColor(int[] pal, int index) {
        if (index >= 0 && index < pal.length) {
            return pal[index];
        }
        return pal[0];
    }

    public final void decodeRows(BitReader reader, boolean horizontal, Rect bbox, int[] runBuf) {
        int w = bbox.width();
        int h = bbox.height();

        // rows are interleaved: start at row 0 or 1 and advance by two
        int row = !horizontal ? 1 : 0;
        // idx is the linear offset of the row's first pixel in runBuf, which must hold at least
        // width times height entries.
        int idx = row * w;

        while (true) {
            int x = 0;

            while (true) {
                int maxCode = 1;
                int code = 0;
                int colorIndex;
                int runLength;

                // read nibbles until the variable-length code is complete
                while (true) {
                    // Each nibble quadruples maxCode (4, 16, 64, 256), so a code has one to four
                    // nibbles. Nibble 6 stops at once: colour 6 & 3 = 2, run 6 >> 2 = 1. Nibbles
                    // 0,0,0,2 give code 2, below 4, so the run fills the rest of the row.
                    if (code >= maxCode || maxCode > 64) {
                        colorIndex = code & 3;
                        runLength = code < 4 ? w : code >> 2;
                        break;
                    }
                    // Fewer than four bits left ends decoding entirely, even mid-row.
                    if (reader.bitsLeft() < 4) {
                        colorIndex = -1;
                        runLength = 0;
                        break;
                    }
                    code = code << 4 | reader.readBits(4);
                    maxCode <<= 2;
                }
                if (colorIndex < 0) {
                    return;
                }

                // A run is clipped to the pixels left in the row, so a long code never spills into
                // the next row.
                int count = Math.min(runLength, w - x);
                if (count > 0) {
                    int to = idx + count;
                    Arrays.fill(runBuf, idx, to, palette[colorIndex]);
                    x += count;
                    idx = to;
                }

                // A finished row skips the row of the other field, stops once past the height, and
                // byte-aligns before the next row's codes.
                if (x >= w) {
                    row += 2;
                    if (row >= h) {
                        return;
                    }
                    idx = row * w;
                    reader.byteAlign();
                    break;
                }
            }
        }
    }
}
