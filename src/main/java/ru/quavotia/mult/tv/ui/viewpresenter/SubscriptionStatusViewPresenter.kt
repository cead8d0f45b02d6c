/*
 * Renders one SubscriptionStatusItem as a Leanback card whose action label, background and
 * focusability depend on whether the item is subscribed. onCreateViewHolder inflates a focusable
 * root, and onBindViewHolder casts the item and passes it to ViewHolder.bind. bind installs a
 * focus listener, fills the action label and four promo texts from stringHolder, and sets the
 * card's width from getScreenSizePx(). Whatever focus listener the root had before its first bind
 * is kept and called ahead of this holder's own logic.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.getScreenSizePx
import ru.quavotia.mult.databinding.TvItemSubscriptionStatusBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.SubscriptionStatusItem

class SubscriptionStatusViewPresenter(
    val stringHolder: StringHolder
) : Presenter() {

    inner class ViewHolder(val itemBinding: TvItemSubscriptionStatusBinding) :
        Presenter.ViewHolder(itemBinding.root) {

        /**
         * Listener found on the root before this holder first replaced it; the lambda installed in
         * bind calls it on every focus change.
         */
        var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: SubscriptionStatusItem) {
            // Captured only while still null, because after the first bind the root's listener is
            // this holder's own lambda, and capturing that would make the next lambda call itself
            // through oldOnFocus.
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }
            view.setOnFocusChangeListener { viewL, hasFocus ->
                oldOnFocus?.onFocusChange(viewL, hasFocus)
                // Subscribed items get no focus styling here, since bind makes them unfocusable
                // and gives them a fixed green background.
                if (!item.isSubscribed) {
                    if (hasFocus)
                        itemBinding.statusAction.setBackgroundResource(R.drawable.yellow_border_rounded_50)
                    else
                        itemBinding.statusAction.setBackgroundResource(R.drawable.white_border_rounded_50)
                }
            }
            with(view) {
                with(this@SubscriptionStatusViewPresenter) {
                    if (item.isSubscribed) {
                        itemBinding.statusAction.foreground = null
                        itemBinding.statusAction.text = stringHolder.tv_subscription_active
                        itemBinding.statusAction.setBackgroundResource(R.drawable.green_rounded_50)
                        // isFocusable resolves to the root view, so a subscribed card cannot take
                        // focus while an unsubscribed one can.
                        isFocusable = false
                    } else {
                        itemBinding.statusAction.text = stringHolder.tv_subscription_status_buy
                        itemBinding.statusAction.setBackgroundResource(R.drawable.white_border_rounded_50)
                        isFocusable = true
                    }

                    var promo1: String? = stringHolder.subscription_promo1
                    // A value starting with "?" or "%" is treated as absent, so statusTitle keeps
                    // the text it already shows; the same rule guards the other three promo
                    // strings below.
                    if (promo1?.startsWith("?") == true || promo1?.startsWith("%") == true) {
                        promo1 = null
                    }
                    if (promo1 != null) {
                        itemBinding.statusTitle.text = promo1
                    }

                    var promo2: String? = stringHolder.subscription_promo2
                    if (promo2?.startsWith("?") == true || promo2?.startsWith("%") == true) {
                        promo2 = null
                    }
                    if (promo2 != null) {
                        itemBinding.statusDate.text = promo2
                    }

                    var promo3: String? = stringHolder.subscription_promo3
                    if (promo3?.startsWith("?") == true || promo3?.startsWith("%") == true) {
                        promo3 = null
                    }
                    if (promo3 != null) {
                        itemBinding.statusPrice.text = promo3
                    }

                    var promo4: String? = stringHolder.subscription_promo4
                    if (promo4?.startsWith("?") == true || promo4?.startsWith("%") == true) {
                        promo4 = null
                    }
                    if (promo4 != null) {
                        itemBinding.statusNote.text = promo4
                    }

                    // Width becomes the first component of getScreenSizePx(), truncated to Int.
                    layoutParams.width = (context.getScreenSizePx().first).toInt()
                    // reassign so the new width is applied
                    layoutParams = layoutParams
                }
            }
        }

        fun unbind() {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemSubscriptionStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as SubscriptionStatusItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }
}
