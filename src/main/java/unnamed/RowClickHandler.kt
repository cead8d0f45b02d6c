package unnamed

import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView

/**
 * Row list setup of the TV movie screens. [kind] 6 is the movie page (menu, banner, actions,
 * episodes): the focused row is held mid-screen. 7 is the movies grid, whose rows hold only the
 * menu: it stays at the top edge.
 */
class RowClickHandler(private val kind: Int) : (VerticalGridView) -> Unit {

    override fun invoke(grid: VerticalGridView) {
        if (kind == 7) {
            grid.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        } else {
            grid.windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
            grid.windowAlignmentOffsetPercent = 50f
        }
    }
}
