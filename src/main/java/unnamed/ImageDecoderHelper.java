/*
 * Static one-line helpers that cast a decoder source or set memory and allocator options on an
 * ImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper
{
    // Only checks that the object is an ImageDecoder.Source.
    public static void castSource(final Object o) {
        final ImageDecoder.Source source = (ImageDecoder.Source) o;
    }
    
    public static void setLowRamMemoryPolicy(final ImageDecoder imageDecoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM.
        imageDecoder.setMemorySizePolicy(0);
    }
    
    public static void setHardwareAllocator(final ImageDecoder imageDecoder) {
        // 3 is ImageDecoder.ALLOCATOR_HARDWARE, which yields immutable bitmaps.
        imageDecoder.setAllocator(3);
    }
    
    public static void setSoftwareAllocator(final ImageDecoder imageDecoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE.
        imageDecoder.setAllocator(1);
    }
}
