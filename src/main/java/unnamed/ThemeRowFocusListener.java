/*
 * Restyles a poster item when its focus changes. Its border widens to 4 dp on focus and drops to 0
 * otherwise, the item is reported to callbacks.onItemFocused, and the event is then forwarded to a
 * listener on the holder. Type 0 also recolours the title and subtitle and shows or clears a
 * poster image.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.databinding.TvItemPosterBinding;
import ru.quavotia.mult.tv.ui.model.ThemesRowItem;

/**
 * Focus listener for poster items of a themes row.
 */
public final class ThemeRowFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the themed variant, which forwards to holder.themeFocusListener; any other value
     * forwards to holder.focusListener.
     */
    public final int type;
    public final PosterViewHolder holder;
    public final View view;
    public final PosterCallbacks callbacks;
    public final ThemesRowItem item;

    public ThemeRowFocusListener(PosterViewHolder holder, View view, PosterCallbacks callbacks, ThemesRowItem themeItem, int type) {
        this.type = type;
        this.holder = holder;
        this.view = view;
        this.callbacks = callbacks;
        this.item = themeItem;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int type = this.type;
        ThemesRowItem item = this.item;
        PosterCallbacks callbacks = this.callbacks;
        View view = this.view;
        PosterViewHolder holder = this.holder;
        switch (type) {
            case 0: {
                TvItemPosterBinding binding = holder.binding;
                TextView titleTextView = binding.title;
                View itemView = holder.a;
                // Title and subtitle use the same pair of colour resources, so both switch
                // together on each focus change.
                titleTextView.setTextColor(itemView.getContext().getColor(hasFocus ? 2131099676 : 2131100746));
                TextView subtitleTextView = binding.subtitle;
                RoundedImageView posterView = binding.poster;
                subtitleTextView.setTextColor(itemView.getContext().getColor(hasFocus ? 2131099676 : 2131100746));
                if (hasFocus) {
                    // A focused poster shows a fixed drawable; losing focus clears it with null.
                    posterView.setImageResource(2131231822);
                } else {
                    posterView.setImageDrawable(null);
                }
                Context viewContext = view.getContext();
                // getClass() throws NullPointerException here if the view has no context, before
                // any border is set.
                viewContext.getClass();
                posterView.setBorderWidth(Primitives.dpToPx(viewContext, hasFocus ? 4 : 0));
                // The callback and the forwarded listener are both optional; a null one is
                // skipped.
                Transformer focusListener = callbacks.onItemFocused;
                if (focusListener != null) {
                    focusListener.invoke(item);
                }
                // Forwarding comes last, so the holder's listener sees the styling already
                // applied.
                View.OnFocusChangeListener focusChangeListener = holder.themeFocusListener;
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
                return;
            }
            default: {
                // This branch leaves text colours and the image untouched and changes only the
                // border.
                RoundedImageView posterView = holder.binding.poster;
                Context viewContext = view.getContext();
                viewContext.getClass();
                posterView.setBorderWidth(Primitives.dpToPx(viewContext, hasFocus ? 4 : 0));
                Transformer focusListener = callbacks.onItemFocused;
                if (focusListener != null) {
                    focusListener.invoke(item);
                }
                View.OnFocusChangeListener focusChangeListener = holder.focusListener;
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
                return;
            }
        }
    }
}
