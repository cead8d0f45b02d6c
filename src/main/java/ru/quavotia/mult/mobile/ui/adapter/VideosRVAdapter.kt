/*
 * Shows a presenter-backed list of videos in a RecyclerView, with adapter positions mapping
 * directly to presenter indices. The presenter fills each holder through VideoItemView in
 * bindView, and row clicks are pushed into the presenter's itemClickSubject as holders.
 * imageLoader is lateinit and has to be injected before any image loads.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks

import javax.inject.Inject

import ru.quavotia.mult.databinding.ItemVideoBinding
import ru.quavotia.mult.mobile.presenter.list.IVideosListPresenter
import ru.quavotia.mult.mobile.view.item.VideoItemView
import ru.quavotia.mult.model.image.IImageLoader

class VideosRVAdapter(val presenter: IVideosListPresenter) : RecyclerView.Adapter<VideosRVAdapter.ViewHolder>() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = ViewHolder(ItemVideoBinding.inflate(inflater, parent, false))
        // The subscription is made once, when the holder is created; because holders are recycled,
        // the clicked video is identified by the holder's pos at click time.
        viewHolder.itemBinding.root.clicks()
                .map { viewHolder }
                .subscribe(presenter.itemClickSubject)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // There is no header here, so the position is used unchanged.
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun getItemCount(): Int {
        return presenter.getCount()
    }

    inner class ViewHolder(val itemBinding: ItemVideoBinding) :
            RecyclerView.ViewHolder(itemBinding.root), VideoItemView {
        override var pos = -1

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun loadImage(url: String) {
            // Posting defers the load until after layout, so the ImageView's width is known;
            // unlike the track list, no context check is made and no placeholder argument is
            // passed.
            itemBinding.ivImage.post(Runnable {
                imageLoader.loadInto(
                        url,
                        itemBinding.ivImage,
                        width = itemBinding.ivImage.width)
            })
        }

    }
}
