/*
 * Shows albums in a RecyclerView whose row content comes from the presenter. Each AlbumHolder
 * serves as the presenter's AlbumItemView: onBindViewHolder stores the row index on the holder,
 * then presenter.bindView fills in the title and image through the holder's methods. Row taps are
 * turned into the tapped holder and pushed into the presenter's itemClickSubject.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ItemAlbumBinding
import ru.quavotia.mult.mobile.presenter.list.IAlbumListPresenter
import ru.quavotia.mult.mobile.view.item.AlbumItemView
import ru.quavotia.mult.model.image.IImageLoader

class AlbumsRVAdapter(val presenter: IAlbumListPresenter) : RecyclerView.Adapter<AlbumsRVAdapter.AlbumHolder>() {
    /**
     * Field-injected, so it must be set before any row calls loadImage; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    inner class AlbumHolder(val itemBinding: ItemAlbumBinding) : RecyclerView.ViewHolder(itemBinding.root),
        AlbumItemView {
        
        // Stays -1 until the holder is first bound.
        override var pos: Int = -1
        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun loadImage(url: String) {
            // Posting defers the load, so ivImage.width is read when the runnable runs rather than
            // during binding.
            itemBinding.ivImage.post {
                imageLoader.loadInto(
                    url, itemBinding.ivImage,
                    placeholderResId = R.drawable.placeholder_track,
                    width = itemBinding.ivImage.width
                )
            }
        }
    }

    override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumHolder {
        val holder = ItemAlbumBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
            .run { AlbumHolder(this) }
        // Subscribed once per created holder; because the emitted value is the holder, the
        // presenter reads whichever pos it was last bound to.
        holder.itemBinding.root.clicks().map { holder }.subscribe(presenter.itemClickSubject)
        return holder
    }

    override fun getItemCount(): Int = presenter.getCount()

    override fun onViewRecycled(holder: AlbumHolder) {
        super.onViewRecycled(holder)
        // Resets the image so a reused row does not keep the previous album's picture while the
        // new load is pending.
        holder.itemBinding.ivImage.setImageResource(R.drawable.poster_placeholder)
    }
}
