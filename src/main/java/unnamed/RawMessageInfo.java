/*
 * Holds a message's default instance, info string and object table, and decodes a flags integer
 * from the leading chars of the info string. getSyntax derives a syntax number from those flags.
 */
package unnamed;

public final class RawMessageInfo {
    public final com.google.android.gms.internal.measurement.c defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(com.google.android.gms.internal.measurement.c cVar, String str, Object[] objArr) {
        this.defaultInstance = cVar;
        this.info = str;
        this.objects = objArr;
        // The flags are packed into the leading chars of the info string,
        // 13 bits per char while the char is at or above 0xD800.
        char charAt = str.charAt(0);
        // Example: a first char of 0x0041 is below 0xD800, so flags becomes 65 and decoding stops.
        // An empty info string throws at charAt(0).
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: the chars 0xD801 and then 0x0002 give i = 1, and the second char ends the loop
        // with flags = 1 | (2 << 13) = 16385.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        int i4 = i;
        while (true) {
            int i5 = i3 + 1;
            int charAt2 = str.charAt(i3);
            if (charAt2 < 55296) {
                this.flags = i4 | (charAt2 << i2);
                return;
            }
            i4 |= (charAt2 & 8191) << i2;
            i2 += 13;
            i3 = i5;
        }
    }

    /**
     * Returns 1 when the bit with value 1 is set. Otherwise it returns 3 when the bit with value 4
     * is set, and 2 when neither is set.
     */
    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
