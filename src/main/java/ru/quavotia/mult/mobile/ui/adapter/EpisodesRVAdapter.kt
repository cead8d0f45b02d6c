/*
 * Renders an episode grid with an optional header view at adapter position 0. When a header is
 * set, adapter positions are one ahead of presenter indexes. holder.pos stores the presenter
 * index, notifyItemChangedHeaderAware converts back, and getItemCount adds one row. Item holders
 * act as the presenter's EpisodeItemView, receiving title, duration, lock, bookmark and download
 * state through setter calls. Row, bookmark and download-icon taps are forwarded to the
 * presenter's subjects as the tapped holder.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.isAvailable
import ru.quavotia.mult.databinding.ItemEpisodeGridBinding
import ru.quavotia.mult.mobile.presenter.list.IEpisodesListPresenter
import ru.quavotia.mult.mobile.view.item.EpisodeItemView
import ru.quavotia.mult.model.image.IImageLoader
import timber.log.Timber

class EpisodesRVAdapter(val presenter: IEpisodesListPresenter, var header: View? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Field-injected; loadImage throws UninitializedPropertyAccessException if it runs before
     * injection.
     */
    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    inner class ViewHolderHeader(val view: View) : RecyclerView.ViewHolder(view) {}
    inner class ViewHolder(val itemBinding: ItemEpisodeGridBinding) : RecyclerView.ViewHolder(itemBinding.root),
        EpisodeItemView {
        /**
         * Holds the presenter index, not the adapter position; -1 before the first bind.
         */
        override var pos: Int = -1
        /**
         * Together with isRemovable, this picks the download icon. Downloaded and removable shows
         * the trash can, downloaded only shows the check, and not downloaded shows the download
         * arrow whatever isRemovable is. Both setters redraw, so their call order does not matter.
         */
        private var isDownloaded = false
        private var isRemovable = false

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun setSubtitle(subtitle: String) {
            itemBinding.tvSubtitle.text = subtitle
        }

        override fun setDuration(duration: String) {
            itemBinding.tvDuration.visibility = View.VISIBLE
            itemBinding.tvDuration.text = duration
        }

        override fun hideDuration() {
            itemBinding.tvDuration.visibility = View.GONE
        }

        override fun setLocked(isLocked: Boolean) {
            itemBinding.rlLocked.visibility = if (isLocked) View.VISIBLE else View.GONE
        }

        override fun setHidden(isHidden: Boolean) {
            itemBinding.rlHidden.visibility = if (isHidden) View.VISIBLE else View.GONE
        }

        override fun setRemovable(removable: Boolean) {
            isRemovable = removable
            itemBinding.ivDownload.setImageResource(
                if (isDownloaded) {
                    if (isRemovable) R.drawable.ic_trash_can_outline_white_24dp
                    else R.drawable.ic_check_circle_outline_white_24dp
                } else R.drawable.ic_download_white_24dp
            )
        }

        override fun setDownloadProgress(downloadProgress: Int) {
            // A zero or negative value leaves visibility unchanged; only setDownloading(false)
            // hides this bar.
            if (downloadProgress > 0) {
                itemBinding.pbDownload.visibility = View.VISIBLE
            }
            itemBinding.pbDownload.progress = downloadProgress
        }

        override fun setDownloaded(downloaded: Boolean) {
            isDownloaded = downloaded
            itemBinding.ivDownload.setImageResource(
                if (isDownloaded) {
                    if (isRemovable) R.drawable.ic_trash_can_outline_white_24dp
                    else R.drawable.ic_check_circle_outline_white_24dp
                } else R.drawable.ic_download_white_24dp
            )
        }

        override fun setDownloading(isDownloading: Boolean) {
            // Starting shows only the button spinner, leaving the progress bar to
            // setDownloadProgress; stopping hides both.
            if (isDownloading) {
                itemBinding.pbDownloadButton.visibility = View.VISIBLE
            } else {
                itemBinding.pbDownload.visibility = View.GONE
                itemBinding.pbDownloadButton.visibility = View.GONE
            }
        }

        override fun loadImage(url: String) {
            itemBinding.ivImage.post {
                val context = itemBinding.ivImage.context
                // The check runs inside the posted runnable, at the moment the load would start,
                // not at bind time.
                if (context.isAvailable()) {
                    imageLoader.loadInto(
                        url, itemBinding.ivImage,
                        width = itemBinding.ivImage.width
                    )
                }
            }
        }

        override fun setBookmarked(isBookmarked: Boolean) {
            itemBinding.ivBookmark.setImageResource(
                if (isBookmarked) R.drawable.ic_cards_heart_white_24dp
                else R.drawable.ic_heart_outline_white_24dp
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isHeader(position) -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (isHeader(position)) {
            return
        }

        val holder = vh as ViewHolder
        // Example: with a header, adapter position 3 becomes presenter index 2; without one, it
        // stays 3.
        holder.pos = position - if (header != null) 1 else 0
        // These subscriptions are made on each bind and emit the holder itself, so the presenter
        // reads holder.pos at tap time. Errors on the row stream are logged instead of propagated.
        holder.itemBinding.root.clicks().map { holder }
            .subscribe(
                {
                presenter.itemClickSubject.onNext(it)
            },{
                    Timber.e(it)
                })
            holder.itemBinding.ivBookmark.clicks().map{holder}.subscribe(presenter.bookmarkClickSubject)
            holder.itemBinding.ivDownload.clicks().map{holder}.subscribe(presenter.downloadClickSubject)

        presenter.bindView(holder)
    }

    fun notifyItemChangedHeaderAware(position: Int) {
        // Example: presenter index 4 maps to adapter position 5 when a header is present.
        notifyItemChanged(position + if (header != null) 1 else 0)
    }

    /**
     * Only position 0 is a header, and only while header is non-null.
     */
    fun isHeader(position: Int) = position == 0 && header != null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) {
            // The !! holds because getItemViewType returns VIEW_TYPE_HEADER only while header is
            // non-null.
            return ViewHolderHeader(header!!)
        }

        val holder = ItemEpisodeGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
            .run { ViewHolder(this) }

        return holder
    }

    /**
     * Example: 10 episodes plus a header gives 11 rows.
     */
    override fun getItemCount(): Int = presenter.getCount() + if (header != null) 1 else 0
}
