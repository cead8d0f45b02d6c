/*
 * Callback that reports a promo click to the presenter's analytics and returns Unit.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter;

public final class PromoTrackingAction implements Function0 {
    public final int index;
    public final StreamPlayerPresenter presenter;

    public PromoTrackingAction(StreamPlayerPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every index, including values other than 0 and 1, sends the same promo event with the
        // same two labels, so the index does not change the outcome.
        switch (this.index) {
            case 0:
                this.presenter.getAnalytics().track(new AnalyticsEvent("promo", new String[]{"after_free", "click"}));
                return unit;
            case 1:
                this.presenter.getAnalytics().track(new AnalyticsEvent("promo", new String[]{"after_free", "click"}));
                return unit;
            default:
                this.presenter.getAnalytics().track(new AnalyticsEvent("promo", new String[]{"after_free", "click"}));
                return unit;
        }
    }
}
