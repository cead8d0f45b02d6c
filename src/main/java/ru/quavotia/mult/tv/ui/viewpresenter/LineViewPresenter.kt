/*
 * Presents a separator line from tv_item_line for any item type. The item carries no data, so bind
 * and unbind do nothing.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R

class LineViewPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Gets the inflater from the parent's context, which works the same as
        // LayoutInflater.from.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.tv_item_line, parent, false)
        // Not focusable, so D-pad navigation passes over the line instead of stopping on it.
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

    inner class ViewHolder(view: View) : Presenter.ViewHolder(view) {

        fun bind(item: Any) {
        }

        fun unbind() {
        }
    }
}
