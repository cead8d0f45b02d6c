/*
 * Lists rubrics as colored cards, with IRubricsListPresenter giving the count and setting title,
 * card color and text color on each holder through RubricItemView. Colors arrive as hex strings
 * without '#'. A tap on the card emits the holder into itemClickSubject. The holder keeps the
 * inflated root as containerView so it can reach resources for the fallback colors.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import kotlinx.android.extensions.LayoutContainer
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ItemRubricBinding
import ru.quavotia.mult.mobile.presenter.list.IRubricsListPresenter
import ru.quavotia.mult.mobile.view.item.RubricItemView

class RubricsRVAdapter(
    val presenter: IRubricsListPresenter
) : RecyclerView.Adapter<RubricsRVAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRubricBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The root is passed as containerView so the color setters can read resources from it.
        return ViewHolder(binding, binding.root).apply {
            // Clicks are taken from cvCard, not the root; each emission carries the holder so its
            // pos names the rubric.
            itemBinding.cvCard.clicks().map { this }.subscribe(presenter.itemClickSubject)
        }
    }

    override fun getItemCount() = presenter.getCount()

    inner class ViewHolder(
        val itemBinding: ItemRubricBinding,
        override val containerView: View?
    ) : RecyclerView.ViewHolder(itemBinding.root), RubricItemView, LayoutContainer {

        override var pos: Int = -1

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun setColor(colorString: String) {
            // Empty or missing hex string falls back to the default resource color
            var color = colorString?.takeIf { it.isNotEmpty() }?.let { Color.parseColor("#$it") }
                ?: containerView?.resources?.getColor(R.color.lightBlue)
            // Color is null only when the string is empty and containerView is null; then the card
            // keeps its previous color.
            color?.let {
                itemBinding.cvCard.setCardBackgroundColor(it)
            }
        }

        override fun setTextColor(colorString: String) {
            // Same rule as setColor, with white as the fallback text color.
            var textColor = colorString?.takeIf { it.isNotEmpty() }?.let { Color.parseColor("#$it") }
                ?: containerView?.resources?.getColor(R.color.white)
            textColor?.let {
                itemBinding.tvTitle.setTextColor(ColorStateList.valueOf(it))
            }
        }
    }

}
