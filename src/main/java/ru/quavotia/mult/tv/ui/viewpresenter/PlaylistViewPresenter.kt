/*
 * Renders playlist tiles: regular tiles with a cover, title and episode count, and an ADD tile
 * that shows only a plus icon. The holder records the card's original focus listener once. On each
 * bind it either installs a border-drawing listener that forwards to that original, or, for ADD,
 * puts the original back, so a recycled card that switches type gets matching focus behavior.
 * Covers go through the injected imageLoader, which must be set before a regular tile is bound,
 * and stringHolder supplies the episode-count label.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.leanback.widget.Presenter

import javax.inject.Inject

import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.databinding.TvItemPlaylistBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem

/**
 * Presenter for displaying playlist items
**/
class PlaylistViewPresenter(val stringHolder: StringHolder) : Presenter() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    inner class ViewHolder(val itemBinding: TvItemPlaylistBinding) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        // A separate flag rather than a null check, so an original listener that was null is
        // recorded once as null and this holder's own lambda is never read back on later binds.
        private var oldOnFocusCaptured = false

        fun bind(item: PlaylistChooseItem) {

            if (!oldOnFocusCaptured) {
                oldOnFocus = view.onFocusChangeListener
                oldOnFocusCaptured = true
            }

            val context = view.context

            when (item.type) {
                // The ADD tile shows only the plus icon with no border, and this branch restores
                // the earlier focus listener.
                PlaylistChooseItem.Type.ADD -> {
                    view.onFocusChangeListener = oldOnFocus
                    itemBinding.ivPlus.visibility = View.VISIBLE
                    itemBinding.ivImage.setBorderWidth(0f)
                }
                else -> {
                    // The border is 4 dp while focused and 0 otherwise, and each change is passed
                    // on to the recorded original listener.
                    view.setOnFocusChangeListener { v, hasFocus ->
                        itemBinding.ivImage.setBorderWidth(context.dpToPx(if (hasFocus) 4 else 0))

                        oldOnFocus?.onFocusChange(v, hasFocus)
                    }

                    itemBinding.ivPlus.visibility = View.GONE

                    // Load image by url

                    if (item.imageUrl.isEmpty()) {
                        itemBinding.ivImage.setImageResource(R.drawable.screen_placeholder)
                    } else {
                        imageLoader
                            .loadInto(item.imageUrl, itemBinding.ivImage, R.drawable.screen_placeholder)
                    }

                    itemBinding.tvTitle.text = item.title
                    // Label and count are joined by one space, so for a count of 12 the text is
                    // the episodes_count string, a space, then 12.
                    itemBinding.tvEpisodesCount.text =  "${stringHolder.episodes_count} ${item.episodesCount}"
                }
            }


        }

        // Clears the cover and both texts; an ADD bind sets none of these, so they stay empty if
        // the card is next bound as ADD.
        fun unbind() {
            itemBinding.ivImage.setImageDrawable(null)
            itemBinding.tvTitle.text = ""
            itemBinding.tvEpisodesCount.text = ""
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        return ViewHolder(TvItemPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.isFocusable = true
            root.isFocusableInTouchMode = true
        })
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as PlaylistChooseItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

}
