/*
 * Keeps a view's top at offsetTarget from its recorded layout top and its left at the recorded
 * layout left, shifting the view relative to where it is now.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTarget;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.offsetTarget;
        View view = this.view;
        // Shifts by the difference from the current offset: with layoutTop 100, a current top of
        // 130 and a target of 50, the offset is 30 now, so the view moves down by 20.
        int top = i - (view.getTop() - this.layoutTop);
        WeakHashMap weakHashMap = ViewStateRegistry.registry;
        view.offsetTopAndBottom(top);
        // The horizontal target is always 0, so any drift to the left or right is undone.
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int i) {
        // Returns true only when the target changed and the offsets were applied again.
        if (this.offsetTarget != i) {
            this.offsetTarget = i;
            applyOffsets();
            return true;
        }
        return false;
    }
}
