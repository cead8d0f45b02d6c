/*
 * Renders a presenter-driven list of movie posters: the presenter sizes the list and fills each
 * holder through the title, hidden, new-episode and image setters, picking the item by the
 * holder's pos. Clicks on a poster go into the presenter's itemClickSubject as the holder. Image
 * loads are deferred with post until the view has a width and run only while the hosting activity
 * is still usable.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.common.extension.getActivity
import ru.quavotia.mult.common.extension.isAvailable
import ru.quavotia.mult.databinding.ItemPosterBinding
import ru.quavotia.mult.mobile.presenter.list.IMoviesPosterListPresenter
import ru.quavotia.mult.mobile.view.item.MoviePosterItemView
import ru.quavotia.mult.model.image.IImageLoader
import android.widget.ImageView

class MoviesRVAdapter(
	val presenter: IMoviesPosterListPresenter
) : RecyclerView.Adapter<MoviesRVAdapter.ViewHolderPoster>() {

	@Inject
	lateinit var imageLoader: IImageLoader<ImageView>

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			ViewHolderPoster(ItemPosterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
					.apply {
						itemBinding.root.clicks()
								.map { this }
								.subscribe(presenter.itemClickSubject)
					}

	override fun onBindViewHolder(holder: ViewHolderPoster, position: Int) {
		holder.pos = position
		presenter.bindView(holder)
	}

	override fun getItemCount() = presenter.getCount()

	inner class ViewHolderPoster(
			val itemBinding: ItemPosterBinding
	) : RecyclerView.ViewHolder(itemBinding.root), MoviePosterItemView {
		override var pos = -1

		override fun setTitle(title: String) {
			itemBinding.tvTitle.text = title
		}

		override fun setHidden(isHidden: Boolean) {
			itemBinding.rlHidden.visibility = if (isHidden) View.VISIBLE else View.GONE
		}

		override fun setNewEpisodesCount(newEpisodesCount: Int) {
			// A positive count shows the badge with the number, e.g. 3 shows "3"; zero or a
			// negative count hides the badge.
			if (newEpisodesCount > 0) {
				itemBinding.llNewEpisodesCount.visibility = View.VISIBLE
				itemBinding.tvNewEpisodesCount.text = newEpisodesCount.toString()
			}
			else
				itemBinding.llNewEpisodesCount.visibility = View.GONE
		}

		override fun loadImage(url: String) {
			// Appends presenter.toString() to the url, so the transition name depends on both the
			// image url and the presenter's string form.
			ViewCompat.setTransitionName(itemBinding.ivImage, url + presenter)

			// Skip loading when the hosting activity is already going away
			itemBinding.ivImage
				.let {
					it.getActivity()
							?.let { a -> if (a.isDestroyed || a.isFinishing) null else a }
				}
				?.apply {
					itemBinding.ivImage.post {
						// Checked again inside the posted block because the context can become
						// unavailable between posting and running.
						if (itemBinding.ivImage.context.isAvailable())
							imageLoader.loadInto(url, itemBinding.ivImage, width = itemBinding.ivImage.width)
					}
				}
		}
	}

}
