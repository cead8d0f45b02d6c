/*
 * Shows playlists menu entries as an icon with a title, marking the focused entry with a dark blue
 * circle behind the icon. Each bind installs a focus listener that forwards to the card's earlier
 * listener and sets the text and icon. It then runs the presenter-wide transform hook on the
 * card's root view, letting the caller adjust each card after its content is set.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvItemPlaylistsMenuBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.PlaylistsMenuItem

class PlaylistsMenuViewPresenter(val stringHolder: StringHolder) : Presenter() {
    inner class ViewHolder(val itemBinding: TvItemPlaylistsMenuBinding) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(item: PlaylistsMenuItem) {
            // Read only while the field is null, so once a non-null earlier listener is held it is
            // kept across rebinds.
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }

            view.setOnFocusChangeListener { view, hasFocus ->
                itemBinding.ivImage.background = if (hasFocus) {
                    ContextCompat.getDrawable(view.context, R.drawable.dark_blue_circle)
                } else {
                    null
                }

                oldOnFocus?.onFocusChange(view, hasFocus)
            }

            itemBinding.tvTitle.text = item.title
            itemBinding.ivImage.setImageResource(item.imageResId)
            // Runs last, so the hook sees the bound title and icon; it is read on every bind, so a
            // change affects only cards bound afterwards.
            transform?.invoke(view)
        }

        fun unbind() {
            itemBinding.ivImage.setImageDrawable(null)
        }

    }

    /**
     * Null means no adjustment; a single value is shared by all cards of this presenter.
     */
    var transform: ((View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        return ViewHolder(TvItemPlaylistsMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as PlaylistsMenuItem)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

}
