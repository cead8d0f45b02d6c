/*
 * Uses the integer type given at construction to pick both the data class it reports and the
 * Rewinder that wraps incoming data. Type 0 means ByteBuffer with BufferRewinder, any value other
 * than 0 or 1 means ParcelFileDescriptor with ParcelFileDescriptorRewinder, and type 1 wraps any
 * object in a PassThroughRewinder.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

/**
 * Rewinder factory whose handled data class depends on the given type.
 */
public final class ByteBufferFdLoaderFactory implements RewinderFactory {

    public final int type;

    public ByteBufferFdLoaderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Class getDataClass() {
        switch (type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Type 1 has no data class, so only buildLoader can be used with it.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Rewinder buildLoader(Object data) {
        switch (type) {
            case 0:
                {
                    // The cast throws ClassCastException unless data matches the class
                    // getDataClass reports for the same type.
                    ByteBuffer model = (ByteBuffer) data;
                    return new BufferRewinder(model);
                }
            case 1:
                return new PassThroughRewinder(data);
            default:
                {
                    ParcelFileDescriptor model = (ParcelFileDescriptor) data;
                    return new ParcelFileDescriptorRewinder(model);
                }
        }
    }
}
