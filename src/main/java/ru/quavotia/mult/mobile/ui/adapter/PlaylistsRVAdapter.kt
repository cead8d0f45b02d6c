/*
 * Binds a grid of playlists to a RecyclerView, with IPlaylistsListPresenter supplying the item
 * count and filling each ViewHolder through the PlaylistItemView calls during binding. Each holder
 * sends itself to the presenter's itemClickSubject or removeClickSubject when its card or remove
 * icon is tapped. Image loading uses the injected imageLoader, which is lateinit and must be set
 * before any holder loads an image.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ItemPlaylistGridBinding
import ru.quavotia.mult.mobile.presenter.list.IPlaylistsListPresenter
import ru.quavotia.mult.mobile.view.item.PlaylistItemView
import ru.quavotia.mult.model.image.IImageLoader

class PlaylistsRVAdapter(
    val presenter: IPlaylistsListPresenter
) : RecyclerView.Adapter<PlaylistsRVAdapter.ViewHolder>() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set before bindView so the recycled holder carries the position of the item it now
        // shows; -1 means never bound.
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlaylistGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            // Subscribed once per holder at creation, not per bind, since holders are reused;
            // emitting the holder lets the presenter read its current pos at tap time.
            itemBinding.root.clicks().map { this }.subscribe(presenter.itemClickSubject)
            itemBinding.ivRemove.clicks()
                    .map { this }
                    .subscribe(presenter.removeClickSubject)
        }
    }

    override fun getItemCount() = presenter.getCount()

    inner class ViewHolder(val itemBinding: ItemPlaylistGridBinding)
        : RecyclerView.ViewHolder(itemBinding.root), PlaylistItemView {

        override var pos = -1

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun setCountText(text: String) {
            itemBinding.tvEpisodesCount.text = text
        }

        override fun loadImageEpisode(url: String) {
            // Posting defers the load until after layout, so ivImage.width is measured rather than
            // 0.
            itemBinding.ivImage.post {
                imageLoader.loadInto(url, itemBinding.ivImage, R.drawable.screen_placeholder, width = itemBinding.ivImage.width)
            }
        }

        override fun loadImageTrack(url: String) {
            itemBinding.ivImage.post {
                imageLoader.loadInto(url, itemBinding.ivImage, R.drawable.placeholder_track, width = itemBinding.ivImage.width)
            }
        }
    }
}
