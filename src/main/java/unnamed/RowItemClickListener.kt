package unnamed

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import ru.quavotia.mult.tv.ui.fragment.AlbumFragment

/**
 * Click listener of the TV album screen ([kind] 0): clicks go to the album presenter.
 */
class RowItemClickListener(private val kind: Int, private val fragment: AlbumFragment) : OnItemViewClickedListener {

    override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?,
                               rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        if (kind == 0) {
            fragment.presenter.onItemClicked(item)
        }
    }
}
