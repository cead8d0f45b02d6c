/*
 * Passes whole byte-array writes straight to the wrapped stream, skipping FilterOutputStream's
 * default of writing one byte at a time; single-byte writes keep the inherited behaviour.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ForwardingOutputStream extends FilterOutputStream {
    @Override
    public void write(byte[] b) throws IOException {
        this.out.write(b);
    }

    @Override
    public void write(byte[] buffer, int off, int len) throws IOException {
        this.out.write(buffer, off, len);
    }

    public ForwardingOutputStream(OutputStream stream) {
        super(stream);
    }
}
