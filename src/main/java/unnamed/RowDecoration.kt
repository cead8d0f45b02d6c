package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.quavotia.mult.common.extension.dpToPx

/**
 * Gap above every row of a TV row list but the main menu (row 0). [kind] names the screen:
 * 2 bookmarks, 3 catalog, 9 playlist episodes, 10 settings, 11 streams.
 */
class RowDecoration(private val kind: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = parent.context.dpToPx(gapDp()).toInt()
        }
    }

    private fun gapDp(): Int = when (kind) {
        // The rubrics sit close under the menu, the movie grid follows below them.
        3 -> 8
        9, 10 -> 16
        // Bookmarks and streams: titled rows.
        else -> 24
    }
}
