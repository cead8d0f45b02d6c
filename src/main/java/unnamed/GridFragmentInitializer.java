/*
 * Hooks into grid view holder setup, after the superclass has run. It hands the created
 * VerticalGridView to the GridFragment and applies the fragment's alignment offset and padding to
 * it.
 */
package unnamed;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import ru.quavotia.mult.tv.ui.fragment.GridFragment;

public final class GridFragmentInitializer extends VerticalGridPresenter {
    public final GridFragment fragment;

    public GridFragmentInitializer(GridFragment gridFragment) {
        this.fragment = gridFragment;
    }

    @Override
    protected final void initializeGridViewHolder(VerticalGridPresenter.ViewHolder carouselItems) {
        super.initializeGridViewHolder(carouselItems);
        VerticalGridView verticalGridView = carouselItems.getGridView();
        GridFragment fragment = this.fragment;
        // The fragment receives the grid view even when it is null, but the offset and padding
        // steps below run only for a non-null view.
        fragment.setGridView(verticalGridView);
        if (verticalGridView != null) {
            Integer offsetPercent = fragment.getAlignmentOffsetPercent();
            if (offsetPercent != null) {
                verticalGridView.setWindowAlignmentOffsetPercent(offsetPercent.intValue());
            }
            // Turning off clip-to-padding lets children draw into the padding area.
            verticalGridView.setClipToPadding(false);
            // Custom padding applies only when the left value was set
            Integer paddingLeft = fragment.getPaddingLeft();
            if (paddingLeft != null) {
                int left = paddingLeft.intValue();
                // Once left is set, top, right and bottom are unboxed without checks, so they must
                // also be non-null or intValue throws NullPointerException.
                Integer paddingTop = fragment.getPaddingTop();
                int top = paddingTop.intValue();
                Integer paddingRight = fragment.getPaddingRight();
                int right = paddingRight.intValue();
                Integer paddingBottom = fragment.getPaddingBottom();
                verticalGridView.setPadding(left, top, right, paddingBottom.intValue());
            }
        }
    }
}
