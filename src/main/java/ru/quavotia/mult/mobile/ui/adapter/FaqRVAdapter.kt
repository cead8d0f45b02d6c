/*
 * Shows a presenter-driven list of FAQ titles in tag item layouts, with getCount giving the size
 * and bindView filling each holder by its pos. Clicks on a row are sent into the presenter's
 * itemClickSubject as the holder, so the presenter can read which position was tapped.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import ru.quavotia.mult.databinding.ItemTagBinding
import ru.quavotia.mult.mobile.presenter.list.IFaqListPresenter
import ru.quavotia.mult.mobile.view.item.FaqItemView

class FaqRVAdapter(
    val presenter: IFaqListPresenter
) : RecyclerView.Adapter<FaqRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqRVAdapter.ViewHolder =
            ViewHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    .apply {
                        itemBinding.root.clicks()
                                .map { this }
                                .subscribe(presenter.itemClickSubject)
                    }

    override fun onBindViewHolder(holder: FaqRVAdapter.ViewHolder, position: Int) {
        // Must precede bindView, which reads pos to pick the title for this holder; a holder that
        // has not been bound keeps -1.
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun getItemCount(): Int = presenter.getCount()

    inner class ViewHolder(
        val itemBinding: ItemTagBinding
    ) : RecyclerView.ViewHolder(itemBinding.root), FaqItemView {

        override var pos = -1

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }
    }
}
