/*
 * Renders promo banners as focusable leanback cards. onBindViewHolder hands each Promoblock to the
 * inner ViewHolder. The ViewHolder sets focusability from the block's action, draws a border while
 * the card is focused, and loads the banner through the injected imageLoader, which must be
 * injected before the first bind.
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
import ru.quavotia.mult.databinding.TvItemPromoBinding
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.image.IImageLoader

class PromoViewPresenter : Presenter() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemPromoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
        )

        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        return ViewHolder(itemBinding = binding)
    }

    override fun onBindViewHolder(vh: Presenter.ViewHolder, item: Any) {
        // A null item fails here with a NullPointerException, and an item of any other type fails
        // with a ClassCastException.
        val promoblock = (item as Promoblock?)!!
        (vh as ViewHolder).bind(promoblock)
    }

    override fun onUnbindViewHolder(vh: Presenter.ViewHolder) {
        (vh as ViewHolder).unbind()
    }

    inner class ViewHolder(
        val itemBinding: TvItemPromoBinding,
    ) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: Promoblock) {
            // This is captured on the first bind only. Later binds replace the listener with their
            // own wrapper, and capturing that wrapper would nest the chain deeper on every rebind.
            if (oldOnFocus == null) {
                oldOnFocus = this.view.onFocusChangeListener
            }

            val view = this.view

            // Blocks with the UNKNOWN action cannot take focus, so the remote skips them. Every
            // other action restores focusability, because the holder is reused.
            when (item.action) {
                Promoblock.Action.UNKNOWN -> {
                    view.isFocusable = false
                    view.isFocusableInTouchMode = false
                }
                else -> {
                    view.isFocusable = true
                    view.isFocusableInTouchMode = true
                }
            }

            // This applies the border for the current focus state right away, because the listener
            // only reacts to later changes. A focused card gets 4 dp converted to pixels, and an
            // unfocused one gets 0.
            itemBinding.image.borderWidth = view.context.dpToPx(if (view.hasFocus()) FOCUSED_BORDER else 0)
            view.setOnFocusChangeListener { v, hasFocus ->
                itemBinding.image.borderWidth = view.context.dpToPx(if (hasFocus) FOCUSED_BORDER else 0)
                oldOnFocus?.onFocusChange(v, hasFocus)
            }

            // Posting waits until after layout, so image.width is the measured width rather than
            // 0. A null imageUrl is passed as an empty string.
            itemBinding.image.post {
                imageLoader.loadInto(
                    url = item.imageUrl.orEmpty(),
                    container = itemBinding.image,
                    placeholderResId = R.drawable.banner_placeholder,
                    width = itemBinding.image.width,
                )
            }
        }

        fun unbind() {
            itemBinding.image.setImageDrawable(null)
        }
    }

    companion object {

        private const val FOCUSED_BORDER = 4 // dp
    }
}
