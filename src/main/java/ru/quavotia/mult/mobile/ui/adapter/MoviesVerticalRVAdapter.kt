/*
 * Shows a vertical list of movies whose data, count and binding logic belong to the presenter,
 * with an optional header view placed at adapter position 0. When a header is set, each adapter
 * position is one higher than the presenter position, and the adapter adds or removes that offset
 * of one in each direction. Each new item holder sends its row, bookmark and download clicks to
 * the presenter's subjects. onBindViewHolder sets the holder's pos and hands the holder to
 * presenter.bindView, which calls back the holder's setters. The injected imageLoader must be set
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
import ru.quavotia.mult.common.extension.gone
import ru.quavotia.mult.common.extension.visible
import ru.quavotia.mult.databinding.ItemMovieVerticalBinding
import ru.quavotia.mult.mobile.presenter.list.IMoviesVerticalListPresenter
import ru.quavotia.mult.mobile.view.item.MovieVerticalListItemView
import ru.quavotia.mult.model.image.IImageLoader

class MoviesVerticalRVAdapter(
        val presenter: IMoviesVerticalListPresenter,
        var header: View? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if(viewType == VIEW_TYPE_HEADER){
            // getItemViewType only returns VIEW_TYPE_HEADER while header is non-null, so header is
            // expected to be set whenever this branch runs.
            return ViewHolderHeader(header!!)
        }

        else{
            // Click streams are subscribed once per created holder rather than on each bind, so
            // the presenter reads the holder's current pos to tell which movie was clicked.
            val viewHolder =
                    ViewHolder(ItemMovieVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            //region Item views actions
            viewHolder.itemBinding.root.clicks().map { viewHolder }.subscribe(presenter.itemClickSubject)

            viewHolder.itemBinding.ivBookmark.clicks().map { viewHolder }.subscribe(presenter.bookmarkClickSubject)

            viewHolder.itemBinding.ivDownload.clicks().map { viewHolder }.subscribe(presenter.downloadClickSubject)
            //endregion Item views actions

            return viewHolder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The header row has no presenter data to bind; for any other row the offset is removed,
        // so with a header adapter position 3 becomes presenter position 2.
        if(isHeader(position)){
            return
        }

        else{
            (holder as ViewHolder).pos = position - (if(header != null) 1 else 0)
            presenter.bindView(holder)
        }


    }

    /**
     * Ten movies plus a header give a count of 11; with no header the count is just the
     * presenter's.
     */
    override fun getItemCount() =  presenter.getCount() + (if(header != null) 1 else 0)


    /**
     * Converts a presenter position to an adapter position before notifying, so with a header
     * presenter item 4 refreshes adapter row 5.
     */
    fun notifyItemChangedHeaderAware(position: Int){
        notifyItemChanged(position + (if(header != null) 1 else 0))
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the header, and only while a header view is set.
        if(position == 0 && header != null){
            return VIEW_TYPE_HEADER
        }
        return VIEW_TYPE_ITEM
    }

    fun isHeader(position: Int):Boolean{

        return position == 0 && header != null

    }

    inner class ViewHolderHeader(val view: View):RecyclerView.ViewHolder(view) {

    }

    inner class ViewHolder(val itemBinding: ItemMovieVerticalBinding) :
            RecyclerView.ViewHolder(itemBinding.root), MovieVerticalListItemView {

        /**
         * Stays NO_POSITION until onBindViewHolder writes the presenter-relative index.
         */
        override var pos = RecyclerView.NO_POSITION


        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun setEpisodesCountText(text: String) {
            itemBinding.tvEpisodesCount.text = text
        }

        override fun setNewEpisodesCount(newEpisodesCount: Int) {
            // Zero or negative counts hide the whole badge instead of showing a number.
            if (newEpisodesCount > 0) {
                itemBinding.llNewEpisodesCount.visibility = View.VISIBLE
                itemBinding.tvNewEpisodesCount.text = newEpisodesCount.toString()
            } else
                itemBinding.llNewEpisodesCount.visibility = View.GONE
        }

        override fun setHidden(isHidden: Boolean) {
            itemBinding.rlHidden.visibility = if (isHidden) View.VISIBLE else View.GONE
        }

        override fun setDownloading(isDownloading: Boolean) {
            if (isDownloading) {
                itemBinding.pbDownloadButton.visible()
            } else {
                itemBinding.pbDownloadButton.gone()
            }
        }

        override fun setBookmarked(bookmarked: Boolean) {
            itemBinding.ivBookmark.setImageResource(if (bookmarked) R.drawable.ic_cards_heart_white_24dp else R.drawable.ic_heart_outline_white_24dp)
        }

        override fun loadImage(url: String) {
            // Posted so the image view already has its measured width
            itemBinding.ivImage.post {
                imageLoader.loadInto(url, itemBinding.ivImage, width = itemBinding.ivImage.width)
            }


        }
    }


    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder to choose the
     * holder type.
     */
    companion object{
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

}
