/*
 * Presents a ByteBlock as a stream: the duration is the block's size, the track is the given
 * Header2, and consume writes the whole block to the sink.
 */
package unnamed;

public final class ProgressReporter extends AbstractSampleStream {
    public final Header2 listener;
    public final ByteBlock source;

    public ProgressReporter(Header2 listener, ByteBlock source) {
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final long getDuration() {
        return this.source.size();
    }

    @Override
    public final Header2 getTrack() {
        return this.listener;
    }

    @Override
    public final void consume(ByteSink sink) {
        sink.write(this.source);
    }
}
