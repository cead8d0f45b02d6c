/*
 * Tracks write position and timing for the current sample and reports a finished sample's metadata
 * to the SampleSink it wraps.
 */
package unnamed;

public final class SampleWriter {
    public final SampleSink output;

    public SampleWriter(SampleSink trackOutput) {
        this.output = trackOutput;
    }

    public long timeOffsetUs;
    public boolean started;
    public boolean finished;
    public boolean pendingKeyFrame;
    public long pendingTimeUs;
    public boolean hasPendingSample;
    public boolean encrypted;
    public boolean discardPadding;
    public long writtenBytes;
    public long pendingStartPos;
    public int pendingFlags;
    public boolean keyFrame;

    // Reports the pending sample when its time is set and it has at least one byte.
    public final void flushSample(int j){
        long timeUs = this.pendingTimeUs;
        if (timeUs != -9223372036854775807L) {
            long streamOffset = this.writtenBytes;
            // Size is the bytes written since the pending start, e.g. start 100 and written 160
            // give 60; nothing is reset here, so calling again reports the same sample again.
            if (streamOffset != this.pendingStartPos) {
                output.writeMetadata(timeUs, this.pendingKeyFrame ? 1 : 0, (int) (streamOffset - this.pendingStartPos), j, null);
            }
        }
    }

}
