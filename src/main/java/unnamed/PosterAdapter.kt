package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ItemTrackCoverBinding
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.image.IImageLoader

// The audio player's cover pager: one page per track, showing the track's album cover.
// imageLoader must be set before the first page is bound.
class PosterAdapter(private val tracks: List<Track>) : RecyclerView.Adapter<PosterAdapter.CoverHolder>() {

    lateinit var imageLoader: IImageLoader<ImageView>

    class CoverHolder(val binding: ItemTrackCoverBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverHolder {
        val binding = ItemTrackCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 takes only pages that fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return CoverHolder(binding)
    }

    override fun onBindViewHolder(holder: CoverHolder, position: Int) {
        holder.binding.ivImage.setImageResource(R.drawable.placeholder_track)
        tracks[position].albumSquarePosterUrl?.let {
            imageLoader.loadInto(it, holder.binding.ivImage, R.drawable.placeholder_track)
        }
    }

    override fun getItemCount() = tracks.size
}
