package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between the items of a list: after each item but the last, to the right in a
 * horizontal list and below in a vertical one. In a grid every item gets half of it on each side.
 */
class SpacingItemDecoration(private val space: Int, private val horizontal: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is GridLayoutManager) {
            outRect.set(space / 2, space / 2, space / 2, space / 2)
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
