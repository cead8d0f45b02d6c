package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.quavotia.mult.common.extension.dpToPx

/**
 * Gap between the main menu and the subscription status row of the TV profile screen. The status
 * of a subscriber can't take focus and stands further down; the buy button keeps close to the menu.
 */
class ProfileRowDecoration(private val premium: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 1) {
            outRect.top = parent.context.dpToPx(if (premium) 48 else 24).toInt()
        }
    }
}
