/*
 * Shows a list of playlist titles, with the count and the binding of each row left to the
 * presenter. Each adapter position passes unchanged into the holder's pos before bindView calls
 * setTitle. A tap on a row sends that holder to the presenter's itemClickSubject.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import ru.quavotia.mult.databinding.ItemPlaylistTitleBinding
import ru.quavotia.mult.mobile.presenter.list.IPlaylistTitlesListPresenter
import ru.quavotia.mult.mobile.view.item.PlaylistTitleItemView

class PlaylistTitlesRVAdapter(val presenter: IPlaylistTitlesListPresenter) : RecyclerView.Adapter<PlaylistTitlesRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val viewHolder = ViewHolder(ItemPlaylistTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        //region Item views actions
        viewHolder.itemBinding.root.clicks().map { viewHolder }.subscribe(presenter.itemClickSubject)
        //endregion Item views actions

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun getItemCount() = presenter.getCount()

    inner class ViewHolder(val itemBinding: ItemPlaylistTitleBinding): RecyclerView.ViewHolder(itemBinding.root),
            PlaylistTitleItemView {

        // Stays NO_POSITION until onBindViewHolder sets it.
        override var pos = RecyclerView.NO_POSITION

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

    }

}
