/*
 * Shows promo banners in a RecyclerView whose count and content come from IPromoListPresenter,
 * which fills each holder through PromoItemView. A tap on a banner emits the holder into the
 * presenter's itemClickSubject. Banner images come from the injected imageLoader, which must be
 * set before binding.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ItemPromoBinding
import ru.quavotia.mult.mobile.presenter.list.IPromoListPresenter
import ru.quavotia.mult.mobile.view.item.PromoItemView
import ru.quavotia.mult.model.image.IImageLoader

class PromoRVAdapter(
    val presenter: IPromoListPresenter
) : RecyclerView.Adapter<PromoRVAdapter.ViewHolder>() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is stored before bindView so the presenter fills the holder for the right
        // item.
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            // Wired once per holder, since holders are recycled; the emitted holder's pos tells
            // which banner was tapped.
            itemBinding.root.clicks().map { this }.subscribe(presenter.itemClickSubject)
        }
    }

    override fun getItemCount() = presenter.getCount()

    inner class ViewHolder(val itemBinding: ItemPromoBinding)
        : RecyclerView.ViewHolder(itemBinding.root), PromoItemView {

        override var pos = -1

        override fun loadImage(url: String) {
            // Runs after layout so the loader receives the view's measured width instead of 0.
            itemBinding.ivImage.post {
                imageLoader.loadInto(url, itemBinding.ivImage, R.drawable.banner_placeholder, width = itemBinding.ivImage.width)
            }
        }
    }
}
