/*
 * Wraps another sample source and shifts its timeline by offsetUs. Timestamps read from the source
 * have the offset added, and positions passed to skips have it subtracted. Every other call passes
 * straight through.
 */
package unnamed;

public final class OffsetSampleStream implements SampleSource {
    public final SampleSource delegate;
    public final long offsetUs;

    public OffsetSampleStream(SampleSource delegate, long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final int getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final int readData(ParameterNameCache parameterNameCache, SampleBuffer buffer, int flags) {
        // Results other than -4 are returned as they are, and the buffer is left untouched.
        int result = this.delegate.readData(parameterNameCache, buffer, flags);
        // -4 means a sample was read, so shift its timestamp
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }
        return result;
    }

    @Override
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // With an offset of 1000, a skip to 5000 asks the wrapped source to skip to 4000.
        return this.delegate.skipData(positionUs - this.offsetUs);
    }
}
