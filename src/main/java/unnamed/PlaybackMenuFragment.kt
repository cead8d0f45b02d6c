/*
 * Shows three playback controls (backward, pause, forward) as a single row in a leanback vertical
 * grid. onCreate configures the grid presenter and fills the adapter. onViewCreated centres the
 * grid, fixes its height and selects the middle entry. setOnMenuItemClickListener turns grid
 * clicks into menu item types. createMenuItems builds a new list on each call, so the column count
 * and the adapter contents come from separate lists.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.leanback.app.VerticalGridSupportFragment as CarouselHolder
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.VerticalGridPresenter as CarouselAdapter
import androidx.leanback.widget.VerticalGridView
import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ItemAdapter
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem
import ru.quavotia.mult.tv.ui.viewpresenter.PlaybackMenuViewPresenter as MenuPresenter

class PlaybackMenuFragment : CarouselHolder() {
    private lateinit var verticalGridView: VerticalGridView
    lateinit var adapter: ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gridPresenter = (
            CarouselAdapter()
                .apply {
                    shadowEnabled = false
                    // There is one column per item, so 3 columns place all entries on one row.
                    numberOfColumns = createMenuItems().size
                }
        )

        adapter = ItemAdapter(MenuPresenter())
        adapter.addAll(createMenuItems())
        setAdapter(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the inflated layout has no browse_grid view.
        verticalGridView = view.findViewById(R.id.browse_grid)!!
        verticalGridView.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        // This assumes the grid sits in a FrameLayout. Its height becomes MENU_SIZE, 170 dp,
        // converted to pixels for the device.
        verticalGridView.layoutParams = (verticalGridView.layoutParams as FrameLayout.LayoutParams).apply {
            height =
                requireContext().dpToPx(MENU_SIZE).toInt()
        }

        // Position 1 is MENU_PAUSE, so focus starts on the pause entry.
        setSelectedPosition(1)
    }

    /**
     * Reports the type of each clicked menu entry.
     */
    fun setOnMenuItemClickListener(listener: (PlaybackMenuItem.Type) -> Unit) {
        // This replaces any earlier listener. A clicked item that is not a PlaybackMenuItem throws
        // ClassCastException.
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            listener((item as PlaybackMenuItem).type)
        }
    }

    private companion object {
        private const val MENU_SIZE = 170

        /**
         * List order sets grid positions 0, 1 and 2, which onViewCreated relies on.
         */
        private fun createMenuItems(): List<PlaybackMenuItem> =
            listOf(
                PlaybackMenuItem(
                    PlaybackMenuItem.Type.MENU_BACKWARD,
                    R.drawable.ic_skip_prev,
                ),
                PlaybackMenuItem(
                    PlaybackMenuItem.Type.MENU_PAUSE,
                    R.drawable.ic_pause,
                ),
                PlaybackMenuItem(
                    PlaybackMenuItem.Type.MENU_FORWARD,
                    R.drawable.ic_skip_next,
                ),
            )
    }
}
