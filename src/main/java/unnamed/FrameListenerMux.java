/*
 * Fans frame-metadata and motion callbacks out to up to two receivers each. handleMessage fills
 * the receiver fields by message code: 7 sets the video listener, 10000 takes the primary frame
 * and motion listeners from a spherical surface view, and 8 sets the secondary motion listener.
 * Any other code leaves every field unchanged. Each callback forwards its arguments unchanged, and
 * receivers that are still null are skipped.
 */
package unnamed;

import android.media.MediaFormat;

public final class FrameListenerMux implements FrameMetadataListener, MotionListener, MessageTarget {

    public FrameMetadataListener frameMetadataListener;
    public FrameMetadataListener videoListener;
    public MotionListener cameraMotionListener;
    public MotionListener secondaryCameraMotionListener;

    @Override
    public void handleMessage(int what, Object message) {
        if(what==7){
            this.videoListener = (FrameMetadataListener)message;
        }else if(what==10000) {
            // A null view clears both primary listeners. A non-null view replaces both at once, so
            // they always come from the same view.
            SphericalSurfaceView sphericalGLSurfaceView = (SphericalSurfaceView) message;
            if (sphericalGLSurfaceView == null) {
                this.frameMetadataListener = null;
                this.cameraMotionListener = null;
            } else {
                this.frameMetadataListener = sphericalGLSurfaceView.getVideoFrameMetadataListener();
                this.cameraMotionListener = sphericalGLSurfaceView.getCameraMotionListener();
            }
        }else if(what==8) {
            this.secondaryCameraMotionListener = (MotionListener)message;
        }

    }

    @Override
    public void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, TrackFormat format, MediaFormat mediaFormat) {
        // The field is read into a local once, so the null check and the call use the same
        // reference even if handleMessage swaps it meanwhile.
        FrameMetadataListener frameMetadataListener = this.frameMetadataListener;
        if (frameMetadataListener != null) {
            frameMetadataListener.onFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
        FrameMetadataListener videoListener = this.videoListener;
        if (videoListener != null) {
            videoListener.onFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }

    }

    @Override
    public void onMotion(long timeUs, float[] rotation) {
        MotionListener cameraMotionListener = this.cameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onMotion(timeUs, rotation);
        }
        // The secondary listener is read from the field twice rather than copied into a local,
        // unlike the primary one.
        if (this.secondaryCameraMotionListener != null) {
            this.secondaryCameraMotionListener.onMotion(timeUs, rotation);
        }

    }

    @Override
    public void onMotionReset() {
        MotionListener cameraMotionListener = this.cameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onMotionReset();
        }
        if (this.secondaryCameraMotionListener != null) {
            this.secondaryCameraMotionListener.onMotionReset();
        }
    }
}
