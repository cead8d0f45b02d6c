/*
 * Feeds a RecyclerView of tag rows from a presenter. The presenter supplies the count, fills each
 * row through the holder's TagItemView methods and receives row clicks as holder emissions.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks

import ru.quavotia.mult.databinding.ItemTagBinding
import ru.quavotia.mult.mobile.presenter.list.ITagsListPresenter
import ru.quavotia.mult.mobile.view.item.TagItemView

class TagsRVAdapter(val presenter: ITagsListPresenter) : RecyclerView.Adapter<TagsRVAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // pos is set first, so it is current when the presenter receives the holder.
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemTagBinding = ItemTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view = ViewHolder(binding)
        // Each holder gets one subscription when it is created. Because it emits the holder
        // itself, a click reports the pos from the latest bind, not the position at creation.
        view.itemBinding.root.clicks()
            .map { view }
            .subscribe(presenter.itemClickSubject)
        return view
    }

    override fun getItemCount(): Int {
        return presenter.getCount()
    }

    inner class ViewHolder(val itemBinding: ItemTagBinding) :
        RecyclerView.ViewHolder(itemBinding.root), TagItemView {

        /**
         * -1 until the first bind.
         */
        override var pos = -1

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }
    }
}
