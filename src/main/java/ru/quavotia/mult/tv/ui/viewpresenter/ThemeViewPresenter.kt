/*
 * Shows theme rows in a Leanback list, drawing each ThemesRowItem either as a header card (title
 * and subtitle) or as a poster card (thumbnail and caption), depending on its type.
 * onCreateViewHolder inflates one shared poster layout and makes it focusable. onBindViewHolder
 * hands the item to ViewHolder.bind, which picks the card kind. Each bind installs a focus
 * listener that sets a 4dp border when focused and 0 otherwise, reports the item to onItemFocused,
 * then forwards to the listener the view had before. onUnbindViewHolder clears the caption, the
 * image and that listener.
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
import ru.quavotia.mult.tv.ui.model.ThemesRowItem

class ThemeViewPresenter(
        val onItemFocused: ((ThemesRowItem) -> Unit)? = null,
) : Presenter() {
    /**
     * Field-injected, so it must be set before the first theme item is bound; reading an unset
     * lateinit throws.
     */
    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemPosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.apply {
            // Without focusability, D-pad focus would not land on the card and the focus listeners
            // below would never fire.
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this presenter is given any other item or holder
        // type.
        val themeRowItem = item as ThemesRowItem
        val vh = viewHolder as ViewHolder
        vh.bind(themeRowItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        val vh = viewHolder as ViewHolder
        vh.unbind()

    }

    inner class ViewHolder(
            val itemBinding: TvItemPosterBinding,
    ) : Presenter.ViewHolder(itemBinding.root) {
        /**
         * Holds the listeners found on the view before this holder first replaced them, kept per
         * card kind so each wrapper can chain to them. Each is saved only while it is still null,
         * so a later rebind does not capture a wrapper from an earlier bind.
         */
        private var oldOnFocusTheme: View.OnFocusChangeListener? = null
        private var oldOnFocusTitle: View.OnFocusChangeListener? = null

        /**
         * Any other type falls to an empty branch and changes nothing.
         */
        fun bind(item: ThemesRowItem) = when (item.type) {
            ThemesRowItem.Type.TITLE -> bindTitle(item)
            ThemesRowItem.Type.THEME -> bindTheme(item)
            else -> {
            }
        }

        fun bindTheme(themeRowItem: ThemesRowItem) {
            // THEME items must carry a theme; the !! throws if it is null.
            val theme = themeRowItem.theme!!
            val view = view
            if (oldOnFocusTheme == null) {
                oldOnFocusTheme = view.onFocusChangeListener
            }
            // The same layout also serves title items, so the header overlay is hidden here.
            itemBinding.rlTitle.visibility = View.GONE

            // Matches the border to the focus state at bind time: a recycled view that is already
            // focused gets 4dp, any other gets 0. The listener keeps it in sync afterwards.
            itemBinding.ivImage.borderWidth = view.context.dpToPx(if (view.hasFocus()) 4 else 0)
            view.setOnFocusChangeListener { v, hasFocus ->
                itemBinding.ivImage.borderWidth = view.context.dpToPx(if (hasFocus) 4 else 0)
                onItemFocused?.invoke(themeRowItem)
                oldOnFocusTheme?.onFocusChange(v, hasFocus)
            }

            imageLoader.loadInto(
                    url = theme.thumbnailUrl.orEmpty(),
                    container = itemBinding.ivImage,
                    placeholderResId = R.drawable.poster_placeholder,
                    width = itemBinding.ivImage.width
            )
            itemBinding.tvItemTitle.text = theme.title
        }

        fun bindTitle(themeRowItem: ThemesRowItem) {
            // A title is required, but the subtitle may be null.
            val title = themeRowItem.title!!
            val subtitle = themeRowItem.subtitle
            val view = view
            if (oldOnFocusTitle == null) {
                oldOnFocusTitle = view.onFocusChangeListener
            }
            itemBinding.rlTitle.visibility = View.VISIBLE

            // Posted, so focus is read when the message runs rather than during bind.
            itemBinding.ivImage.post { itemBinding.ivImage.borderWidth = view.context.dpToPx(if (view.hasFocus()) 4 else 0) }
            // On focus, both texts turn amber and a translucent rounded drawable covers the image.
            // On losing focus, the texts turn white and the image is cleared.
            view.setOnFocusChangeListener { v, hasFocus ->
                itemBinding.tvTitle.setTextColor(ContextCompat.getColor(view.context, if (hasFocus) R.color.amber_A400 else R.color.white))
                itemBinding.tvSubTitle.setTextColor(ContextCompat.getColor(view.context, if (hasFocus) R.color.amber_A400 else R.color.white))
                if (hasFocus) {
                    itemBinding.ivImage.setImageResource(R.drawable.transparent_black_rounded)
                } else {
                    itemBinding.ivImage.setImageDrawable(null)
                }

                itemBinding.ivImage.borderWidth = view.context.dpToPx(if (hasFocus) 4 else 0)
                onItemFocused?.invoke(themeRowItem)
                oldOnFocusTitle?.onFocusChange(v, hasFocus)
            }
            itemBinding.tvTitle.text = title
            if (subtitle != null) {
                itemBinding.tvSubTitle.text = subtitle
            } else {
                // Cleared explicitly so that a recycled view does not keep an earlier subtitle.
                itemBinding.tvSubTitle.text = ""
            }
        }

        fun unbind() {
            itemBinding.tvItemTitle.text = ""
            itemBinding.ivImage.setImageDrawable(null)
            // Stops focus callbacks from reporting an item that is no longer bound to this view.
            view.onFocusChangeListener = null
        }
    }
}
