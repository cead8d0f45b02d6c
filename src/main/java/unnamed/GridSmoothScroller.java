/*
 * Smooth scroller for a leanback GridLayoutManager that reports only a direction, not a distance.
 * It compares the target with the adapter position of the view from w(0) and turns the sign into a
 * unit vector on the layout's axis.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.leanback.widget.GridLayoutManager;

public final class GridSmoothScroller extends BaseSmoothScroller {
    public final GridLayoutManager layoutManager;

    public GridSmoothScroller(GridLayoutManager mLayoutManager) {
        super(mLayoutManager);
        this.layoutManager = mLayoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int position) {
        // With no children there is nothing to compare against, so null is returned.
        if (recyclerView.layoutManager.getChildCount() == 0) {
            return null;
        }

        GridLayoutManager gridLayoutManager = this.layoutManager;
        View childView = gridLayoutManager.w(0);
        int adapterPosition = RecyclerUtils.getPosition(childView);
        // Bit 0x40000 of C flips the sign: target 5 against position 10 gives -1 normally and 1
        // when the bit is set.
        boolean reverseLayout = (gridLayoutManager.C & 262144) != 0;

        int direction;
        if (reverseLayout) {
            direction = position > adapterPosition ? -1 : 1;
        } else {
            direction = position < adapterPosition ? -1 : 1;
        }

        // An s of 0 puts the direction on x; any other value puts it on y.
        if (gridLayoutManager.s == 0) {
            return new PointF(direction, 0.0f);
        }

        return new PointF(0.0f, direction);
    }
}
