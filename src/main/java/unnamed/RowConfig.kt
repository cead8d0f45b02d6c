package unnamed

import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView

/**
 * Row list setup of the TV music screens: the focused row is held at a fixed height of the
 * screen. [kind] 0 is the album (menu, poster, actions, tracks), 1 the audio sections.
 */
class RowConfig(private val kind: Int) : (VerticalGridView) -> Unit {

    override fun invoke(grid: VerticalGridView) {
        grid.windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
        grid.windowAlignmentOffsetPercent = if (kind == 0) 30f else 40f
    }
}
