/*
 * Draws playback menu buttons as icon-only Leanback cards, with focus shown by a dark blue circle
 * behind the icon. Leanback inflates a focusable card in onCreateViewHolder, sets the icon and
 * focus listener of each PlaybackMenuItem in onBindViewHolder, and clears the icon in
 * onUnbindViewHolder.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemPlaybackMenuBinding
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem

class PlaybackMenuViewPresenter : Presenter() {
    inner class ViewHolder(val itemBinding: TvItemPlaybackMenuBinding) : Presenter.ViewHolder(itemBinding.root) {

        var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: PlaybackMenuItem) {
            // The earlier listener is read only while this field is null, and the listener set
            // below forwards each focus change to it after updating the background.
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }

            view.setOnFocusChangeListener { view, hasFocus ->
                itemBinding.ivImage.background = if (hasFocus) {
                    // Only the background changes, so the icon set in bind stays visible in both
                    // states.
                    ContextCompat.getDrawable(view.context, R.drawable.dark_blue_circle)
                } else {
                    null
                }

                oldOnFocus?.onFocusChange(view, hasFocus)
            }

            itemBinding.ivImage.setImageResource(item.imageResId)
        }

        fun unbind() {
            itemBinding.ivImage.setImageDrawable(null)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        return ViewHolder(TvItemPlaybackMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Focusable in touch mode as well, so both D-pad and touch focus reach the listener
            // installed in bind.
            root.isFocusable = true
            root.isFocusableInTouchMode = true
        })
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as PlaybackMenuItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

}
