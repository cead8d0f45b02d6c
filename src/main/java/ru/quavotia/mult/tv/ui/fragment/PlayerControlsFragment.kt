/*
 * Shows the playback buttons (backward, play or pause, forward, bookmark) as one centred row of a
 * leanback vertical grid that is 170dp tall. setup runs in onCreate and installs the grid
 * presenter and adapter. onViewCreated then resizes the grid the base fragment has built. Callers
 * change the icons by replacing items at fixed positions and notifying the adapter. So the order
 * of defaultControls decides which slot each update method touches.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem
import ru.quavotia.mult.tv.ui.viewpresenter.PlaybackMenuViewPresenter

class PlayerControlsFragment : VerticalGridSupportFragment() {

    /**
     * The order matters: index 1 is the play/pause slot and index 3 is the bookmark slot. With
     * four items and six columns, all of them fit in a single grid row.
     */
    private val defaultControls = listOf(
        PlaybackMenuItem(PlaybackMenuItem.Type.MENU_BACKWARD, R.drawable.ic_backward),
        PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PAUSE, R.drawable.ic_pause),
        PlaybackMenuItem(PlaybackMenuItem.Type.MENU_FORWARD, R.drawable.ic_forward),
        PlaybackMenuItem(PlaybackMenuItem.Type.MENU_BOOKMARK, R.drawable.ic_like_plain)
    )

    lateinit var verticalGridView: VerticalGridView

    lateinit var adapter: RefreshableOA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the base fragment has its presenter and adapter when it
        // builds the grid.
        setup()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // browse_grid is the grid inside the base fragment's layout. The !! throws if it is
        // absent.
        verticalGridView = view.findViewById<VerticalGridView>(R.id.browse_grid)!!
            .apply {
                setGravity(Gravity.CENTER)
                // Assumes the grid's parent is a FrameLayout, otherwise the cast throws.
                val params = layoutParams as FrameLayout.LayoutParams
                params.height = requireContext().dpToPx(170).toInt()
                // Assigning the params again makes the view apply the new height.
                layoutParams = params
            }
    }

    private fun setup() {
        // Focused buttons zoom by the large factor. The false argument turns off the focus dimmer.
        val presenter = VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_LARGE, false).also {
            it.shadowEnabled = false
            it.numberOfColumns = 6
        }

        gridPresenter = presenter

        adapter = RefreshableOA(PlaybackMenuViewPresenter()).also {
            it.addAll(defaultControls)
        }
        setAdapter(adapter)
    }

    fun onAddedToPlaylist() {
        // Keeps the MENU_BOOKMARK type and only swaps the icon. Needs onCreate to have run,
        // because adapter is lateinit.
        adapter.items[3] = PlaybackMenuItem(PlaybackMenuItem.Type.MENU_BOOKMARK, R.drawable.ic_heart)
        adapter.notifyDatasetChanged()
    }

    fun resetControls() {
        // The guard makes a call before onCreate do nothing.
        if (::adapter.isInitialized) {
            adapter.clearItems()
            adapter.addAll(defaultControls)
            adapter.notifyDatasetChanged()
        }
    }

    fun onPlaybackPlay() {
        // While playing, the slot offers pause. onPlaybackPause puts play there instead.
        adapter.items[1] = PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PAUSE, R.drawable.ic_pause)
        adapter.notifyDatasetChanged()
    }

    fun onPlaybackPause() {
        adapter.items[1] = PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PLAY, R.drawable.ic_play)
        adapter.notifyDatasetChanged()
    }
}
