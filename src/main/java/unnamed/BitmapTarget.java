/*
 * Receives a loaded bitmap and passes it to a handler. When the resource is ready, the bitmap is
 * stored and the target itself is posted as message 1, timed for a fixed uptime. Clearing the load
 * drops the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

public final class BitmapTarget extends SizeTarget {
    public final Handler handler;
    public final int index;
    public final long uptimeMillis;
    public Bitmap bitmap;

    public BitmapTarget(Handler handler, int index, long uptimeMillis) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.handler = handler;
        this.index = index;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        this.bitmap = (Bitmap)resource;
        Message message = this.handler.obtainMessage(1, this);
        // Delivery waits until the uptime given at construction, measured like
        // SystemClock.uptimeMillis.
        this.handler.sendMessageAtTime(message, this.uptimeMillis);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        this.bitmap = null;
    }
}
