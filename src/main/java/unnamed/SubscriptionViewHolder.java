/*
 * Subscription list row that keeps its presenter and view binding, with its root taken from the
 * binding's rootLayout.
 */
package unnamed;

import android.view.View;

import ru.quavotia.mult.databinding.TvItemSubscriptionBinding;

public final class SubscriptionViewHolder extends BaseViewHolder {
    public final SubscriptionPresenter2 presenter;
    public final TvItemSubscriptionBinding binding;
    /**
     * Not final, so a listener can be attached or replaced after construction.
     */
    public View.OnFocusChangeListener focusListener;

    public SubscriptionViewHolder(SubscriptionPresenter2 presenter, TvItemSubscriptionBinding binding) {
        super(binding.rootLayout);
        this.presenter = presenter;
        this.binding = binding;
    }
}
