/*
 * Implements SurfaceHolder over a Surface supplied by the caller, keeping its own frame rectangle
 * and a single callback slot. Size changes made through setFixedSize update the frame and are
 * reported to that callback; canvas locking is not supported and the other setters do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class FakeSurfaceHolder implements SurfaceHolder {
    public final Surface surface;
    public final Rect frame;
    public Callback callback;

    /**
     * The frame stays all zero until setFixedSize is called.
     */
    public FakeSurfaceHolder(Surface surface) {
        this.frame = new Rect();
        this.surface = surface;
    }

    public FakeSurfaceHolder(Surface surface, int width, int height) {
        this.frame = new Rect();
        this.surface = surface;
        frame.set(0, 0, width, height);
    }

    @Override
    public final void addCallback(Callback callback) {
        // Only one callback is kept; adding another replaces the previous one.
        this.callback = callback;
    }

    @Override
    public final Surface getSurface() {
        return surface;
    }

    @Override
    public final Rect getSurfaceFrame() {
        // The holder's own Rect is returned, so changes made by the caller alter the frame.
        return frame;
    }

    @Override
    public final boolean isCreating() {
        return false;
    }

    @Override
    public final Canvas lockCanvas() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Canvas lockCanvas(Rect inOutDirty) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void removeCallback(Callback callback) {
        // The slot is cleared only when the given callback is the stored one.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Override
    public final void setFixedSize(int width, int height) {
        // The frame is updated before the callback runs, so the callback reads the new size; the
        // format argument is always 1.
        frame.set(0, 0, width, height);
        Callback currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.surfaceChanged(this, 1, width, height);
        }
    }

    @Override
    public final void setFormat(int i) {
    }

    @Override
    public final void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public final void setSizeFromLayout() {
    }

    @Override
    public final void setType(int i) {
    }

    @Override
    public final void unlockCanvasAndPost(Canvas canvas) {
    }
}
