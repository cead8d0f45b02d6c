/*
 * Waits for the item at one adapter position to be detached, then removes itself from the list at
 * gridView.f1.E and hands the holder to postToView; detaches at other positions are ignored.
 */
package unnamed;

import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;

public final class GridItemRemovalListener extends ItemListener {
    public final VerticalGridView gridView;
    public final int position;
    public final CallbackHandler adapter;

    public GridItemRemovalListener(VerticalGridView gridView, int position, CallbackHandler dispatcher) {
        this.gridView = gridView;
        this.position = position;
        this.adapter = dispatcher;
    }

    @Override
    public final void onItemDetached(BaseViewHolder2 holder, int pos) {
        if (pos == this.position) {
            ArrayList list = this.gridView.f1.E;
            // If the list is null, removal is skipped but postToView still runs.
            if (list != null) {
                list.remove(this);
            }

            this.adapter.postToView(holder);
        }
    }
}
