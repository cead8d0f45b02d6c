/*
 * Resizes a view's height as the animation progresses, and mode sets the direction. Results are
 * cast to int, which truncates, so from 200, to 50 and rate 0.33 give a step of 49.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Custom animation of view height
 */
public final class ViewSizeAnimation extends Animation {
    public final int mode;
    public final int fromValue;
    public final int toValue;
    public final View view;

    public ViewSizeAnimation(int fromValue, int toValue, int i, View view) {
        this.mode = i;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.view = view;
    }

    @Override
    public final void applyTransformation(float rate, Transformation transformation) {
        switch (this.mode) {
            case 0:
                // Goes from fromValue to toValue. With 200 and 50, rate 0 gives 200, rate 0.5
                // gives 125 and rate 1 gives 50.
                SheetController.setViewHeight(this.view, this.fromValue - ((int) ((this.fromValue - this.toValue) * rate)));
                return;
            default:
                // the value is not used
                int initMarker = CollapsibleViews.initMarker;
                View view = this.view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Goes the other way, from toValue up to fromValue. With 200 and 50, rate 0 gives
                // 50 and rate 1 gives 200.
                layoutParams.height = this.toValue + ((int) ((this.fromValue - this.toValue) * rate));
                view.setLayoutParams(layoutParams);
                return;
        }
    }
}
