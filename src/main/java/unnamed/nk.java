/*
 * Encodes a thread record, read as wm, into an fj3 context as three named fields: name and frames
 * go through a and importance through e. The three descriptors and the singleton instance are
 * created once and shared by every call.
 */
package unnamed;

import java.io.IOException;

public final class nk implements ej3 {
    public static final nk a = new nk();
    public static final tc1 b =
            tc1.a("name");
    public static final tc1 c =
            tc1.a("importance");
    public static final tc1 d =
            tc1.a("frames");

    @Override
    public final void a(Object _thread, Object _objectEncoderContext)
            throws IOException {
        sh0 thread = (sh0) _thread;
        fj3 objectEncoderContext = (fj3) _objectEncoderContext;
        objectEncoderContext.a(b, ((wm) thread).a);
        objectEncoderContext.e(c, ((wm) thread).b);
        objectEncoderContext.a(d, ((wm) thread).c);
    }
}
