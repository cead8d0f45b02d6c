/*
 * Writer that hands its body to a list of ParamWriters, each writing the same playlist holder to
 * the inherited target, in list order.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class CompositeWriter extends BaseWriter {
    public ArrayList items;

    public CompositeWriter(FileOutputStream fileOutputStream) {
        super(fileOutputStream);
    }

    @Override
    public final void writeBody(HlsPlaylistHolder hlsPlaylistHolder) throws IOException, EncodingException {
        // items must be assigned before writeBody runs: a null list throws NullPointerException,
        // and an empty one writes nothing.
        for (ParamWriter paramWriter : (ArrayList<ParamWriter>) this.items) {
            paramWriter.write((WriterTarget) this.target, hlsPlaylistHolder);
        }
    }
}
