package unnamed

import android.view.View
import android.widget.TextView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRowPresenter

/**
 * Binder of text items on the TV subscription screen: [kind] 17 the rows keyed in
 * CustomListRowPresenter.customPresenters, 18 the cancel caption. Both draw the item, a String, in
 * the item's TextView. [bind] serves presenters that have no bridge view holder.
 */
class PresenterFactory(private val kind: Int)
    : (ListRowPresenter.ViewHolder, ItemBridgeAdapter.ViewHolder, View) -> Unit {

    override fun invoke(row: ListRowPresenter.ViewHolder, data: ItemBridgeAdapter.ViewHolder, view: View) {
        bind(data.item, view)
    }

    fun bind(item: Any?, view: View) {
        (view as TextView).text = item as String
    }
}
