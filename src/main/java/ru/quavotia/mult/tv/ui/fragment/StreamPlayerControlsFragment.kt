/*
 * Shows the playback menu as a one-column Leanback vertical grid without shadows, starting with a
 * single pause item. onCreate sets the grid presenter and adapter before any view exists, and
 * onViewCreated centers the grid and fixes its height. The player fragment reaches into adapter
 * and menuItems directly: it swaps item 0 between pause and play and refills the list from
 * menuItems.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.leanback.widget.VerticalGridView

import ru.quavotia.mult.R
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem

import androidx.leanback.app.VerticalGridSupportFragment as CarouselHolder
import androidx.leanback.widget.VerticalGridPresenter as CarouselAdapter
import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as RowsAdapter
import ru.quavotia.mult.tv.ui.viewpresenter.PlaybackMenuViewPresenter

/**
 * A fragment for displaying media controls on a Leanback UI.
 */
class StreamPlayerControlsFragment : CarouselHolder() {

    /**
     * Set in onCreate. The player fragment reads it, so it must not be touched before onCreate has
     * run.
     */
    lateinit var adapter: RowsAdapter
    lateinit var verticalGridView: VerticalGridView

    /**
     * Default menu content, used here and whenever the player fragment resets the menu.
     */
    val menuItems: List<PlaybackMenuItem> =
        listOf(
            PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PAUSE, R.drawable.tv_ic_playback_pause_p),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGridPresenter(
            CarouselAdapter().apply {
                shadowEnabled = false
                numberOfColumns = 1
            },
        )
        adapter = RowsAdapter(PlaybackMenuViewPresenter())
        adapter.addAll(menuItems)
        setAdapter(adapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // browse_grid is the grid inside the Leanback layout; !! throws if it is absent.
        verticalGridView = view.findViewById(R.id.browse_grid)!!

        verticalGridView.apply {
            setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            // Assumes browse_grid sits in a FrameLayout, otherwise the cast throws. The height
            // is fixed at 170 dp, for example 340 px at a density of 2.0.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                height = requireContext().dpToPx(170).toInt()
            }
        }
    }
}
