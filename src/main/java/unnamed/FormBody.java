/*
 * Request body that joins parallel lists of already-encoded names and values as name=value pairs
 * separated by '&', under the form-urlencoded media type. One routine serves both writing and
 * measuring: it writes into the sink's buffer, or into a scratch buffer whose size becomes the
 * length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {

    public static final MediaType CONTENT_TYPE = CommonUtils.parseMediaType("application/x-www-form-urlencoded");

    public final List<String> names;
    public final List<String> values;

    public FormBody(ArrayList<String> encodedNames, ArrayList<String> encodedValues) {
        // Names and values are paired by index, so values needs at least as many entries as names.
        this.names = HttpUtil.toImmutableList(encodedNames);
        this.values = HttpUtil.toImmutableList(encodedValues);
    }

    @Override
    public final MediaType b() {
        return CONTENT_TYPE;
    }

    @Override
    public final long a() {
        // The length comes from a dry run of the same encoding into a scratch buffer, so it
        // matches what d writes.
        return writeOrCountBytes(null, true);
    }

    @Override
    public final void d(BufferedOutput sink) {
        writeOrCountBytes(sink, false);
    }

    /**
     * Either writes the form fields to {@code out} or, when {@code countBytes} is set, counts the
     * number of bytes they would take.
     */
    public final long writeOrCountBytes(/* Nullable */ BufferedOutput out, boolean countBytes) {
        long byteCount = 0L;
        Buffer2 buffer;

        if (countBytes) {
            buffer = new Buffer2();
        } else {
            // out must be non-null when writing, because getClass throws otherwise.
            out.getClass();
            buffer = out.getBuffer();
        }

        for (int i = 0, size = names.size(); i < size; i++) {
            // Example: names [a, b] with values [1, 2] give a=1&b=2.
            if (i > 0) buffer.writeByte('&');
            buffer.writeUtf8(names.get(i));
            buffer.writeByte('=');
            buffer.writeUtf8(values.get(i));
        }

        if (countBytes) {
            byteCount = buffer.size;
            // The scratch buffer is cleared after its size is read. When writing, the method
            // returns 0 and the bytes stay in the sink's buffer.
            buffer.clear();
        }

        return byteCount;
    }

}
