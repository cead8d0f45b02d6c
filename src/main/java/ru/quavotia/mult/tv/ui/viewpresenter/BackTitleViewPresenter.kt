/*
 * Leanback presenter that shows a string next to a back arrow in a focusable, clickable view.
 * While the view has focus, the arrow switches to its selected image. bind chains its focus
 * handling onto any listener that was already on the view.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemBackTitleBinding

class BackTitleViewPresenter : Presenter() {

    class ViewHolder(private val itemBinding: TvItemBackTitleBinding) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus : View.OnFocusChangeListener? = null

        fun bind(item: String) {
            // Captured only on the first bind. Later binds would otherwise capture this holder's
            // own wrapper, and the chain of listeners would grow with each rebind.
            if (oldOnFocus === null) {
                oldOnFocus = view.onFocusChangeListener
            }
            view.setOnFocusChangeListener { v, hasFocus ->
                itemBinding.ivArrow.setImageResource(if (hasFocus) R.drawable.ic_back_arrow_selected else R.drawable.ic_back_arrow)
                // Forwards to the earlier listener so its focus handling still runs.
                oldOnFocus?.onFocusChange(v, hasFocus)
            }
            itemBinding.tvText.text = item
        }

        fun unbind() {

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemBackTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.isFocusable = true
            root.isClickable = true
        }
        return ViewHolder(binding)
    }

    /**
     * The item must be a String, or the cast throws.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as String)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }
}
