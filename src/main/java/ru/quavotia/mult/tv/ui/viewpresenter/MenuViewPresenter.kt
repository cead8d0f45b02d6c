/*
 * Presents MainMenuItem entries as title labels. A focus listener colors the title amber_A400
 * while focused and white otherwise, then passes the event on to the listener the view had before.
 * Focusability is not set here, so it comes from the inflated layout.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemMenuBinding
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class MenuViewPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemBinding = TvItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as MainMenuItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

    inner class ViewHolder(private val itemBinding: TvItemMenuBinding) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: MainMenuItem) {
            // Captured only while the field is null, and chained after the color change.
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }
            // The title color is not set at bind time; it changes only when a focus event arrives.
            itemBinding.tvTitle.text = item.title
            view.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                itemBinding.tvTitle.setTextColor(ContextCompat.getColor(v.context,
                    if (hasFocus) R.color.amber_A400 else R.color.white))
                if (oldOnFocus != null) {
                    oldOnFocus?.onFocusChange(v, hasFocus)
                }
            }
        }

        /**
         * Nothing to reset, because the next bind overwrites the title and the listener.
         */
        fun unbind() {
        }
    }
}
