/*
 * Handles focus changes for several list item holders and a popup with one listener class, where
 * kind picks both the behavior and the type that target is cast to. Most cases switch an icon,
 * background or text color between a focused and an unfocused resource and then forward the event
 * to the holder's own focusListener when one is set. The popup case records focus and closes on
 * loss, and the fallback case swaps two subscription backgrounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import ru.quavotia.mult.databinding.TvItemSubscriptionBinding;

public final class FocusHighlightListener implements View.OnFocusChangeListener {

    public final int kind;

    public final Object target;

    /**
     * kind must match the type of target: 0 needs an IconHolder, 1 an ActionHolder, 2 a
     * PopupState, 3 a FocusHolder, 4 a TitleHolder, 5 a LabelHolder, 6 a PlaybackMenuViewHolder, 7
     * a MenuHolder and any other value a SubscriptionViewHolder, otherwise onFocusChange throws
     * ClassCastException.
     */
    public FocusHighlightListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        int defaultColor = 2131100746;
        // Stays null, so the background cases clear the background when focus is lost.
        Drawable drawable = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    IconHolder holder = (IconHolder) target;
                    holder.binding.icon.setImageResource(hasFocus ? 2131231047 : 2131231046);
                    View.OnFocusChangeListener listener = holder.focusListener;
                    if (listener != null) {
                        // Forwarding happens after the icon change, so the chained listener sees
                        // the updated view.
                        listener.onFocusChange(view, hasFocus);
                    }
                    return;
                }
            case 1:
                {
                    ActionHolder holder = (ActionHolder) target;
                    // Passes the holder its own current state again, so whatever setState does for
                    // that state runs on every focus change.
                    holder.setState(holder.getState());
                    return;
                }
            case 2:
                {
                    PopupState state = (PopupState) target;
                    state.focused = hasFocus;
                    state.refreshFocus();
                    // Losing focus also hides the popup and clears popupOpen, so it does not stay
                    // open once focus has left.
                    if (!hasFocus) {
                        state.setVisible(false);
                        state.popupOpen = false;
                    }
                    return;
                }
            case 3:
                {
                    FocusHolder holder = (FocusHolder) target;
                    // On loss the background becomes null, removing the highlight instead of
                    // restoring an earlier drawable.
                    holder.binding.background.setBackground(hasFocus ? holder.itemView.getContext().getDrawable(2131230939) : drawable);
                    View.OnFocusChangeListener listener = holder.focusListener;
                    if (listener != null) {
                        listener.onFocusChange(view, hasFocus);
                    }
                    return;
                }
            case 4:
                {
                    TitleHolder holder = (TitleHolder) target;
                    // The color comes from one of two color resources resolved through the view's
                    // context; cases 4 and 5 use the same pair.
                    holder.binding.title.setTextColor(view.getContext().getColor(hasFocus ? 2131099676 : defaultColor));
                    View.OnFocusChangeListener listener = holder.focusListener;
                    if (listener != null) {
                        listener.onFocusChange(view, hasFocus);
                    }
                    return;
                }
            case 5:
                {
                    LabelHolder holder = (LabelHolder) target;
                    holder.binding.title.setTextColor(view.getContext().getColor(hasFocus ? 2131099676 : defaultColor));
                    View.OnFocusChangeListener listener = holder.focusListener;
                    if (listener != null) {
                        listener.onFocusChange(view, hasFocus);
                    }
                    return;
                }
            case 6:
                {
                    PlaybackMenuViewHolder holder = (PlaybackMenuViewHolder) target;
                    holder.binding.root.setBackground(hasFocus ? holder.itemView.getContext().getDrawable(2131230939) : drawable);
                    View.OnFocusChangeListener listener = holder.focusListener;
                    if (listener != null) {
                        listener.onFocusChange(view, hasFocus);
                    }
                    return;
                }
            case 7:
                {
                    MenuHolder holder = (MenuHolder) target;
                    holder.binding.root.setBackground(hasFocus ? holder.itemView.getContext().getDrawable(2131230939) : drawable);
                    View.OnFocusChangeListener listener = holder.focusListener;
                    if (listener != null) {
                        listener.onFocusChange(view, hasFocus);
                    }
                    return;
                }
            default:
                {
                    // Unlike the other holder cases, this one has no chained listener to forward
                    // to.
                    TvItemSubscriptionBinding binding = ((SubscriptionViewHolder) target).binding;
                    if (hasFocus) {
                        binding.layout.setBackgroundResource(2131231844);
                        binding.subtitle.setBackgroundResource(2131231842);
                    } else {
                        binding.layout.setBackgroundResource(2131231828);
                        binding.subtitle.setBackgroundResource(2131231838);
                    }
                    return;
                }
        }
    }
}
