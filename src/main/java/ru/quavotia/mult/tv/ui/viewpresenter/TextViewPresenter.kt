/*
 * Shows a String item as a focusable text card, with a width in dp and a text size in sp that are
 * both fixed per presenter. bind applies the width, text and size, then passes the root view to
 * the optional transformer, which can adjust it last.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.databinding.TvItemTextBinding

class TextViewPresenter(
    val width: Int = 800,
    val textSizeSp: Int = 21,
    val transformer: ((View) -> Unit)? = null
) : Presenter() {

    inner class ViewHolder(val itemBinding: TvItemTextBinding) :
        Presenter.ViewHolder(itemBinding.root) {

        fun bind(item: String) {
            with(view) {
                with(this@TextViewPresenter) {
                    // Inside apply, the bare width is the LayoutParams' own field, so the
                    // presenter's dp width is converted to pixels there and the params are
                    // reassigned to the text view to take effect.
                    itemBinding.text.layoutParams
                        .apply { itemBinding.text
                            .also { width = context.dpToPx(this@TextViewPresenter.width).toInt() }
                            .also { it.layoutParams = this } }
                    // Turns each literal backslash-n pair in the item into the system line
                    // separator, using a newline when that property is null.
                    itemBinding.text.text =
                        item.replace("\\n", System.getProperty("line.separator") ?: "\n")
                    itemBinding.text.textSize = textSizeSp.toFloat()

                    transformer?.invoke(view)
                }
            }
        }

        fun unbind() {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as String)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }
}
