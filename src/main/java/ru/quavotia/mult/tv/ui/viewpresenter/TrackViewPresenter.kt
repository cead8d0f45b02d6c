/*
 * Leanback gets a focusable row from onCreateViewHolder, and onBindViewHolder casts the item to
 * Track. bind sets the cover border from focus, installs a focus listener that updates it and
 * calls the earlier listener, and loads the album cover. It also shows the preview and lock icon
 * only when the track is locked. Locking is judged from userSession at bind time.
 * onUnbindViewHolder empties the row and hides both marks. imageLoader and userSession must be set
 * before any bind.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.databinding.TvItemTrackBinding
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.image.IImageLoader

/**
 * A track row of the album screen: cover with a border while focused, title, and the lock marks
 * on paid tracks while the user is not subscribed.
 */
class TrackViewPresenter : Presenter() {

    lateinit var imageLoader: IImageLoader<ImageView>
    /**
     * Read on each bind only, so a change in subscription shows in a row the next time that row is
     * bound.
     */
    lateinit var userSession: UserSession

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemTrackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(vh: Presenter.ViewHolder, item: Any) {
        (vh as ViewHolder).bind(item as Track)
    }

    /**
     * A wrong holder type fails here with ClassCastException.
     */
    override fun onUnbindViewHolder(vh: Presenter.ViewHolder) {
        with((vh as ViewHolder).itemBinding) {
            title.text = ""
            cover.setImageDrawable(null)
            // The lock marks start hidden; bind shows them again for locked tracks.
            preview.visibility = View.GONE
            icon.visibility = View.GONE
        }
    }

    inner class ViewHolder(val itemBinding: TvItemTrackBinding) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null

        fun bind(track: Track) {
            if (oldOnFocus == null) {
                oldOnFocus = view.onFocusChangeListener
            }
            val cover = itemBinding.cover
            // The border is applied at once for a row that is bound while it already has focus.
            cover.borderWidth = view.context.dpToPx(if (view.hasFocus()) FOCUSED_BORDER else 0)
            view.setOnFocusChangeListener { v, hasFocus ->
                cover.borderWidth = view.context.dpToPx(if (hasFocus) FOCUSED_BORDER else 0)
                oldOnFocus?.onFocusChange(v, hasFocus)
            }
            // Uses tv_mult_item_big_width less the cover's horizontal padding, clamped to at least
            // 1 px.
            val width = cover.resources.getDimensionPixelSize(R.dimen.tv_mult_item_big_width) -
                    cover.paddingLeft - cover.paddingRight
            imageLoader.loadInto(
                url = track.albumSquarePosterUrl.orEmpty(),
                container = cover,
                placeholderResId = R.drawable.placeholder_square,
                width = if (width < 1) 1 else width,
            )
            itemBinding.title.text = track.title
            // Paid tracks stay marked until the user is subscribed.
            val locked = !track.isFree && !userSession.isSubscribed()
            // For example, isFree false with no subscription gives locked true, so both marks
            // show. isFree true gives locked false whatever the session says.
            itemBinding.preview.visibility = if (locked) View.VISIBLE else View.GONE
            itemBinding.icon.visibility = if (locked) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Border width in dp while the row has focus; it is 0 otherwise.
         */
        private const val FOCUSED_BORDER = 4 // dp
    }
}
