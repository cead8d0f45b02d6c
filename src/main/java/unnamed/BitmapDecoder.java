/*
 * Decodes bitmap resources in one of three modes fixed at construction. Mode 0 decodes an
 * ImageDecoder source directly. Mode 1 wraps a ByteBuffer in an ImageDecoder source and hands it
 * to a nested mode-0 decoder. Mode 2 takes a bitmap already held by a BitmapSource and wraps it
 * with a recycler. The delegate field holds what each mode needs, so the casts in decode depend on
 * mode and delegate matching.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.nio.ByteBuffer;

public final class BitmapDecoder implements ResourceDecoder2 {

    /**
     * An ErrorConsumer2 in mode 0, a mode-0 BitmapDecoder in mode 1, or a BitmapRecycler when
     * built from the recycler constructor.
     */
    public final Object delegate;

    public final int mode;

    @Override // unnamed.ResourceDecoder2
    public final boolean canDecode(Object source, DecodeOptions options) {
        // Never returns false; in modes 1 and 2 the source is only cast, so a source of the wrong
        // type throws ClassCastException here.
        switch (this.mode) {
            case 0:
                ImageDecoderHelper.checkSource(source);
                break;
            case 1:
                {
                    ByteBuffer byteBuffer = (ByteBuffer) source;
                    break;
                }
            default:
                {
                    BitmapSource bitmapSource = (BitmapSource) source;
                    break;
                }
        }
        return true;
    }

    @Override // unnamed.ResourceDecoder2
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        int mode = this.mode;
        Object obj = this.delegate;
        if (mode == 1) {
            // The ByteBuffer becomes an ImageDecoder source and is decoded by the nested mode-0
            // decoder, which supplies its own ErrorConsumer2 to the result.
            ImageDecoder.Source source2 = ImageDecoder.createSource((ByteBuffer) source);
            return ((BitmapDecoder) obj).decodeBitmap(source2, width, height, options);
        }
        if (mode != 0) {
            Bitmap bitmap = ((BitmapSource) source).getBitmap();
            return BitmapResource.obtain((BitmapRecycler) obj, bitmap);
        }
        return decodeBitmap((ImageDecoder.Source) source, width, height, options);
    }

    public BitmapResource decodeBitmap(ImageDecoder.Source source, int width, int height, DecodeOptions options) {
        try {
            // The listener is given the requested width, height and options, and ImageDecoder
            // calls it once the image header has been read.
            Bitmap bitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(width, height, options));
            if (Log.isLoggable("BitmapImageDecoder", 2)) {
                Log.v("BitmapImageDecoder",
                        "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
            }
            return new BitmapResource((ErrorConsumer2) this.delegate, bitmap);
        } catch (Throwable thrown) {
            // ImageDecoder.decodeBitmap declares IOException; it is rethrown as is rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * In mode 1 the delegate is a freshly built mode-0 decoder; in every other mode it is a new
     * ErrorConsumer2.
     */
    public BitmapDecoder(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.delegate = new BitmapDecoder(0);
                return;
            default:
                this.delegate = new ErrorConsumer2();
                return;
        }
    }

    /**
     * Mode-2 constructor: decode wraps existing bitmaps with this recycler.
     */
    public BitmapDecoder(BitmapRecycler delegate) {
        this.mode = 2;
        this.delegate = delegate;
    }

    // Rethrows a checked exception from ImageDecoder without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
