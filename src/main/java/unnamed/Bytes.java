/*
 * Holds an empty byte array and the UTF-8 charset, both set once in the static initializer, plus a
 * null guard and a long-to-int hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Bytes
{
    public static final byte[] EMPTY;
    public static final Charset UTF_8;
    
    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY = new byte[0];
        ByteBuffer.wrap(EMPTY);
        final ParserState parserState = new ParserState(EMPTY, 0, 0, false);
        try {
            parserState.pushLimit(0);
        }
        catch (final InvalidProtoException e) {
            throw new IllegalArgumentException(e);
        }
    }
    
    public static void checkNotNull(final Object o, final String s) {
        if (o != null) {
            return;
        }
        ThrowingHelper.throwNullPointer(s);
    }
    
    /**
     * XORs the high 32 bits into the low 32, e.g. 0x100000001 gives 1 ^ 1 = 0 in the low word, so
     * the result is 0.
     */
    public static int hashLong(final long n) {
        return (int)(n ^ n >>> 32);
    }
}
