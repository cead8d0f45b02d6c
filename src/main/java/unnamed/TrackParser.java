/*
 * Parses one buffer into an e83 and chooses the format by type. Type 0 reads bit fields with l30:
 * after a check on the leading byte it walks the entries, scans each entry's descriptors for two
 * ASCII texts, and emits a wd of the entry id and the joined texts. Any other type reads a single
 * w71 with readEntry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class TrackParser extends hx5 {

    public final int type;

    public TrackParser(int type) {
        super(12);
        this.type = type;
    }

    public static w71 readEntry(jo3 input) {
        String firstText = input.v();
        // getClass() throws NullPointerException on a null text before the longs are read.
        firstText.getClass();
        String secondText = input.v();
        secondText.getClass();
        long firstValue = input.u();
        long secondValue = input.u();
        // The trailing array is the slice of input.a_2 from index b to c, as they stand after the
        // four reads.
        return new w71(firstText, secondText, firstValue, secondValue, Arrays.copyOfRange(input.a_2, input.b, input.c));
    }

    @Override
    public final e83 h(i83 source, ByteBuffer buffer) {
        switch (this.type) {
            case 0:
                // A first byte other than 116 yields null.
                if (buffer.get() != 116) {
                    return null;
                }
                byte[] data = buffer.array();
                int limit = buffer.limit();
                l30 bits = new l30(data, limit);
                bits.o(12);
                int sectionLength = bits.g(12);
                int dataEnd = bits.d() + sectionLength;
                // dataEnd adds the length to the position just after its field, and the entry loop
                // stops 4 short of it: a d() of 3 with sectionLength 20 gives dataEnd 23 and
                // sectionEnd 19.
                int sectionEnd = dataEnd - 4;
                bits.o(44);
                bits.p(bits.g(12));
                bits.o(16);
                ArrayList arrayList = new ArrayList();
                while (bits.d() < sectionEnd) {
                    bits.o(48);
                    int entryId = bits.g(8);
                    bits.o(4);
                    int loopLength = bits.g(12);
                    // Descriptors of this entry are read until loopEnd; both texts start as null
                    // for each entry.
                    int loopEnd = bits.d() + loopLength;
                    String prefix = null;
                    String suffix = null;
                    while (bits.d() < loopEnd) {
                        int tag = bits.g(8);
                        int length = bits.g(8);
                        int descriptorEnd = bits.d() + length;
                        if (tag == 2) {
                            int profile = bits.g(16);
                            bits.o(8);
                            if (profile == 3) {
                                // Each pass reads a length-prefixed text into prefix, so the last
                                // one wins, then skips a counted run of length-prefixed items.
                                while (bits.d() < descriptorEnd) {
                                    int textLength = bits.g(8);
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] bytes = new byte[textLength];
                                    bits.j(textLength, bytes);
                                    prefix = new String(bytes, charset);
                                    int count = bits.g(8);
                                    for (int i = 0; i < count; i++) {
                                        bits.p(bits.g(8));
                                    }
                                }
                            }
                        } else if (tag == 21) {
                            Charset charset2 = StandardCharsets.US_ASCII;
                            byte[] bytes2 = new byte[length];
                            bits.j(length, bytes2);
                            suffix = new String(bytes2, charset2);
                        }
                        // Seeking to descriptorEnd * 8 after each descriptor, and to loopEnd * 8
                        // after each entry, keeps unread or unknown tags from shifting the next
                        // read.
                        bits.m(descriptorEnd * 8);
                    }
                    bits.m(loopEnd * 8);
                    // Entries lacking either text are dropped.
                    if (prefix != null && suffix != null) {
                        arrayList.add(new wd(entryId, prefix.concat(suffix)));
                    }
                }
                // When no entry is complete, the result is null rather than an empty e83.
                if (arrayList.isEmpty()) {
                    return null;
                }
                return new e83(arrayList);
            default:
                jo3 entryInput = new jo3(buffer.array(), buffer.limit());
                w71 entry = readEntry(entryInput);
                d83[] entries = {entry};
                return new e83(entries);
        }
    }
}
