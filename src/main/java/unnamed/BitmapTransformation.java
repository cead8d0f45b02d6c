/*
 * Adapts a bitmap-only transformation to the resource transformer interface. The final resource
 * method checks the requested size and swaps Integer.MIN_VALUE for the source bitmap's own width
 * or height. It then runs the abstract bitmap method against the app-wide bitmap pool and wraps a
 * new result in a pooled resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements ResourceTransformer {
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final Resource transform(Context context, Resource toTransform, int outWidth, int outHeight) {
        if (SizeUtils.isValidDimensions(outWidth, outHeight)) {
            BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
            Bitmap bitmap = (Bitmap) toTransform.get();
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap transform = transform(bitmapPool, bitmap, outWidth, outHeight);
            // Getting the same bitmap back means nothing changed, so the caller's resource is
            // returned as is.
            if (bitmap.equals(transform)) {
                return toTransform;
            }
            return BitmapResource.obtain(bitmapPool, transform);
        }
        ThrowingHelper.throwIllegalArgument("Cannot apply transformation on width: ", outWidth, " or height: ", outHeight, " less than or equal to zero and not Target.SIZE_ORIGINAL");
        return null;
    }
}
