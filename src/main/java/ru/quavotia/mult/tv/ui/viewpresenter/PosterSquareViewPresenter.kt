/*
 * Leanback gets a focusable card from onCreateViewHolder, and onBindViewHolder casts the item to
 * Album for the holder's bind. bind sets the cover border from the current focus, installs a
 * listener that keeps the border in step with later focus changes and calls the listener found
 * earlier, then loads the cover at the card width. onUnbindViewHolder empties the title and image
 * before the view is reused. imageLoader must be set before any bind.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.databinding.TvItemPosterSquareBinding
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.image.IImageLoader

/**
 * A focusable square album card (audio sections): cover with a border while focused, and title.
 */
class PosterSquareViewPresenter : Presenter() {

    lateinit var imageLoader: IImageLoader<ImageView>

    /**
     * Focusability is set once, when the view is created, so that every card from this presenter
     * can take D-pad focus.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemPosterSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(vh: Presenter.ViewHolder, item: Any) {
        (vh as ViewHolder).bind(item as Album)
    }

    /**
     * Both title and cover are cleared, so a card that is rebound does not flash the previous
     * album.
     */
    override fun onUnbindViewHolder(vh: Presenter.ViewHolder) {
        (vh as ViewHolder).itemBinding.title.text = ""
        vh.itemBinding.image.setImageDrawable(null)
    }

    inner class ViewHolder(val itemBinding: TvItemPosterSquareBinding) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(album: Album) {
            // The listener found before the first bind is kept, so rebinding never wraps a wrapper.
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }
            val image = itemBinding.image
            // The border is set right away because the listener only reacts to later focus
            // changes. A card that is rebound while focused keeps its border.
            image.borderWidth = view.context.dpToPx(if (view.hasFocus()) FOCUSED_BORDER else 0)
            view.setOnFocusChangeListener { v, hasFocus ->
                image.borderWidth = view.context.dpToPx(if (hasFocus) FOCUSED_BORDER else 0)
                oldOnFocus?.onFocusChange(v, hasFocus)
            }
            // The card width less the image padding, at least 1.
            val width = image.resources.getDimensionPixelSize(R.dimen.tv_poster_square_width) -
                    image.paddingLeft - image.paddingRight
            // The square placeholder shows until the cover arrives. A null squarePosterUrl is
            // passed as an empty string.
            imageLoader.loadInto(
                url = album.squarePosterUrl.orEmpty(),
                container = image,
                placeholderResId = R.drawable.placeholder_square,
                width = if (width < 1) 1 else width,
            )
            itemBinding.title.text = album.title
        }
    }

    companion object {
        /**
         * Converted to pixels by dpToPx on each change; an unfocused card gets width 0.
         */
        private const val FOCUSED_BORDER = 4 // dp
    }
}
