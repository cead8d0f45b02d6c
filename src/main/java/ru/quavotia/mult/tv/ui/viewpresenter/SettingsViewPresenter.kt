/*
 * Renders settings entries as an icon with a title. The icon's circular background marks the
 * active entry and, for inactive entries, the focused one. The ViewHolder is a nested class
 * because it uses nothing from the presenter. bind installs the focus listener first, then sets
 * the icon, the title and the unfocused background.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemSettingsBinding
import ru.quavotia.mult.tv.ui.model.SettingsItem

class SettingsViewPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemSettingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
        )

        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        return ViewHolder(itemBinding = binding)
    }

    override fun onBindViewHolder(vh: Presenter.ViewHolder, item: Any) {
        (vh as ViewHolder).bind(item as SettingsItem)
    }

    override fun onUnbindViewHolder(vh: Presenter.ViewHolder) {
        (vh as ViewHolder).unbind()
    }

    class ViewHolder(
            val itemBinding: TvItemSettingsBinding,
    ) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: SettingsItem) {
            // The listener is kept from the first bind only, so later binds keep chaining to the
            // view's initial listener rather than to their own wrapper.
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }

            view.setOnFocusChangeListener { v, hasFocus ->
                itemBinding.icon.background =
                        if (item.isActive) {
                            ContextCompat.getDrawable(view.context, R.drawable.light_blue_circle)
                        } else if (hasFocus) {
                            ContextCompat.getDrawable(view.context, R.drawable.dark_blue_circle)
                        } else {
                            null
                        }

                oldOnFocus?.onFocusChange(v, hasFocus)
            }

            itemBinding.icon.setImageResource(item.imageResId)

            itemBinding.text.text = item.title

            // The initial background ignores focus: light blue when active, none otherwise, until
            // the first focus change.
            itemBinding.icon.background =
                    if (item.isActive) {
                        ContextCompat.getDrawable(view.context, R.drawable.light_blue_circle)
                    } else {
                        null
                    }
        }

        /**
         * Clears the icon and title so that a recycled view shows no stale entry.
         */
        fun unbind() {
            itemBinding.icon.setImageDrawable(null)
            itemBinding.text.text = ""
        }
    }
}
