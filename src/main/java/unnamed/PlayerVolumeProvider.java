/*
 * Forwards platform volume requests to one of two targets chosen by kind, in both cases by posting
 * a runnable to a handler instead of acting on the calling thread. Kind 0 posts a
 * VolumeAdjustRunnable for a VolumeTarget's selector context. Any other kind posts a
 * VolumeRunnable on the player host's handler. The last runnable argument is 1 for adjust calls
 * and 0 for set-volume calls.
 */
package unnamed;

import android.media.VolumeProvider;

public final class PlayerVolumeProvider extends VolumeProvider {
    public final int kind;
    public final Object target;

    /**
     * The first three ints go to VolumeProvider as control type, maximum and current volume; obj
     * must match the kind or the casts in the handlers throw.
     */
    public PlayerVolumeProvider(Object obj, int i, int i2, int i3, int i4) {
        super(i, i2, i3);
        this.kind = i4;
        this.target = obj;
    }

    @Override
    public final void onAdjustVolume(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                VolumeTarget volumeTarget = (VolumeTarget) obj;
                SelectorContext selectorContext = volumeTarget.selectorContext;
                ArrayUtils.post(volumeTarget.handler, new VolumeAdjustRunnable(selectorContext, i, 1));
                return;
            default:
                VolumeController volumeController = (VolumeController) obj;
                ((PlayerHost) ((Cache2) volumeController.owner).host).handler.post(new VolumeRunnable(volumeController, i, 1));
                return;
        }
    }

    @Override
    public final void onSetVolumeTo(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                VolumeTarget volumeTarget = (VolumeTarget) obj;
                SelectorContext selectorContext = volumeTarget.selectorContext;
                ArrayUtils.post(volumeTarget.handler, new VolumeAdjustRunnable(selectorContext, i, 0));
                return;
            default:
                VolumeController volumeController = (VolumeController) obj;
                ((PlayerHost) ((Cache2) volumeController.owner).host).handler.post(new VolumeRunnable(volumeController, i, 0));
                return;
        }
    }
}
