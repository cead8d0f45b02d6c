/*
 * Adapter whose viewType, fixed at construction, selects one TV card layout for all its items: 0
 * album poster, 1 square poster, 2 banner, and any other value promo. createViewHolder inflates
 * the matching binding into its holder type. bindViewHolder casts holder and model to that
 * layout's types, sets focusability, text where the layout has it and, except for albums, a focus
 * border and FocusListener, then submits an ImageBindAction sized from a dimension resource to the
 * holder's imageTasks. unbindViewHolder clears the image. Holders and models must match viewType,
 * or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.databinding.TvItemAlbumPosterBinding;
import ru.quavotia.mult.databinding.TvItemBannerBinding;
import ru.quavotia.mult.databinding.TvItemPosterSquareBinding;
import ru.quavotia.mult.databinding.TvItemPromoBinding;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Promoblock;
import ru.quavotia.mult.model.image.IImageLoader;


public final class TvCardAdapter extends ItemAdapter {

    public IImageLoader imageLoader;
    /**
     * Chosen once; every create, bind and unbind call switches on it, so one adapter serves one
     * card kind.
     */
    public final int viewType;

    public TvCardAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        switch (viewType) {
            case 0: {
                // Album cards get no focus setup here; binding marks them non-focusable.
                return new AlbumHolder(this, TvItemAlbumPosterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 1: {
                TvItemPosterSquareBinding binding = TvItemPosterSquareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                View root = binding.root;
                // Square poster and banner roots start focusable; binding keeps this for posters
                // but turns it off for banners.
                root.setFocusable(true);
                root.setFocusableInTouchMode(true);
                return new PosterSquareHolder(this, binding);
            }
            case 2: {
                TvItemBannerBinding binding = TvItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                View root = binding.root;
                root.setFocusable(true);
                root.setFocusableInTouchMode(true);
                return new BannerHolder(this, binding);
            }
            default: {
                TvItemPromoBinding binding = TvItemPromoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Promo cards make the inner rootImage focusable; the item view's own focusability
                // is set from the promo action at bind time.
                binding.rootImage.setFocusable(true);
                binding.rootImage.setFocusableInTouchMode(true);
                return new PromoHolder(this, binding);
            }
        }
    }

    @Override
    public final void bindViewHolder(BaseViewHolder holder, Object model) {
        switch (viewType) {
            case 0: {

                final AlbumHolder albumHolder = (AlbumHolder) holder;
                final Album album = (Album) model;
                final View itemView = albumHolder.itemView;

                // Album items never take focus themselves, so this branch installs no focus
                // listener or border.
                itemView.setFocusable(false);
                itemView.setFocusableInTouchMode(false);

                final TvItemAlbumPosterBinding binding = albumHolder.binding;
                final View image = binding.image;
                final TextView subtitle = binding.subtitle;
                // Target width is the dimension minus horizontal padding, at least 1: a 200px
                // dimension with 10px padding on each side gives 180, and 110px on each side gives
                // 1 instead of -20.
                final int width = image.getResources().getDimensionPixelSize(2131166664) - image.getPaddingLeft() - image.getPaddingRight();
                final int imageWidth = width < 1 ? 1 : width;

                albumHolder.imageTasks.submit(new ImageBindAction(albumHolder.adapter, album, albumHolder, imageWidth, 0));
                binding.title.setText(album.getTitle());
                subtitle.setText(album.getText());
                final String text = album.getText();
                // GONE hides the subtitle without reserving space when the text is null or blank.
                subtitle.setVisibility(text == null || StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
                return;
            }
            case 1: {

                final PosterSquareHolder posterHolder = (PosterSquareHolder) holder;
                final Album album = (Album) model;
                final View itemView = posterHolder.itemView;
                final TvItemPosterSquareBinding binding = posterHolder.binding;
                final RoundedImageView image = binding.image;
                // Captured only while still null and before the replacement below, so a view that
                // already had a listener keeps that first one stored.
                if (posterHolder.originalFocusListener == null) {
                    posterHolder.originalFocusListener = itemView.getOnFocusChangeListener();
                }

                final TvCardAdapter adapter = posterHolder.adapter;
                final Context context = itemView.getContext();
                // The border is 4dp if the item already has focus at bind time and 0 otherwise, so
                // a rebound focused item keeps its highlight.
                image.setBorderWidth(Primitives.dpToPx(context, itemView.hasFocus() ? 4 : 0));
                itemView.setOnFocusChangeListener(new FocusListener(posterHolder, itemView, adapter, album, 0));
                final int width = image.getResources().getDimensionPixelSize(2131166667) - image.getPaddingLeft() - image.getPaddingRight();
                final int imageWidth = width < 1 ? 1 : width;

                posterHolder.imageTasks.submit(new ImageBindAction(adapter, album, posterHolder, imageWidth, 1));
                binding.title.setText(album.getTitle());
                return;
            }

            case 2: {

                final BannerHolder bannerHolder = (BannerHolder) holder;
                // Banner models are plain image URL strings.
                final String imageUrl = (String) model;
                final RoundedImageView image = bannerHolder.binding.image;
                final View itemView = bannerHolder.itemView;
                if (bannerHolder.originalFocusListener == null) {
                    bannerHolder.originalFocusListener = itemView.getOnFocusChangeListener();
                }
                final TvCardAdapter adapter = bannerHolder.adapter;

                // Overrides the focusability set in createViewHolder.
                itemView.setFocusable(false);
                itemView.setFocusableInTouchMode(false);

                final Context context = itemView.getContext();
                image.setBorderWidth(Primitives.dpToPx(context, itemView.hasFocus() ? 4 : 0));
                itemView.setOnFocusChangeListener(new FocusListener(bannerHolder, itemView, 1));

                final int width = image.getResources().getDimensionPixelSize(2131166666) - image.getPaddingLeft() - image.getPaddingRight();
                final int imageWidth = width < 1 ? 1 : width;

                // The banner image is requested from the URL string itself rather than from an
                // entity.
                bannerHolder.imageTasks.submit(new ImageBindAction(adapter, imageUrl, bannerHolder, imageWidth, 3));
                return;
            }

            default: {
                final PromoHolder promoHolder = (PromoHolder) holder;
                final Promoblock promoblock = (Promoblock) model;
                final RoundedImageView image = promoHolder.binding.image;
                final View itemView = promoHolder.itemView;
                if (promoHolder.originalFocusListener == null) {
                    promoHolder.originalFocusListener = itemView.getOnFocusChangeListener();
                }
                final TvCardAdapter adapter = promoHolder.adapter;
                // Promos with an UNKNOWN action cannot take focus; any other action makes the item
                // focusable.
                switch (promoblock.getAction()) {
                    case UNKNOWN: {
                        itemView.setFocusable(false);
                        itemView.setFocusableInTouchMode(false);
                        break;
                    }
                    default: {
                        itemView.setFocusable(true);
                        itemView.setFocusableInTouchMode(true);
                    }
                }

                final Context context = itemView.getContext();
                image.setBorderWidth(Primitives.dpToPx(context, itemView.hasFocus() ? 4 : 0));
                // Promo and banner listeners get no model, unlike the square poster listener.
                itemView.setOnFocusChangeListener(new FocusListener(promoHolder, itemView, 3));

                // Same width rule as the other cards, using the promo dimension.
                final int width = image.getResources().getDimensionPixelSize(2131166668) - image.getPaddingLeft() - image.getPaddingRight();
                final int imageWidth = width < 1 ? 1 : width;

                promoHolder.imageTasks.submit(new ImageBindAction(adapter, promoblock, promoHolder, imageWidth, 10));
                return;
            }
        }
    }

    @Override
    public final void unbindViewHolder(BaseViewHolder holder) {
        switch (viewType) {
            case 0: {
                AlbumHolder albumHolder = (AlbumHolder) holder;
                // Clearing the drawable leaves a recycled view with no stale image from its
                // previous item.
                albumHolder.binding.image.setImageDrawable(null);
                return;
            }
            case 1: {
                PosterSquareHolder posterHolder = (PosterSquareHolder) holder;
                // Square posters also clear their title, while album titles are simply overwritten
                // on the next bind.
                posterHolder.binding.title.setText("");
                posterHolder.binding.image.setImageDrawable(null);
                return;
            }
            case 2: {
                BannerHolder bannerHolder = (BannerHolder) holder;
                bannerHolder.binding.image.setImageDrawable(null);
                return;
            }
            default: {
                PromoHolder promoHolder = (PromoHolder) holder;
                promoHolder.binding.image.setImageDrawable(null);
                return;
            }
        }
    }

}
