package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.leanback.widget.GridLayoutManager;

/**
 * Saves or drops the hierarchy state of a grid child, keyed by its position,
 * when its view holder is recycled.
 */
public final class ChildStateSaver implements ViewRecycledListener {

    public final GridViewHost owner;

    public ChildStateSaver(GridViewHost owner) {
        this.owner = owner;
    }

    /**
     * Save (or drop) the state of the view held by the recycled view holder.
     *
     * @param viewHolder the recycled view holder
     */
    public final void saveChildState(BaseViewHolder2 viewHolder) {

        GridLayoutManager manager = this.owner.layoutManager;
        manager.getClass();

        int position = viewHolder.getPosition();

        // A holder without a position (-1) has no key, so nothing is saved or dropped.
        if (position == -1) return;

        ChildStateStore recycler = manager.e0;
        View itemView = viewHolder.itemView;
        int adapterRecyclerMode = recycler.saveMode;
        if (adapterRecyclerMode != 1) {
            // Modes 2 and 3 keep the state of the recycled child
            if ((adapterRecyclerMode == 2 || adapterRecyclerMode == 3) && recycler.cache != null) {
                // The position is keyed as a decimal string, so 12 becomes "12".
                String posKey = Integer.toString(position);
                SparseArray<Parcelable> childView = new SparseArray<>();
                itemView.saveHierarchyState(childView);
                ((StateCache) recycler.cache).put(posKey, childView);
                return;
            }
            return;
        }

        // Mode 1 drops any state saved for this position
        StateCache recyclerAdapter = (StateCache) recycler.cache;
        if (recyclerAdapter == null) return;
        int variantNumber;
        // The size is read under the cache lock, and an empty cache skips the removal.
        synchronized ((CacheLock) recyclerAdapter.lock) {
            variantNumber = recyclerAdapter.size;
        }
        if (variantNumber == 0) return;
        ((StateCache) recycler.cache).remove(Integer.toString(position));
    }
}
