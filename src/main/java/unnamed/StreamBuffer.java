/*
 * Holds a stream handler, its source and a 64-byte segment buffer, with three flags for closed
 * input, closed output and finish that all start false.
 */
package unnamed;

public final class StreamBuffer {
    public boolean inputClosed;
    public final StreamHandler handler;
    public final StreamSource source;
    public final SegmentBuffer buffer;
    public boolean outputClosed;

    public boolean finished;

    public StreamBuffer(StreamHandler handler, StreamSource source) {
        this.handler = handler;
        this.source = source;
        this.buffer = new SegmentBuffer(new byte[64], 64);
    }

}
