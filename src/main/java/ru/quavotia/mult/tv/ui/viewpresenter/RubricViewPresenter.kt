/*
 * Renders rubric tiles whose background and text colors come from hex strings on the Rubric, using
 * the active-mode colors while the tile holds focus. bind applies the colors for the current focus
 * state. It then installs a listener that recomputes the colors on each focus change and forwards
 * the event to whatever listener the view had before the first bind.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemRubricBinding
import ru.quavotia.mult.model.entity.Rubric

class RubricViewPresenter : BaseViewPresenter() {

    /**
     * Reports a fixed row height of 90 dp to the base presenter.
     */
    override val rowHeightDp: Int =
            ROW_HEIGHT_DP

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder{
        val binding = TvItemRubricBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
        )

        return ViewHolder(itemBinding = binding)
    }

    override fun onBindViewHolder(vh: Presenter.ViewHolder, item: Any) {
        val rubric = (item as Rubric?)!!
        (vh as ViewHolder).bind(rubric)
    }

    override fun onUnbindViewHolder(vh: Presenter.ViewHolder) {
        (vh as ViewHolder).unbind()
    }

    inner class ViewHolder(
            val itemBinding: TvItemRubricBinding,
    ) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: Rubric) {
            // This is saved once, so a rebind does not capture this holder's own wrapper listener
            // and chain it to itself.
            if (oldOnFocus == null) {
                oldOnFocus = this.view.onFocusChangeListener
            }

            val view = this.view

            itemBinding.text.text = item.title

            // Color strings are stored without a leading '#', so "FF0000" is parsed as "#FF0000".
            // A null or empty string falls back to lightBlue for the background and white for the
            // text. A malformed string makes Color.parseColor throw IllegalArgumentException.
            val color: Int = (if (view.hasFocus()) item.activeModeColor else item.color)
                    ?.ifEmpty { null }
                    ?.let { Color.parseColor("#$it") }
                    ?: view.resources.getColor(R.color.lightBlue)
            val textColor: Int = (if (view.hasFocus()) item.activeModeTextColor else item.textColor)
                    ?.ifEmpty { null }
                    ?.let { Color.parseColor("#$it") }
                    ?: view.resources.getColor(R.color.white)
            itemBinding.text.setTextColor(textColor)
            itemBinding.card.setCardBackgroundColor(color)

            // This applies the same rule as above, driven by the new focus state. A focused tile
            // shows activeModeColor and activeModeTextColor, and an unfocused one shows color and
            // textColor.
            view.setOnFocusChangeListener { v, hasFocus ->
                val mColor: Int = (if (hasFocus) item.activeModeColor else item.color)
                        ?.ifEmpty { null }
                        ?.let { Color.parseColor("#$it") }
                        ?: view.resources.getColor(R.color.lightBlue)
                val mTextColor: Int = (if (hasFocus) item.activeModeTextColor else item.textColor)
                        ?.ifEmpty { null }
                        ?.let { Color.parseColor("#$it") }
                        ?: view.resources.getColor(R.color.white)

                itemBinding.text.setTextColor(mTextColor)
                itemBinding.card.setCardBackgroundColor(mColor)
                oldOnFocus?.onFocusChange(v, hasFocus)
            }
        }

        fun unbind() {

        }
    }

    companion object {

        private const val ROW_HEIGHT_DP = 90
    }
}
