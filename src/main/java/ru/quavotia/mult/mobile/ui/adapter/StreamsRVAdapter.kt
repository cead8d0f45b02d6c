/*
 * Lists streams in a RecyclerView, with IStreamsListPresenter giving the count and filling each
 * holder's title, hidden state and image through StreamListItemView. A tap anywhere on an item
 * emits the holder into itemClickSubject, so the presenter can read its pos. The injected
 * imageLoader must be set before any image is loaded.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.databinding.ItemStreamBinding
import ru.quavotia.mult.mobile.presenter.list.IStreamsListPresenter
import ru.quavotia.mult.mobile.view.item.StreamListItemView
import ru.quavotia.mult.model.image.IImageLoader

class StreamsRVAdapter(
    val presenter: IStreamsListPresenter
) : RecyclerView.Adapter<StreamsRVAdapter.ViewHolder>() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is set ahead of bindView so the presenter binds the item this recycled
        // holder now shows.
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStreamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            // Subscribed once at creation because holders are reused across positions.
            itemBinding.root.clicks().map { this }.subscribe(presenter.itemClickSubject)
        }
    }

    override fun getItemCount() = presenter.getCount()

    inner class ViewHolder(val itemBinding: ItemStreamBinding)
        : RecyclerView.ViewHolder(itemBinding.root), StreamListItemView {

        override var pos = -1

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun setHidden(isHidden: Boolean) {
            // The rlHidden overlay shows for hidden streams; GONE also removes it from layout.
            itemBinding.rlHidden.visibility = if (isHidden) View.VISIBLE else View.GONE
        }

        override fun loadImage(url: String) {
            // Deferred to after layout so width is measured; unlike the other adapters, no
            // placeholder is passed.
            itemBinding.ivImage.post {
                imageLoader.loadInto(url, itemBinding.ivImage, width = itemBinding.ivImage.width)
            }
        }
    }
}
