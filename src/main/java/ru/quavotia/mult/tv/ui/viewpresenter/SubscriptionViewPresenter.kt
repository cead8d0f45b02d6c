/*
 * Renders purchasable subscription offers as focusable Leanback cards, styling the card at
 * position 0 differently from the rest. Callers pass Item wrappers, and onBindViewHolder unpacks
 * the purchase and index into ViewHolder.bind. bind installs a focus listener that swaps border
 * and badge drawables, resets every text view, and then picks one of four layouts: active, trial,
 * introductory price or plain price. The root's earlier focus listener is kept in oldOnFocus and
 * chained after the drawable swap.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ru.quavotia.mult.R
import ru.quavotia.mult.base.extensions.hasFractional
import ru.quavotia.mult.common.extension.gone
import ru.quavotia.mult.common.extension.invisible
import ru.quavotia.mult.common.extension.visible
import ru.quavotia.mult.databinding.TvItemSubscriptionBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.purchases.local.MultPurchase

class SubscriptionViewPresenter(
    val stringHolder: StringHolder
) : Presenter() {

    /**
     * index picks the wording: 0 uses the left strings and shows the highlighted badge, while any
     * other value uses the right strings and hides the badge.
     */
    data class Item(
        val index: Int,
        val purchase: MultPurchase
    )

    inner class ViewHolder(val itemBinding: TvItemSubscriptionBinding) :
        Presenter.ViewHolder(itemBinding.root) {

        var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: MultPurchase, index: Int) {
            // Captured only once, because after the first bind the root's listener is this
            // holder's own lambda, and wrapping it again would make it call itself.
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }
            view.setOnFocusChangeListener { viewL, hasFocus ->
                if (hasFocus) {
                    itemBinding.layout.setBackgroundResource(R.drawable.yellow_border_rounded_16)
                    itemBinding.badge.setBackgroundResource(R.drawable.yellow_500_rounded_bottom_12)
                } else {
                    itemBinding.layout.setBackgroundResource(R.drawable.white_border_rounded_16)
                    itemBinding.badge.setBackgroundResource(R.drawable.white_rounded_bottom_12)
                }
                oldOnFocus?.onFocusChange(viewL, hasFocus)
            }
            with(view) {
                with(this@SubscriptionViewPresenter) {
                    // The fraction is printed only when hasFractional() holds and the part above
                    // the integer is at least 0.1; otherwise the price is truncated to an Int. So
                    // 4.5 gives "4.5", while 4.05 and 299.0 give "4" and "299".
                    val price =
                        if (item.price.hasFractional() && item.price - item.price.toInt() >= 0.1) item.price.toString() else item.price.toInt()
                            .toString()
                    val currencySign = item.currencySign
                    val period =
                        if (index == 0) stringHolder.tv_subscription_left_period else stringHolder.tv_subscription_right_period
                    // For example, price 4.5, sign S and period P build "4.5S/P".
                    val priceStr = "$price$currencySign" + "/$period"

                    // Views are recycled, so every visibility and text that the branches below may
                    // change is reset here first.
                    itemBinding.apply {
                        title.visible()
                        subtitle.visible()
                        this.price.visible()
                        this.period.gone()
                        this.price.text = priceStr
                        subtitle.text = stringHolder.tv_subscription_after
                        if (index == 0) {
                            badge.visible()
                            badge.text = stringHolder.tv_subscription_left_highlighted
                        } else {
                            badge.invisible()
                        }
                    }

                    // Branches are tried in order: an active purchase wins over a trial, and a
                    // trial wins over an introductory price.
                    if (item.isActive) {
                        itemBinding.subtitle.gone()
                        itemBinding.title.text = stringHolder.tv_subscription_active
                    } else if (item.trialPeriod != null) {
                        itemBinding.title.text =
                            if (index == 0) stringHolder.tv_subscription_offer_trial_left else stringHolder.tv_subscription_offer_trial_right
                    } else if (item.introductoryPrice != null) {
                        val introductoryPrice = item.introductoryPrice?.let { price ->
                            val priceString = if (price.hasFractional() && price - price.toInt() >= 0.1) price.toString() else price.toInt().toString()
                            "$priceString${item.currencySign}"
                        } ?: ""
                        itemBinding.title.text = if (index == 0) {
                            // The introductory string is used as a format pattern, with the
                            // introductory price (formatted by the same rule as above) as its
                            // single argument.
                            String.format(stringHolder.tv_subscription_offer_introductory_left, introductoryPrice)
                        } else {
                            String.format(stringHolder.tv_subscription_offer_introductory_right, introductoryPrice)
                        }
                    } else {
                        // With no offer, the title, subtitle and price views are hidden, and the
                        // price string is shown in the period view instead.
                        itemBinding.apply {
                            title.invisible()
                            subtitle.invisible()
                            this.price.invisible()
                            this.period.visible()
                            this.period.text = priceStr
                        }
                    }
                }
            }
        }

        fun unbind() {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind((item as Item).purchase, item.index)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }
}
