/*
 * Holds per-track format state and derives fixed flags from the source format's encoder data when
 * constructed.
 */
package unnamed;

import java.util.Objects;

public final class MediaFormatHolder {

    public final Settings2 sourceFormat;
    public final SampleReader sampleReader;
    public final boolean isTypeTwo;
    public final boolean isT35;
    public ErrorInfo2 format;
    public int selectedTrack;
    public final TrackOutput mediaSource;
    public final TrueHdDecoder trueHdDecoder;

    public MediaFormatHolder(Settings2 sourceFormat, SampleReader sampleReader, TrackOutput mediaSource) {
        this.sourceFormat = sourceFormat;
        this.sampleReader = sampleReader;
        this.mediaSource = mediaSource;

        int maxAge = sourceFormat.maxAge;
        ErrorInfo2 encoder = sourceFormat.encoder;

        // A maxAge of exactly 2 sets isTypeTwo. Any other value, including 0, leaves it false.
        isTypeTwo = maxAge == 2;
        // Objects.equals makes a null mimeType yield false instead of throwing.
        isT35 = Objects.equals(encoder.mimeType, "application/x-itut-t35");
        // The decoder exists only for true-hd audio. For every other mime type the field is null,
        // so callers must check for null.
        trueHdDecoder = "audio/true-hd".equals(encoder.mimeType) ? new TrueHdDecoder() : null;
    }
}
