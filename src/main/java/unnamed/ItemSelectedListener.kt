package unnamed

import android.view.View
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.recyclerview.widget.RecyclerView

/**
 * Selection listener of a TV row list. [kind] 9, the movie page (rows: menu, banner, actions,
 * episodes): the banner (row 1) fades out while the episodes row is selected and back in above it.
 */
class ItemSelectedListener(private val kind: Int) : OnItemViewSelectedListener {

    override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?,
                                rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        if (kind == 9) {
            // The row view may sit in a container that carries its header.
            var rowView = rowViewHolder?.view ?: return
            while (rowView.parent !is RecyclerView) {
                rowView = rowView.parent as? View ?: return
            }
            val list = rowView.parent as RecyclerView
            val banner = list.findViewHolderForAdapterPosition(1)?.itemView ?: return
            banner.animate().alpha(if (list.getChildAdapterPosition(rowView) >= 3) 0f else 1f)
        }
    }
}
