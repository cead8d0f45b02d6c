/*
 * Renders Episode cards in a Leanback row, each with a thumbnail, a title, a selection checkmark
 * and a lock overlay, and reports focus changes through onItemFocused. Selection state is the
 * presenter-wide selected list plus selectMode. bind reads both, so a change shows on a card only
 * after that card is bound again. imageLoader and userSession are injected lateinit fields and
 * must be set before the first bind.
 */
package ru.quavotia.mult.tv.ui.viewpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import ru.quavotia.mult.R
import ru.quavotia.mult.common.extension.dpToPx
import ru.quavotia.mult.databinding.TvItemEpisodeBinding
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.image.IImageLoader

class EpisodeViewPresenter(
    val onItemFocused: ((episode: Episode) -> Unit)? = null
) : Presenter() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    @Inject
    lateinit var userSession: UserSession

    var selectMode = false
    val selected = mutableListOf<Episode>()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemBinding = TvItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemBinding.root.isFocusable = true
        itemBinding.root.isFocusableInTouchMode = true
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        (viewHolder as ViewHolder).bind(item as Episode)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

    /**
     * Has no effect unless selectMode is on. Duplicates are kept, but removeAll in deselect drops
     * every copy.
     */
    fun select(items: List<Episode>) {
        if (selectMode)
            selected.addAll(items)
    }

    fun deselect(items: List<Episode>) {
        selected.removeAll(items)
    }

    fun deselectAll() {
        selected.clear()
    }

    inner class ViewHolder(private val itemBinding: TvItemEpisodeBinding) : Presenter.ViewHolder(itemBinding.root) {

        /**
         * Holds the listener found on the view before the first bind. The flag stops later binds
         * from capturing the wrapper set by an earlier bind, even when this value was null.
         */
        private var oldOnFocus: View.OnFocusChangeListener? = null
        private var oldOnFocusCaptured = false
        var disposable: Disposable? = null

        fun bind(item: Episode) {
            if (!oldOnFocusCaptured) {
                oldOnFocus = view.onFocusChangeListener
                oldOnFocusCaptured = true
            }

            // Set anew on every bind so it closes over the current item. Gaining focus gives the
            // image and the overlay a 4 dp border, and losing it sets 0. Then the earlier listener
            // and onItemFocused run, on both gain and loss.
            view.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                itemBinding.ivImage.setBorderWidth(view.context.dpToPx(if (hasFocus) 4 else 0))
                itemBinding.ivOverlay.setBorderWidth(view.context.dpToPx(if (hasFocus) 4 else 0))
                if (oldOnFocus != null) {
                    oldOnFocus?.onFocusChange(v, hasFocus)
                }
                onItemFocused?.invoke(item)
            }

            imageLoader.loadInto(item.thumbnailUrl.orEmpty(), itemBinding.ivImage, R.drawable.screen_placeholder)
            itemBinding.tvTitle.text = item.title

            itemBinding.ivCheck.visibility = if (selectMode) View.VISIBLE else View.GONE
            // Matched by id, so a different Episode instance with the same id counts as selected.
            val isSelected = selected.find { it.id == item.id } != null
            itemBinding.ivCheck.setImageResource(if (isSelected) R.drawable.ic_check_circle_checked else R.drawable.ic_check_circle_empty)

            // Locked means a paid episode and no subscription. For example, a free selected card
            // shows the overlay without the lock icon.
            val isLocked = !item.isFree() && !userSession.isSubscribed()
            itemBinding.ivOverlay.visibility = if (isSelected || isLocked) View.VISIBLE else View.GONE
            itemBinding.ivLocked.visibility = if (isLocked) View.VISIBLE else View.GONE
        }

        /**
         * Hides what bind may leave visible, so a recycled card shows no stale image, overlay,
         * lock or progress.
         */
        fun unbind() {
            itemBinding.ivImage.setImageDrawable(null)
            itemBinding.ivLocked.visibility = View.GONE
            itemBinding.ivOverlay.visibility = View.GONE
            itemBinding.progressBar.visibility = View.GONE
            disposable?.dispose()
        }

        fun select() {
        }

        fun deselect() {
        }
    }
}
