/*
 * Feeds a RecyclerView of track cover tiles from a presenter. The presenter supplies the count,
 * binds each tile through its TrackCoverItemView methods and receives clicks as holder emissions.
 * Covers are loaded through the injected loader after layout, with a placeholder drawable passed
 * to the loader and restored whenever a holder is recycled.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ItemTrackCoverBinding
import ru.quavotia.mult.mobile.presenter.list.ITrackCoverListPresenter
import ru.quavotia.mult.mobile.view.item.TrackCoverItemView
import ru.quavotia.mult.model.image.IImageLoader

class TracksCoverRVAdapter(val presenter: ITrackCoverListPresenter) :
    RecyclerView.Adapter<TracksCoverRVAdapter.ViewHolderCover>() {

    /**
     * This field is injected after construction. loadImage reads it, so injection must happen
     * before any cover loads.
     */
    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onBindViewHolder(holder: ViewHolderCover, position: Int) {
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCover {
        val binding = ItemTrackCoverBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The binding's root is passed twice, as the RecyclerView item view and as the
        // LayoutContainer containerView, so both refer to the same view.
        val view = ViewHolderCover(binding, binding.root)
        view.itemBinding.root.clicks()
            .map { view }
            .subscribe(presenter.itemClickSubject)
        return view
    }

    override fun getItemCount(): Int {
        return presenter.getCount()
    }

    override fun onViewRecycled(holder: ViewHolderCover) {
        super.onViewRecycled(holder)
        // Resetting to the placeholder keeps a reused holder from showing the previous track's
        // cover until its new image arrives.
        holder.itemBinding.ivImage.setImageResource(R.drawable.placeholder_track)
    }

    inner class ViewHolderCover(val itemBinding: ItemTrackCoverBinding, override val containerView: View) :
        RecyclerView.ViewHolder(itemBinding.root), TrackCoverItemView, LayoutContainer {

        override var pos = -1

        override fun loadImage(url: String) {
            // Posted so the image view has been laid out and its width is known
            itemBinding.ivImage.post{
                imageLoader.loadInto(url, itemBinding.ivImage, R.drawable.placeholder_track, itemBinding.ivImage.width)
            }
        }

    }
}
