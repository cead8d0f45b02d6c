/*
 * Renders Leanback row cards for MoviesRowItem values: either a poster card with a thumbnail and
 * caption, or a title card with colored title and subtitle text. Leanback calls onCreateViewHolder
 * to inflate a focusable card, then onBindViewHolder and onUnbindViewHolder as cards are reused,
 * and bind picks the layout by item type. Each bind replaces the card's focus listener with one
 * that redraws focus styling, reports the item through onItemFocused and then forwards the event
 * to the listener read earlier for that card type.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import javax.inject.Inject

import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.databinding.TvItemPosterBinding
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.tv.ui.model.MoviesRowItem

/**
 * Presenter for displaying movie and title row items
**/
class MovieViewPresenter(val onItemFocused: ((MoviesRowItem) -> Unit)? = null) : Presenter() {

    /**
     * Must be injected before the first movie card is bound, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    inner class ViewHolder(val itemBinding: TvItemPosterBinding) : Presenter.ViewHolder(itemBinding.root) {

        // Listener read from the card on a bind while the matching field was still null; the
        // lambda set in that bind forwards each focus event to it.
        private var oldOnFocusMovie: View.OnFocusChangeListener? = null
        private var oldOnFocusTitle: View.OnFocusChangeListener? = null

        fun bind(item: MoviesRowItem) {
            when (item.type) {
                MoviesRowItem.Type.TITLE -> bindTitle(item)
                MoviesRowItem.Type.MOVIE -> bindMovie(item)
            }
        }

        fun bindMovie(moviesRowItem: MoviesRowItem) {
            // A MOVIE item with no movie data throws NullPointerException here.
            val item = moviesRowItem.movie!!

            // Read only while the field is null, so once a non-null listener is held, later binds
            // keep it instead of reading back the lambda set below.
            if (oldOnFocusMovie == null) {
                oldOnFocusMovie = view.onFocusChangeListener
            }

            val context = view.context

            itemBinding.rlTitle.visibility = View.GONE

            // Applies the border for the current focus state at once, 4 dp when focused and 0
            // otherwise, since a recycled card may already hold focus.
            itemBinding.ivImage.setBorderWidth(context.dpToPx(if (view.hasFocus()) 4 else 0))


            view.setOnFocusChangeListener { v, hasFocus ->
                itemBinding.ivImage.setBorderWidth(context.dpToPx(if (hasFocus) 4 else 0))

                // Runs when focus is lost as well as gained, and the callback receives only the
                // item, not the hasFocus flag.
                onItemFocused?.invoke(moviesRowItem)
                oldOnFocusMovie?.onFocusChange(v, hasFocus)
            }

            // Load image by url
            imageLoader
                .loadInto(item.thumbnailUrl.orEmpty(), itemBinding.ivImage, R.drawable.poster_placeholder)

            // Set title
            itemBinding.tvItemTitle.text = item.title
        }

        fun bindTitle(moviesRowItem: MoviesRowItem) {
            val item = moviesRowItem.title!!
            val subItem = moviesRowItem.subtitle

            if (oldOnFocusTitle == null) {
                oldOnFocusTitle = view.onFocusChangeListener
            }

            val context = view.context

            itemBinding.rlTitle.visibility = View.VISIBLE

            // Posted to the view's message queue, so the border is applied after bind returns
            // rather than immediately as in bindMovie.
            itemBinding.ivImage.post {
                itemBinding.ivImage.setBorderWidth(context.dpToPx(if (view.hasFocus()) 4 else 0))
            }

            view.setOnFocusChangeListener { v, hasFocus ->
                itemBinding.tvTitle.setTextColor(ContextCompat.getColor(context, if (hasFocus) R.color.amber_A400 else R.color.white))
                itemBinding.tvSubTitle.setTextColor(ContextCompat.getColor(context, if (hasFocus) R.color.amber_A400 else R.color.white))

                // A focused title card shows the transparent_black_rounded drawable in the image
                // view, and losing focus clears it.
                if (hasFocus) {
                    itemBinding.ivImage.setImageResource(R.drawable.transparent_black_rounded)
                } else {
                    itemBinding.ivImage.setImageDrawable(null)
                }

                itemBinding.ivImage.setBorderWidth(context.dpToPx(if (hasFocus) 4 else 0))

                onItemFocused?.invoke(moviesRowItem)
                oldOnFocusTitle?.onFocusChange(v, hasFocus)
            }

            // Set title
            itemBinding.tvTitle.text = item

            // Set subtitle
            if (subItem != null) {
                // A null subtitle becomes empty text, so a recycled card never shows a previous
                // item's subtitle.
                itemBinding.tvSubTitle.text = subItem
            } else {
                itemBinding.tvSubTitle.text = ""
            }
        }

        // Clears only the poster caption and image; the title card texts are replaced on the next
        // bindTitle.
        fun unbind() {
            itemBinding.tvItemTitle.text = ""
            itemBinding.ivImage.setImageDrawable(null)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        // Focusable in touch mode as well, so the card can take focus and fire the listeners set
        // in bind.
        return ViewHolder(TvItemPosterBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.isFocusable = true
            root.isFocusableInTouchMode = true
        })
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as MoviesRowItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

}
