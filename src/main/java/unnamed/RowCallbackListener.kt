/*
 * Takes both the click and the selection callbacks of the audio rows. It keeps no state and hands
 * each event to the fragment as it comes. All four callback parameters may be null. A click passes
 * the item on whatever its type, and the presenter decides what to do with it.
 */
package unnamed

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.tv.ui.fragment.AudioFragment

/**
 * Item listener of the TV audio screen: clicks go to the presenter, a selected album's poster
 * becomes the background.
 */
class RowCallbackListener(private val fragment: AudioFragment) : OnItemViewClickedListener, OnItemViewSelectedListener {

    override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?,
                               rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        fragment.presenter.onItemClicked(item)
    }

    override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?,
                                rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        // Selecting any other item, or a null item, leaves the current background as it is.
        if (item is Album) {
            fragment.setBackground(item.squarePosterUrl)
        }
    }
}
