/*
 * View holder for a playback menu item that keeps its binding, whose root view it wraps, and a
 * focus listener field the constructor leaves null.
 */
package unnamed;

import android.view.View;

import ru.quavotia.mult.databinding.TvItemPlaybackMenuBinding;

public final class PlaybackMenuViewHolder extends ItemViewHolder {
    public final TvItemPlaybackMenuBinding binding;
    public View.OnFocusChangeListener focusListener;

    public PlaybackMenuViewHolder(final TvItemPlaybackMenuBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
