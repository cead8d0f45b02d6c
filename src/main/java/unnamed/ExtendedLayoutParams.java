/*
 * Adds visible, stretch, gravity and weight fields to the base layout params; both constructors
 * leave them at false and zero for callers to set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {

    public boolean visible;
    public boolean stretch;
    public int gravity;
    public float weight;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
