/*
 * Builds lookup tables for JSON string escaping over chars 0 to 92, holding a flag byte and an
 * escape string for each char.
 */
package unnamed;

public abstract class JsonEscapeTables {
    public static final String[] escapeStrings;
    public static final byte[] escapeFlags = new byte[93];

    // Control characters get a \\uXXXX escape; quote, backslash and the usual
    // whitespace controls get their short escape letter.
    static {
        String[] strArr = new String[93];
        escapeStrings = strArr;
        for (int i = 0; i < 32; i++) {
            escapeFlags[i] = 1;
            strArr[i] = "\\u" + toHexDigit(i >> 12) + toHexDigit(i >> 8) + toHexDigit(i >> 4) + toHexDigit(i);
        }
        byte[] bArr = escapeFlags;
        // Short escapes store the char code of their escape letter as the flag, overwriting the 1
        // set for control chars. Any other entry keeps flag 0 and a null string.
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
    }

    public static final char toHexDigit(int i) {
        int i2 = i & 15;
        // Masks to the low nibble, so 0 to 9 map to '0' to '9' and 10 to 15 map to 'a' to 'f' (87
        // + 10 = 97, which is 'a').
        return (char) (i2 < 10 ? 48 + i2 : 87 + i2);
    }
}
