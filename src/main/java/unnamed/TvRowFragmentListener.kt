package unnamed

import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView

/**
 * Row list setup of the TV subscription ([kind] 12) and theme (13) screens: the focused row is
 * held in the upper third of the screen on the subscription screen, mid-screen on a theme (menu,
 * banner, actions, episodes).
 */
class TvRowFragmentListener(private val kind: Int) : (VerticalGridView) -> Unit {

    override fun invoke(grid: VerticalGridView) {
        grid.windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
        grid.windowAlignmentOffsetPercent = if (kind == 12) 30f else 50f
    }
}
