/*
 * BiFunction that ignores its first argument and returns the second if its contents equal bytes,
 * otherwise bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] bytes;

    public ByteArrayMerger(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(Object data1, Object data2) {
        byte[] current = (byte[]) data2;
        // Arrays.equals compares contents, so an equal array keeps its existing instance.
        return (Arrays.equals(current, bytes)) ? current : bytes;
    }
}
