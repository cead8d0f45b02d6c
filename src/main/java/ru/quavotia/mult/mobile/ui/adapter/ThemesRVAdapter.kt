/*
 * Feeds a RecyclerView of poster rows from a presenter. The presenter supplies the count, fills
 * each row through the holder's ThemeItemView methods and receives clicks as holder emissions. The
 * holder also exposes its image view as a transition source and loads images at the view's
 * laid-out width through the injected loader.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks

import javax.inject.Inject

import ru.quavotia.mult.databinding.ItemPosterBinding
import ru.quavotia.mult.mobile.presenter.list.IThemesListPresenter
import ru.quavotia.mult.mobile.view.item.ThemeItemView
import ru.quavotia.mult.model.image.IImageLoader

class ThemesRVAdapter(val presenter: IThemesListPresenter) : RecyclerView.Adapter<ThemesRVAdapter.ViewHolder>() {
    /**
     * The constructor does not set this field. It must be injected before any row's image load
     * runs, or reading it throws.
     */
    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPosterBinding = ItemPosterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view = ViewHolder(binding)
        // Each click emits the holder itself, so the presenter sees the pos from the holder's most
        // recent bind.
        view.itemBinding.root.clicks()
            .map { view }
            .subscribe(presenter.itemClickSubject)
        return view
    }

    override fun getItemCount(): Int {
        return presenter.getCount()
    }

    inner class ViewHolder(val itemBinding: ItemPosterBinding) :
        RecyclerView.ViewHolder(itemBinding.root), ThemeItemView {

        override var pos = -1

        override fun getTransisionSource(): Any {
            return itemBinding.ivImage
        }

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun loadImage(url: String) {
            // Posted so the image view has been laid out and its width is known
            itemBinding.ivImage.post{
                imageLoader.loadInto(
                    url,
                    itemBinding.ivImage,
                    width = itemBinding.ivImage.width
                )
            }
        }
    }
}
