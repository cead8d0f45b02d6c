/*
 * Displays a presenter-driven list of short episode rows: the presenter supplies the count and
 * fills each row through the holder's view methods, using the holder's pos to pick the item. Each
 * row's clicks are pushed into the presenter's itemClickSubject as the holder itself, and images
 * are fetched through the injected loader once the image view has a width.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.databinding.ItemEpisodeShortBinding
import ru.quavotia.mult.mobile.presenter.list.IEpisodesShortListPresenter
import ru.quavotia.mult.mobile.view.item.EpisodeShortItemView
import ru.quavotia.mult.model.image.IImageLoader

class EpisodesShortRVAdapter(
        val presenter: IEpisodesShortListPresenter
) : RecyclerView.Adapter<EpisodesShortRVAdapter.ViewHolder>() {

    /**
     * Must be set before any row calls loadImage; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemEpisodeShortBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    .apply {
                        // Emits the holder rather than the click event, so the presenter can read
                        // the clicked row's current pos from it.
                        itemBinding.root.clicks()
                                .map { this }
                                .subscribe(presenter.itemClickSubject)
                    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set before bindView because the presenter uses pos to choose which item to show in this
        // holder.
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun getItemCount(): Int = presenter.getCount()

    inner class ViewHolder(
            val itemBinding: ItemEpisodeShortBinding
    ) : RecyclerView.ViewHolder(itemBinding.root), EpisodeShortItemView {

        // Stays -1 until the holder is first bound.
        override var pos = -1

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun setSubtitle(subtitle: String) {
            itemBinding.tvSubtitle.text = subtitle
        }

        override fun setLocked(isLocked: Boolean) {
            itemBinding.rlLocked.visibility = if (isLocked) View.VISIBLE else View.GONE
        }

        override fun loadImage(url: String) {
            // Posted so the view is laid out and its width is known
            itemBinding.ivImage.post {
                imageLoader.loadInto(url, itemBinding.ivImage, width = itemBinding.ivImage.width)
            }
        }
    }
}
