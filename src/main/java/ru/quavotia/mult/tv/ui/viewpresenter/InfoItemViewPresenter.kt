/*
 * Presents InfoItem tiles as focusable cards with an image resource and a title. Focusing a card
 * puts the dark_blue_circle drawable behind the image, and losing focus removes it. Then whatever
 * focus listener the view already had is called. unbind empties both views so the holder can be
 * reused.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemInfoBinding
import ru.quavotia.mult.tv.ui.model.InfoItem

class InfoItemViewPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemBinding = TvItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemBinding.root.isFocusable = true
        itemBinding.root.isFocusableInTouchMode = true
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as InfoItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

    class ViewHolder(private val itemBinding: TvItemInfoBinding) : Presenter.ViewHolder(itemBinding.root) {

        var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: InfoItem) {
            // Captured only while the field is still null, and called after this presenter's own
            // styling.
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }

            // Rebuilt on each bind, though it reads nothing from the item.
            view.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                itemBinding.ivImage.background = if (hasFocus)
                    ContextCompat.getDrawable(view.context, R.drawable.dark_blue_circle) else null
                if (oldOnFocus != null) {
                    oldOnFocus?.onFocusChange(v, hasFocus)
                }
            }

            itemBinding.ivImage.setImageResource(item.imageResId)
            itemBinding.tvTitle.text = item.title
        }

        /**
         * Clears the image and the title so a recycled holder shows nothing stale before the next
         * bind.
         */
        fun unbind() {
            itemBinding.ivImage.setImageDrawable(null)
            itemBinding.tvTitle.text = ""
        }
    }
}
