/*
 * Episode list row that keeps its presenter and view binding, and has its own disposable container
 * for subscriptions tied to the row.
 */
package unnamed;

import android.view.View;

import ru.quavotia.mult.databinding.TvItemEpisodeBinding;

public final class EpisodeViewHolder extends BaseViewHolder {
    public final EpisodePresenter presenter;
    public final TvItemEpisodeBinding binding;
    public final CompositeDisposable2 disposables;
    /**
     * Not final, so a listener can be attached or replaced after construction.
     */
    public View.OnFocusChangeListener focusListener;

    public EpisodeViewHolder(EpisodePresenter presenter, TvItemEpisodeBinding binding) {
        // The row's root view is the binding's rootLayout.
        super(binding.rootLayout);
        this.presenter = presenter;
        this.binding = binding;
        this.disposables = new CompositeDisposable2();
    }
}
