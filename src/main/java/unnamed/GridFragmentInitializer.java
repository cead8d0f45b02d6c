package unnamed;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.tv.ui.fragment.GridFragment;

public final class GridFragmentInitializer extends CarouselAdapter {
    public final GridFragment fragment;

    public GridFragmentInitializer(GridFragment gridFragment) {
        this.fragment = gridFragment;
    }

    @Override
    public final void onBindViewHolder(CarouselItems carouselItems) {
        // The base binding runs first, and then the fragment takes the grid view, which may be
        // null.
        super.onBindViewHolder(carouselItems);
        VerticalGridView verticalGridView = carouselItems.gridView;
        GridFragment fragment = this.fragment;
        fragment.gridView = verticalGridView;
        if (verticalGridView != null) {
            Integer offsetPercent = fragment.alignmentOffsetPercent;
            if (offsetPercent != null) {
                verticalGridView.setWindowAlignmentOffsetPercent(offsetPercent.intValue());
            }
            // Turning clipping off lets items draw into the padding set below.
            verticalGridView.setClipToPadding(false);
            // Custom padding applies only when the left value was set
            Integer paddingLeft = fragment.gridPaddingLeft;
            if (paddingLeft != null) {
                int left = paddingLeft.intValue();
                Integer paddingTop = fragment.gridPaddingTop;
                // Once left padding is set, top, right and bottom must be set too. A null among
                // them fails on unboxing.
                int top = paddingTop.intValue();
                Integer paddingRight = fragment.gridPaddingRight;
                int right = paddingRight.intValue();
                Integer paddingBottom = fragment.gridPaddingBottom;
                verticalGridView.setPadding(left, top, right, paddingBottom.intValue());
            }
        }
        RecyclerView recyclerView = fragment.gridView;
        if (recyclerView != null) {
            recyclerView.h(new GridScrollListener(fragment));
        }
    }
}
