/*
 * Leanback presenter that shows an image loaded from a string through the injected imageLoader.
 * The image gets a 4dp border while its view has focus. imageLoader is lateinit and must be
 * injected before the first bind. bind sets the focus state and border, wraps any earlier focus
 * listener, and posts the load. unbind clears the image.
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
import ru.quavotia.mult.databinding.TvItemBannerBinding
import ru.quavotia.mult.model.image.IImageLoader

class BannerViewPresenter : Presenter() {

    /**
     * No injection call appears here, and reading it before injection throws.
     */
    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    /**
     * Inner, so the holder can reach the presenter's imageLoader.
     */
    inner class ViewHolder(private val itemBinding: TvItemBannerBinding) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: String) {
            // Captured only once, so a rebind does not wrap this holder's own listener again.
            if (oldOnFocus === null) {
                oldOnFocus = view.onFocusChangeListener
            }

            view.apply {
                // This keeps the focusable flags set in onCreateViewHolder, so after binding
                // the root itself is focusable.
                isFocusable = true
                isFocusableInTouchMode = true
                // Set right away because the listener fires only when focus changes. A holder that
                // is rebound while already focused would otherwise lose its border.
                itemBinding.ivImage.borderWidth = context.dpToPx(if (hasFocus()) 4 else 0)
                setOnFocusChangeListener { v, hasFocus ->
                    itemBinding.ivImage.borderWidth = context.dpToPx(if (hasFocus) 4 else 0)
                    oldOnFocus?.onFocusChange(v, hasFocus)
                }
            }

            // Posted so the load runs after layout, when the image view has a measured width to
            // pass as the target width.
            itemBinding.ivImage.post {
                imageLoader.loadInto(
                    item, itemBinding.ivImage, R.drawable.banner_placeholder, width = itemBinding.ivImage.width,
                )
            }
        }

        fun unbind() {
            // A recycled view does not keep the previous banner.
            itemBinding.ivImage.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                root.isFocusable = true
                root.isFocusableInTouchMode = true
            }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as String)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }
}
