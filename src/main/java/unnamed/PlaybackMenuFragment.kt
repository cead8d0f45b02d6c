package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.leanback.widget.VerticalGridView
import ru.quavotia.mult.R
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem

class PlaybackMenuFragment : CarouselHolder() {
    private lateinit var verticalGridView: VerticalGridView
    private lateinit var adapter: ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCarouselAdapter(
            CarouselAdapter()
                .apply {
                    shadowEnabled = false
                    // The column count equals the item count, so all three items fit one row.
                    setColumnCount(createMenuItems().size)
                },
        )

        // The presenter is given 5 rows.
        adapter = ItemAdapter(MenuPresenter(VERTICAL_NUM_ROWS))
        adapter.setItems(createMenuItems())
        setItemAdapter(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        verticalGridView = view.findViewById(R.id.carousel_grid)
        verticalGridView.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        // The cast needs a FrameLayout parent, else ClassCastException. MENU_SIZE is in dp: 170dp
        // at density 2.0 gives 340px.
        verticalGridView.layoutParams = (verticalGridView.layoutParams as FrameLayout.LayoutParams).apply {
            height =
                Primitives.dpToPx(requireContext(), MENU_SIZE).toInt()
        }

        // Index 1 is MENU_PAUSE, so pause holds the initial focus.
        selectPosition(1)
    }

    private companion object {
        private const val VERTICAL_NUM_ROWS = 5

        private const val MENU_SIZE = 170

        /**
         * Each call builds a new list. Order matters: index 1 must stay pause for
         * selectPosition(1), and the size sets the column count.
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
