/*
 * Updates a TV poster item's look when it gains or loses focus, then passes the change on. The
 * type given at construction picks one of two styles. Type 0 also recolors the title and subtitle
 * and shows or clears an overlay image, while any other type changes only the border. Both report
 * the item to the callbacks' focusCallback, if one is set, and then forward the event to a focus
 * listener on the holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.databinding.TvItemPosterBinding;
import ru.quavotia.mult.tv.ui.model.MoviesRowItem;

public final class PosterFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final MoviesRowItem item;
    public final PosterViewHolder2 holder;
    public final View contextView;
    public final PosterCallbacks callbacks;

    public PosterFocusListener(PosterViewHolder2 posterViewHolder2, View view, PosterCallbacks posterCallbacks, MoviesRowItem moviesRowItem, int i) {
        this.type = i;
        this.holder = posterViewHolder2;
        this.contextView = view;
        this.callbacks = posterCallbacks;
        this.item = moviesRowItem;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        PosterViewHolder2 posterViewHolder2 = this.holder;
        MoviesRowItem moviesRowItem = this.item;
        View view2 = this.contextView;
        PosterCallbacks posterCallbacks = this.callbacks;
        switch (i) {
            case 0:
                TvItemPosterBinding tvItemPosterBinding = posterViewHolder2.binding;
                // Focused and unfocused states use two fixed color resources, resolved through the
                // context of the holder's root view.
                tvItemPosterBinding.titleText.setTextColor(posterViewHolder2.rootView.getContext().getColor(z ? 2131099676 : 2131100746));
                tvItemPosterBinding.subtitleText.setTextColor(posterViewHolder2.rootView.getContext().getColor(z ? 2131099676 : 2131100746));
                RoundedImageView roundedImageView = tvItemPosterBinding.poster;
                if (z) {
                    roundedImageView.setImageResource(2131231822);
                } else {
                    roundedImageView.setImageDrawable(null);
                }
                Context context = view2.getContext();
                // Border width is Primitives.dpToPx of 4 when focused and of 0 when not, so losing
                // focus removes the border.
                roundedImageView.setBorderWidth(Primitives.dpToPx(context, z ? 4 : 0));
                // The callback gets the item both on gaining and on losing focus, since z is not
                // checked before the call.
                Transformer function1 = posterCallbacks.focusCallback;
                if (function1 != null) {
                    function1.invoke(moviesRowItem);
                }
                // Type 0 forwards to the holder's secondaryFocusListener and the other type to
                // focusListener; a null listener is skipped.
                View.OnFocusChangeListener f = posterViewHolder2.secondaryFocusListener;
                if (f != null) {
                    f.onFocusChange(view, z);
                }
                return;
            default:
                RoundedImageView roundedImageView2 = posterViewHolder2.binding.poster;
                Context context2 = view2.getContext();
                roundedImageView2.setBorderWidth(Primitives.dpToPx(context2, z ? 4 : 0));
                Transformer function12 = posterCallbacks.focusCallback;
                if (function12 != null) {
                    function12.invoke(moviesRowItem);
                }
                View.OnFocusChangeListener f2 = posterViewHolder2.focusListener;
                if (f2 != null) {
                    f2.onFocusChange(view, z);
                }
                return;
        }
    }
}
