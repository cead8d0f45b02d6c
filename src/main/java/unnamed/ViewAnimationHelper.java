/*
 * Applies elevation to a view from stored flags and interpolates animation progress for two kinds
 * of target. For animationType 3, applyElevation builds a ViewDragState holding start and end Z
 * and tags the view with it. applyProgress type 3 reads such a state to set Z, while type 2
 * cross-fades two views.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationHelper {
    public int animationType;
    public float endZ;
    public int elevation;
    public boolean hasStart;
    public boolean isAnimating;
    public boolean isHidden;
    public boolean isVisible;
    public float startZ;

    /**
     * Progress is clamped to 0..1, so -0.2 acts as 0 and 1.5 acts as 1; a null target or a type
     * other than 2 or 3 does nothing.
     */
    public static void applyProgress(Object obj, int i, float f) {
        if (obj != null) {
            if (f < 0.0f) {
                f = 0.0f;
            } else if (f > 1.0f) {
                f = 1.0f;
            }
            if (i == 2) {
                CrossFadePair crossFadePair = (CrossFadePair) obj;
                // At f 0.25 the outgoing view has alpha 0.75 and the incoming view 0.25.
                crossFadePair.fromView.setAlpha(1.0f - f);
                crossFadePair.toView.setAlpha(f);
            } else if (i == 3) {
                ElevationOutlineProvider outlineProvider = ElevationOutlines.outlineProvider;
                ViewDragState viewDragState = (ViewDragState) obj;
                View view = viewDragState.view;
                // x holds the start Z and y the end Z, as applyElevation stores them; f
                // 0.5 between 2 and 6 gives 4.
                float f2 = viewDragState.x;
                // Interpolate Z between the start and end values
                view.setZ((viewDragState.y - f2) * f + f2);
            }
        }
    }

    public final void applyElevation(View view) {
        // isHidden takes precedence over every other flag.
        if (this.isHidden) {
            return;
        }
        // Without an animation, elevation is set only when the view is visible.
        if (!this.isAnimating) {
            if (this.isVisible) {
                ViewCompatUtils.setElevation(view, this.elevation);
                return;
            }
            return;
        }
        if (this.animationType == 3) {
            float f = this.startZ;
            float f2 = this.endZ;
            int i = this.elevation;
            // A positive elevation is applied directly; otherwise the view gets the shared outline
            // provider.
            if (i > 0) {
                ElevationOutlineProvider outlineProvider = ElevationOutlines.outlineProvider;
                ViewCompatUtils.setElevation(view, i);
            } else {
                view.setOutlineProvider(ElevationOutlines.outlineProvider);
            }
            ViewDragState viewDragState = new ViewDragState();
            viewDragState.view = view;
            viewDragState.x = f;
            viewDragState.y = f2;
            // Z starts at startZ, so the view matches progress 0 before any applyProgress call.
            view.setZ(f);
            // The drag state is stored on the view under a fixed tag key.
            view.setTag(2131427979, viewDragState);
            return;
        }
        // Animations of other types fall back to the visible-only elevation rule.
        if (this.isVisible) {
            ViewCompatUtils.setElevation(view, this.elevation);
        }
    }
}
