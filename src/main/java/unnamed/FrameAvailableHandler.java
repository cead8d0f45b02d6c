/*
 * Forwards SurfaceTexture frame notifications to a Handler, posting itself so the next texture
 * image is latched on that handler's thread. The EGL display, context and surface fields and the
 * surfaceTexture field are public and assigned from outside; run does nothing until surfaceTexture
 * is set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameAvailableHandler implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EGL_CONFIG_ATTRIBUTES;
    public final Handler handler;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    /**
     * One-element int array for single-value out-parameters.
     */
    public final int[] scratch;
    public SurfaceTexture surfaceTexture;

    static {
        // EGL config attribute list, terminated by EGL_NONE
        EGL_CONFIG_ATTRIBUTES = new int[] {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344,
                12339, 4, 12344};
    }

    public FrameAvailableHandler(Handler handler) {
        this.handler = handler;
        this.scratch = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting instead of updating here moves updateTexImage onto the handler's thread.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture texture = this.surfaceTexture;
        if (texture != null) {
            try {
                // A RuntimeException from updateTexImage is swallowed, so a failed update skips
                // that frame and does not crash the handler thread.
                texture.updateTexImage();
            } catch (RuntimeException ignore) {
            }
        }
    }
}
