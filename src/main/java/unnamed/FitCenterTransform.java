/*
 * Bitmap transform that delegates resizing to zd5.b and identifies itself by a fixed class-name
 * string.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransform extends au {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(vc2.a_2);

    @Override
    public final Bitmap c(yt pool, Bitmap bitmap, int width, int height) {
        return zd5.b(pool, bitmap, width, height);
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so a single constant hash keeps hashCode consistent with
        // equals.
        return 1572326941;
    }
}
