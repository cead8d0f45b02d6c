/*
 * Renders stream cards with a cover, a title and overlay icons, and tracks a list of selected
 * episodes shared by every card this presenter binds. bind reads that list and the injected
 * userSession to decide whether the preview overlay and lock icon show, so imageLoader and
 * userSession must be injected before the first bind. Focus changes update the card borders,
 * forward to the view's earlier listener and report the bound stream through onItemFocused.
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
import ru.quavotia.mult.databinding.TvItemStreamBinding
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.image.IImageLoader

/**
 * This optional callback runs with the bound stream on every focus change, whether focus is gained
 * or lost.
 */
class StreamViewPresenter(
        val onItemFocused: ((stream: Stream) -> Unit)? = null,
) : Presenter() {

    private var selectMode = false
    /**
     * This list is public and mutable. Changes appear only on cards bound afterwards, because bind
     * reads it once per bind.
     */
    val selected = mutableListOf<Episode>()

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    @Inject
    lateinit var userSession: UserSession

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemStreamBinding.inflate(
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
        (vh as ViewHolder).bind((item as Stream?)!!)
    }

    override fun onUnbindViewHolder(vh: Presenter.ViewHolder) {
        (vh as ViewHolder).unbind()
    }

    fun select(items: List<Episode>) {
        if (!selectMode) {
        } else {
            selected.addAll(items)
        }
    }

    fun deselect(items: List<Episode>) {
        // removeAll drops every element equal to any in items, so duplicates added earlier are all
        // removed.
        selected.removeAll(items)
    }

    fun deselectAll() {
        selected.clear()
    }

    inner class ViewHolder(
            val itemBinding: TvItemStreamBinding,
    ) : Presenter.ViewHolder(itemBinding.root) {

        private var oldOnFocus: View.OnFocusChangeListener? = null
        var disposable: Disposable? = null

        fun bind(item: Stream) {
            // Saved on the first bind only, so later binds do not wrap their own listener.
            if (oldOnFocus == null) {
                oldOnFocus = this.view.onFocusChangeListener
            }

            val view = this.view

            // Both the cover and the preview get a 4 dp border, converted to pixels, while
            // focused, and 0 otherwise.
            view.setOnFocusChangeListener { v, hasFocus ->
                itemBinding.cover.borderWidth = view.context.dpToPx(
                        if (hasFocus) {
                            FOCUSED_BORDER
                        } else {
                            0
                        }
                )

                itemBinding.preview.borderWidth = view.context.dpToPx(
                        if (!hasFocus) {
                            0
                        } else {
                            FOCUSED_BORDER
                        }
                )

                oldOnFocus?.onFocusChange(v, hasFocus)
                // This is called after the earlier listener, on both gaining and losing focus.
                onItemFocused?.invoke(item)
            }

            // Unlike the promo card, the image loads immediately without a width. A null imageUrl
            // is passed as an empty string.
            imageLoader.loadInto(
                    url = item.imageUrl.orEmpty(),
                    container = itemBinding.cover,
                    placeholderResId = R.drawable.screen_placeholder,
            )

            itemBinding.text.text = item.title

            // A stream counts as selected when any episode in the shared list has the same id.
            val isSelected = selected.firstOrNull { episode -> episode.id == item.id } != null
            // A stream is locked when it has no url or the user has no subscription. For example,
            // a subscriber still sees the lock on a stream whose url is null.
            val locked = item.url == null || !userSession.isSubscribed()

            // The preview overlay shows for streams that are selected or locked, and the lock icon
            // shows only for locked ones.
            itemBinding.preview.visibility =
                    if (isSelected || locked) View.VISIBLE else View.GONE
            itemBinding.icon.visibility =
                    if (locked) View.VISIBLE else View.GONE
        }

        /**
         * Hides the overlays and disposes any subscription stored in disposable, so a recycled
         * card starts with nothing showing.
         */
        fun unbind() {
            itemBinding.cover.setImageDrawable(null)
            itemBinding.icon.visibility = View.GONE
            itemBinding.preview.visibility = View.GONE
            itemBinding.progress.visibility = View.GONE
            disposable?.dispose()
        }

        fun select() {

        }

        fun deselect() {

        }
    }

    companion object {

        private const val FOCUSED_BORDER = 4 // dp
    }
}
