/*
 * Shows MovieActionItem entries as title labels whose text turns amber_A400 on focus and white on
 * blur. After that, the view's earlier focus listener is notified. The layout alone decides
 * whether an item can take focus, since this presenter does not set it.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemMovieActionBinding
import ru.quavotia.mult.tv.ui.model.MovieActionItem

class MovieActionViewPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemBinding = TvItemMovieActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as MovieActionItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

    /**
     * itemBinding is public, so code holding the holder can reach its views directly.
     */
    inner class ViewHolder(val itemBinding: TvItemMovieActionBinding) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: MovieActionItem) {
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }
            itemBinding.tvTitle.text = item.title
            // Replaced on every bind, and it reads only the title view, not the item.
            view.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
               itemBinding.tvTitle.setTextColor(ContextCompat.getColor(v.context,
                    if (hasFocus) R.color.amber_A400 else R.color.white))
                if (oldOnFocus != null) {
                    oldOnFocus?.onFocusChange(v, hasFocus)
                }
            }
        }

        /**
         * Nothing is cleared, because bind overwrites both the title and the listener.
         */
        fun unbind() {
        }
    }
}
