/*
 * Adapter that binds either playlist-choice rows or track rows. Which one is fixed by the
 * constructor: the StringHolder constructor sets viewType 0 for playlists, and the no-argument one
 * sets 1 for tracks. createViewHolder inflates the matching binding with a focusable root.
 * bindViewHolder fills in title, cover, focus handling and lock badges, and onViewRecycled blanks
 * the row again. The untyped source field holds a StringHolder for playlists; for tracks it must
 * be given a UserSession before a paid track is bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import ru.quavotia.mult.databinding.TvItemPlaylistBinding;
import ru.quavotia.mult.databinding.TvItemTrackBinding;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem;

public final class PlaylistTrackAdapter extends ItemAdapter {
    /**
     * 0 selects playlist rows; every switch below sends any other value to the track branch.
     */
    public final int viewType;
    // StringHolder for playlist items, UserSession for track items
    public Object source;
    public IImageLoader imageLoader;

    public PlaylistTrackAdapter() {
        this.viewType = 1;
    }

    public PlaylistTrackAdapter(StringHolder stringHolder) {
        this.viewType = 0;
        this.source = stringHolder;
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder, Object o) {
        switch (this.viewType) {
            case 0: {
                final PlaylistItemHolder playlistItemHolder = (PlaylistItemHolder) baseViewHolder;
                final PlaylistChooseItem playlistChooseItem = (PlaylistChooseItem) o;
                final View rootView = playlistItemHolder.rootView;
                final TvItemPlaylistBinding binding = playlistItemHolder.binding;
                final RoundedImageView cover = binding.cover;
                final ImageView icon = binding.icon;
                // Captured only on the first bind, because later binds would otherwise read back
                // the FocusChangeHandler installed below instead of the view's earlier listener.
                if (playlistItemHolder.originalFocusListener == null) {
                    playlistItemHolder.originalFocusListener = rootView.getOnFocusChangeListener();
                }
                final PlaylistTrackAdapter adapter = playlistItemHolder.adapter;
                // Every type except ADD falls to the default branch, which fills cover, title and
                // subtitle. ADD only shows the icon and removes the cover border.
                switch (playlistChooseItem.getType()) {
                    default: {
                        rootView.setOnFocusChangeListener(new FocusChangeHandler(playlistItemHolder, rootView, 2));
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        icon.setVisibility(8);
                        // An empty image URL gets a local placeholder instead of a load request.
                        if (playlistChooseItem.getImageUrl().length() == 0) {
                            cover.setImageResource(R.drawable.bg_stub_image_small);
                        } else {
                            int imageSize;
                            // The target size is the item width minus horizontal padding, clamped
                            // to at least 1. A 120px width with 10px padding on each side gives
                            // 100; padding totalling 130 would give -10, which becomes 1.
                            if ((imageSize = cover.getResources().getDimensionPixelSize(R.dimen.tv_mult_item_small_width) - cover.getPaddingLeft() - cover.getPaddingRight()) < 1) {
                                imageSize = 1;
                            }
                            playlistItemHolder.imageLoader.load(new ImageBindAction(adapter, playlistChooseItem, playlistItemHolder, imageSize, 9));
                        }
                        binding.title.setText((CharSequence)playlistChooseItem.getTitle());
                        // Joins the label from the StringHolder source, a space and the count,
                        // e.g. label plus " 12" for twelve episodes.
                        binding.subtitle.setText((CharSequence)(((StringHolder) adapter.source).getEpisodes_count() + " " + playlistChooseItem.getEpisodesCount()));
                        break;
                    }
                    case ADD: {
                        icon.setVisibility(0);
                        cover.setBorderWidth(0.0f);
                        break;
                    }
                }
                return;
            }
            default: {
                final TrackItemHolder trackItemHolder = (TrackItemHolder) baseViewHolder;
                final Track track = (Track) o;
                final View rootView2 = trackItemHolder.rootView;
                final TvItemTrackBinding binding2 = trackItemHolder.binding;
                final RoundedImageView cover2 = binding2.cover;
                if (trackItemHolder.originalFocusListener == null) {
                    trackItemHolder.originalFocusListener = rootView2.getOnFocusChangeListener();
                }
                final PlaylistTrackAdapter adapter = trackItemHolder.adapter;
                final Context context = rootView2.getContext();
                // The border is 4 dp when the row already has focus at bind time and 0 otherwise,
                // converted to pixels for this context.
                cover2.setBorderWidth(UtilsKt.dpToPx(context, rootView2.hasFocus() ? 4 : 0));
                rootView2.setOnFocusChangeListener(new FocusChangeHandler(trackItemHolder, rootView2, adapter, track, 6));
                int imageSize;
                // Same clamp as for playlists, but based on the big item width.
                if ((imageSize = cover2.getResources().getDimensionPixelSize(R.dimen.tv_mult_item_big_width) - cover2.getPaddingLeft() - cover2.getPaddingRight()) < 1) {
                    imageSize = 1;
                }
                trackItemHolder.imageLoader.load(new ImageBindAction(adapter, track, trackItemHolder, imageSize, 15));
                binding2.title.setText((CharSequence)track.getTitle());
                final boolean isFree = track.isFree();
                // Paid tracks stay marked until the user is subscribed
                boolean locked = true;
                if (!isFree) {
                    UserSession userSession;
                    // With the no-argument constructor and no later assignment, source is null
                    // here, and a paid track ends in an exception.
                    if ((userSession = (UserSession) adapter.source) == null) {
                        c32.x("userSession");
                        throw null;
                    }
                    if (userSession.isSubscribed()) {
                        locked = false;
                    }
                } else {
                    locked = false;
                }
                // Both badges are VISIBLE for a locked track and GONE otherwise. A free track, or
                // a paid track for a subscribed user, hides both.
                binding2.preview.setVisibility(locked ? 0 : 8);
                binding2.icon.setVisibility(locked ? 0 : 8);
            }
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(final ViewGroup viewGroup) {
        switch (this.viewType) {
            default: {
                // Inflated with attachToRoot false so the parent can attach the row itself; the
                // root is made focusable, also in touch mode, so it can take focus.
                final TvItemTrackBinding inflate = TvItemTrackBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                final View root = inflate.rootLayout;
                root.setFocusable(true);
                root.setFocusableInTouchMode(true);
                return new TrackItemHolder(this, inflate);
            }
            case 0: {
                final TvItemPlaylistBinding inflate2 = TvItemPlaylistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                final View root2 = inflate2.rootLayout;
                root2.setFocusable(true);
                root2.setFocusableInTouchMode(true);
                return new PlaylistItemHolder(this, inflate2);
            }
        }
    }

    @Override
    public final void onViewRecycled(final BaseViewHolder baseViewHolder) {
        switch (this.viewType) {
            default: {
                final TrackItemHolder trackItemHolder = (TrackItemHolder) baseViewHolder;
                final TvItemTrackBinding binding = trackItemHolder.binding;
                binding.title.setText((CharSequence)"");
                trackItemHolder.binding.cover.setImageDrawable((Drawable)null);
                final TvItemTrackBinding binding2 = trackItemHolder.binding;
                binding2.preview.setVisibility(8);
                final TvItemTrackBinding binding3 = trackItemHolder.binding;
                binding3.icon.setVisibility(8);
                break;
            }
            case 0: {
                final PlaylistItemHolder playlistItemHolder = (PlaylistItemHolder) baseViewHolder;
                final TvItemPlaylistBinding binding4 = playlistItemHolder.binding;
                binding4.cover.setImageDrawable((Drawable)null);
                final TvItemPlaylistBinding binding5 = playlistItemHolder.binding;
                binding5.title.setText((CharSequence)"");
                final TvItemPlaylistBinding binding6 = playlistItemHolder.binding;
                binding6.subtitle.setText((CharSequence)"");
                break;
            }
        }
    }
}
