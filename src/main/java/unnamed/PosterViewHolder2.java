/*
 * View holder for a poster item. It keeps the item binding, the callbacks object, two replaceable
 * focus listeners and a CompositeDisposable2 for subscriptions, and passes the binding's root view
 * to the base holder as the item view.
 */
package unnamed;

import android.view.View;

import ru.quavotia.mult.databinding.TvItemPosterBinding;

public final class PosterViewHolder2 extends BaseViewHolder {
    public View.OnFocusChangeListener focusListener;
    public View.OnFocusChangeListener secondaryFocusListener;
    public final PosterCallbacks presenter;
    public final TvItemPosterBinding binding;
    public final CompositeDisposable2 subscriptions = new CompositeDisposable2();

    public PosterViewHolder2(PosterCallbacks posterCallbacks, TvItemPosterBinding tvItemPosterBinding) {
        super(tvItemPosterBinding.rootView);
        this.presenter = posterCallbacks;
        this.binding = tvItemPosterBinding;
    }
}
