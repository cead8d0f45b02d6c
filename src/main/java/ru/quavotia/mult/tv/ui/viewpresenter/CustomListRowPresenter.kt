/*
 * ListRowPresenter that lets callers change rows according to their data. It sets row heights from
 * the class of a row's first item or from the first presenter's rowHeightDp. It also runs
 * per-class row transforms, per-header transforms and per-item rebinding keyed by the header name
 * and id. The maps are public and mutable, and they are read on each bind, so entries only take
 * effect for rows bound after they are added. The inner header presenter enlarges header text and
 * hides headers that have no name.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowHeaderView
import androidx.leanback.widget.RowPresenter
import kotlin.reflect.KClass
import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.dpToPx

class CustomListRowPresenter : ListRowPresenter() {

    /**
     * Heights in dp, keyed by the class of a row's first item.
     */
    val rowHeightsMap: MutableMap<KClass<*>, Int> = HashMap()
    /**
     * Keyed the same way as rowHeightsMap. Runs last in onBindRowViewHolder.
     */
    val rowTransforms: MutableMap<KClass<*>, (RowPresenter.ViewHolder, ListRow) -> Unit> = HashMap()
    /**
     * Looked up with the row's own HeaderItem as the key.
     */
    val headerTransforms: MutableMap<HeaderItem, (RowHeaderPresenter.ViewHolder.() -> Unit)> = HashMap()
    /**
     * Keyed by the name and id of a row's header. Each item view of such a row is bound again
     * through the value, after its own presenter.
     */
    val customRows: MutableMap<Pair<String, Int>, (ListRowPresenter.ViewHolder, ItemBridgeAdapter.ViewHolder, View) -> Unit> = HashMap()
    /**
     * The same map as customRows, not a copy.
     */
    val customPresenters get() = customRows

    init {
        // Set in init, so every row header goes through CustomRowHeaderPresenter.
        setHeaderPresenter(CustomRowHeaderPresenter())
    }

    fun addHeaderTransform(headerItem: HeaderItem, f: RowHeaderPresenter.ViewHolder.() -> Unit) {
        headerTransforms[headerItem] = f
    }

    fun setRowHeight(itemClass: KClass<*>, heightDp: Int) {
        rowHeightsMap[itemClass] = heightDp
    }

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(holder, item)
        val row = item as ListRow
        // Only the selector's first presenter is checked. Any presenter that is not a
        // BaseViewPresenter gives null.
        val secondaryPresenter = (row.adapter.presenterSelector.presenters[0] as? BaseViewPresenter)
        val rowHeightDp: Int? = secondaryPresenter?.rowHeightDp

        // An empty row gives a null key. containsKey(null) is then false, so no mapped height
        // applies.
        val keyAdapterClass = if (row.adapter.size() > 0) row.adapter[0]::class else null
        val keyPresenterClass = if (rowHeightsMap.containsKey(keyAdapterClass)) {
            keyAdapterClass
        } else {
            null
        }

        val rowHeightMapDp: Int? = keyPresenterClass?.let {
            rowHeightsMap[it]
        }

        // The mapped height wins over the presenter's. For example, a mapped 200 and a presenter
        // 150 give 200. With neither, the row uses WRAP_CONTENT.
        val rowHeightToSetDp = rowHeightMapDp ?: rowHeightDp
        val rowHeightToSetPx = rowHeightToSetDp?.let {
            holder.view.context.dpToPx(it).toInt()
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        (holder.view as ListRowView).gridView.setRowHeight(rowHeightToSetPx)

        // Set on every bind, so a reused row holder drops the binder of an earlier row.
        val customRow = row.headerItem?.let { customRows[it.name to it.id.toInt()] }
        val listHolder = holder as ListRowPresenter.ViewHolder
        // null when no entry matches, which removes any earlier listener.
        listHolder.bridgeAdapter.setAdapterListener(customRow?.let { bind ->
            object : ItemBridgeAdapter.AdapterListener() {
                override fun onBind(viewHolder: ItemBridgeAdapter.ViewHolder) {
                    bind(listHolder, viewHolder, viewHolder.itemView)
                }
            }
        })

        // Runs after the height and listener are set, so a transform can override them.
        if (row.adapter.size() > 0 && rowTransforms.containsKey(row.adapter[0]::class)) {
            // The empty lambda is only a fallback, since containsKey was already checked.
            val transform: (RowPresenter.ViewHolder, ListRow) -> Unit = rowTransforms[row.adapter[0]::class] ?: { _, _ -> }
            transform(holder, row)
        }
    }

    inner class CustomRowHeaderPresenter : RowHeaderPresenter() {

        override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
            val vh = super.onCreateViewHolder(parent)
            (vh.view as LinearLayout).apply {
                val lp = layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
            // Headers start fully opaque.
            vh.view.alpha = 1f
            vh.view.findViewById<RowHeaderView>(R.id.row_header)!!.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                setTextColor(ContextCompat.getColor(parent.context, R.color.white))
            }
            return vh
        }

        override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
            super.onBindViewHolder(viewHolder, item)
            if (viewHolder is RowHeaderPresenter.ViewHolder && item is Row) {
                // A header with a null or blank name is hidden.
                if (item.headerItem == null || item.headerItem.name.isNullOrBlank()) {
                    viewHolder.view.visibility = View.GONE
                }
                // Runs after the visibility check, so a transform can show a hidden header again.
                if (headerTransforms.containsKey(item.headerItem)) {
                    headerTransforms[item.headerItem]?.invoke(viewHolder)
                }
            }
        }
    }
}
