/*
 * Leanback creates the card through onCreateViewHolder and fills it through onBindViewHolder,
 * which casts the item to Album and hands it to the holder's bind. onUnbindViewHolder clears the
 * image so that a recycled card does not show the previous cover. The owner must set imageLoader
 * before the first bind.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemAlbumPosterBinding
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.image.IImageLoader

/**
 * The album's own poster card on the album screen: cover, title and, when not blank, the album
 * text. The card takes no focus.
 */
class AlbumPosterViewPresenter : Presenter() {

    /**
     * Unset at the first bind, this throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemAlbumPosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Any item that is not an Album fails here with ClassCastException.
     */
    override fun onBindViewHolder(vh: Presenter.ViewHolder, item: Any) {
        (vh as ViewHolder).bind(item as Album)
    }

    override fun onUnbindViewHolder(vh: Presenter.ViewHolder) {
        (vh as ViewHolder).itemBinding.image.setImageDrawable(null)
    }

    inner class ViewHolder(val itemBinding: TvItemAlbumPosterBinding) : Presenter.ViewHolder(itemBinding.root) {

        fun bind(album: Album) {
            // Focus is turned off on every bind, so D-pad navigation passes over this card.
            view.isFocusable = false
            view.isFocusableInTouchMode = false

            val image = itemBinding.image
            // The poster width less the image padding, at least 1.
            val width = image.resources.getDimensionPixelSize(R.dimen.tv_album_poster_width) -
                    image.paddingLeft - image.paddingRight
            // For example, with a 200 px poster dimension and 8 px of padding on each side, the
            // loader gets a width of 184. A null squarePosterUrl is passed as an empty string.
            imageLoader.loadInto(
                url = album.squarePosterUrl.orEmpty(),
                container = image,
                placeholderResId = R.drawable.placeholder_square,
                width = if (width < 1) 1 else width,
            )
            itemBinding.title.text = album.title
            itemBinding.subtitle.text = album.text
            // Null, empty and whitespace-only text all hide the subtitle, so it takes no space.
            itemBinding.subtitle.visibility = if (album.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
