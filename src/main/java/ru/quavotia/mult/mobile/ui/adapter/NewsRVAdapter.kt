/*
 * Shows a list of news items, each with a title, date text, body text and an icon. The presenter
 * owns the data and the count, and adapter positions are passed to it unchanged. Each holder
 * implements NewsItemView, so presenter.bindView fills the row through its setters. The presenter
 * picks one of the icon setters to mark the kind of news, and a tap on a row is sent to the
 * presenter's itemClickSubject.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ItemNewsBinding
import ru.quavotia.mult.mobile.presenter.list.INewsListPresenter
import ru.quavotia.mult.mobile.view.item.NewsItemView
import ru.quavotia.mult.model.image.IImageLoader

class NewsRVAdapter(val presenter: INewsListPresenter) : RecyclerView.Adapter<NewsRVAdapter.ViewHolderPoster>() {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPoster {

        // The click stream is subscribed once per created holder, so the presenter reads the
        // holder's pos to tell which news item was tapped.
        val viewHolder = ViewHolderPoster(ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        //region Item views actions
        viewHolder.itemBinding.root.clicks().map { viewHolder }.subscribe(presenter.itemClickSubject)
        //endregion Item views actions

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolderPoster, position: Int) {
        // With no header, the adapter position is the presenter index.
        holder.pos = position
        presenter.bindView(holder)
    }

    override fun getItemCount() = presenter.getCount()

    inner class ViewHolderPoster(val itemBinding: ItemNewsBinding) : RecyclerView.ViewHolder(itemBinding.root), NewsItemView {

        // Stays NO_POSITION until the holder is first bound.
        override var pos = RecyclerView.NO_POSITION

        override fun setTitle(title: String) {
            itemBinding.tvTitle.text = title
        }

        override fun setDateText(text: String) {
            itemBinding.tvDate.text = text
        }

        override fun setText(text: String) {
            itemBinding.tvText.text = text
        }

        // Each icon setter replaces the image resource, so a recycled row shows only the icon
        // chosen by its latest bind.
        override fun setIconCommon() {
            itemBinding.ivIcon.setImageResource(R.drawable.ic_news_common)
        }

        override fun setIconUpdates() {
            itemBinding.ivIcon.setImageResource(R.drawable.ic_news_updates)
        }

        override fun setIconCongratulation() {
            itemBinding.ivIcon.setImageResource(R.drawable.ic_news_congratulation)
        }

        override fun setIconNewTheme() {
            itemBinding.ivIcon.setImageResource(R.drawable.ic_news_new_theme)
        }

        override fun setIconNewEpisode() {
            itemBinding.ivIcon.setImageResource(R.drawable.ic_news_new_episode)
        }
    }
}
