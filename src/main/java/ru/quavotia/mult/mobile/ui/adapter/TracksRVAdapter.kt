/*
 * Shows a presenter-driven list of tracks in a RecyclerView, with an optional header view placed
 * before the rows. When a header exists, adapter positions are shifted by one, so the presenter
 * always works with zero-based track indices through the holder's pos. Each item holder sends row,
 * bookmark and download clicks into the presenter's subjects. The presenter pushes data back by
 * calling the TrackItemView setters from bindView. imageLoader is lateinit and has to be injected
 * before any holder loads an image.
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
import ru.quavotia.mult.databinding.ItemTrackBinding
import ru.quavotia.mult.mobile.presenter.list.ITrackListPresenter
import ru.quavotia.mult.mobile.view.item.TrackItemView
import ru.quavotia.mult.model.image.IImageLoader

class TracksRVAdapter(val presenter: ITrackListPresenter,
                      private var header: View? = null) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: 0 for the
     * header, 1 for every track row.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // This branch only runs after isHeader reported a header, so header is non-null here,
            // and the same View instance is wrapped each time.
            VIEW_TYPE_HEADER -> ViewHolderHeader(header!!)
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val viewHolder =  ViewHolder(ItemTrackBinding.inflate(inflater, parent, false))
                // Subscriptions are made once per created holder, not on each bind, so a recycled
                // holder keeps emitting itself; the presenter tells which track was clicked from
                // the holder's pos at click time.
                viewHolder.itemBinding.root.clicks()
                        .map { viewHolder }
                        .subscribe(presenter.itemClickSubject)

                viewHolder.itemBinding.ivBookmark.clicks()
                        .map { viewHolder }
                        .subscribe(presenter.bookmarkClickSubject)

                viewHolder.itemBinding.ivDownload.clicks()
                        .map { viewHolder }
                        .subscribe(presenter.downloadClickSubject)
                return viewHolder
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        when {
            // The header row has no presenter data to bind.
            isHeader(position) -> return
            else -> {
                val holder = vh as ViewHolder
                // Converts the adapter position to a track index: with a header, adapter position
                // 3 becomes track 2; without one, positions map one to one.
                holder.pos = position - (if (header != null) 1 else 0)
                presenter.bindView(holder)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isHeader(position) -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        // For example, 10 tracks plus a header give 11 rows.
        return presenter.getCount() + (if (header != null) 1 else 0)
    }

    /**
     * Reverse of the shift in onBindViewHolder: it takes a presenter track index and notifies the
     * matching adapter row, so track 2 becomes row 3 when a header exists.
     */
    fun notifyItemChangedHeaderAware(position: Int) {
        notifyItemChanged(position + (if (header != null) 1 else 0))
    }

    private fun isHeader(position: Int): Boolean {
        return position == 0 && header != null
    }

    inner class ViewHolderHeader(val view: View) : RecyclerView.ViewHolder(view)

    inner class ViewHolder(val itemBinding: ItemTrackBinding) : RecyclerView.ViewHolder(itemBinding.root), TrackItemView {

        override var pos = -1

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

        /**
         * Both flags are kept so that setRemovable and setDownloaded can each pick the download
         * icon from the combined state, whichever is called last. Not downloaded shows the
         * download icon, downloaded and removable shows the trash can, and downloaded but not
         * removable shows the check mark.
         */
        private var isDownloaded = false
        private var isRemovable = false

        override fun setRemovable(removable: Boolean) {
            isRemovable = removable
            itemBinding.ivDownload.setImageResource(if (isDownloaded) {
                if (isRemovable) {
                    R.drawable.ic_trash_can_outline_white_24dp
                } else {
                    R.drawable.ic_check_circle_outline_white_24dp
                }
            } else R.drawable.ic_download_white_24dp)
        }

        /**
         * The bar is shown only once progress rises above zero and is never hidden here;
         * setDownloading(false) hides it.
         */
        override fun setDownloadProgress(downloadProgress: Int) {
            if (downloadProgress > 0) {
                itemBinding.pbDownload.visibility = View.VISIBLE
            }
            itemBinding.pbDownload.progress = downloadProgress
        }

        override fun setDownloaded(downloaded: Boolean) {
            isDownloaded = downloaded
            itemBinding.ivDownload.setImageResource(if (isDownloaded) {
                if (isRemovable) {
                    R.drawable.ic_trash_can_outline_white_24dp
                } else {
                    R.drawable.ic_check_circle_outline_white_24dp
                }
            } else R.drawable.ic_download_white_24dp)
        }

        /**
         * Starting a download shows only the button spinner; stopping hides both the spinner and
         * the progress bar.
         */
        override fun setDownloading(isDownloading: Boolean) {
            when {
                isDownloading -> {
                    itemBinding.pbDownloadButton.visibility = View.VISIBLE
                }
                else -> {
                    itemBinding.pbDownload.visibility = View.GONE
                    itemBinding.pbDownloadButton.visibility = View.GONE
                }
            }
        }

        override fun loadImage(url: String) {
            // Posting defers the load until after layout, so the ImageView's width is known when
            // it is passed to the loader; loading is skipped when context.isAvailable() returns
            // false by then.
            itemBinding.ivImage.post(Runnable {
                val context = itemBinding.ivImage.context
                if (context.isAvailable()) {
                    imageLoader.loadInto(
                            url,
                            itemBinding.ivImage,
                            R.drawable.placeholder_track,
                            itemBinding.ivImage.width)

                }
            })
        }

        override fun setBookmarked(isBookmarked: Boolean) {
            itemBinding.ivBookmark.setImageResource(if (isBookmarked)
                R.drawable.ic_cards_heart_white_24dp
            else
                R.drawable.ic_heart_outline_white_24dp)
        }

    }
}
