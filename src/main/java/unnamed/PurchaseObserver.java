/*
 * Handles the outcome of a purchase for the subscription presenter. On success it hides the
 * loading indicator, logs an analytics event, shows loading again and fetches page banners. Those
 * banners go to PurchaseCompleteAction. A banner failure reaches a new PurchaseObserver's accept,
 * which logs it, hides loading and navigates to a SubscriptionState. onError logs the purchase
 * failure and hides loading, and onComplete only hides loading.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.repo.PromoRepo;

public final class PurchaseObserver implements ResultObserver, ValueConsumer {
    public final SubscriptionPresenter presenter;

    public PurchaseObserver(SubscriptionPresenter subscriptionPresenter) {
        this.presenter = subscriptionPresenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        AppLog.log.d(th);
        this.presenter.getViewState().hideLoading();
        // Even when the banner request fails, the flow still moves on to a SubscriptionState built
        // with a null argument.
        this.presenter.getRouter().navigateTo(new SubscriptionState(null));
    }

    @Override
    public void onComplete() {
        this.presenter.getViewState().hideLoading();
    }

    @Override
    public void onError(Throwable th) {
        AppLog.log.e(th, "Failed to purchase");
        this.presenter.getViewState().hideLoading();
    }

    @Override
    public void onSubscribe(StreamDisposable disposable) {
    }

    @Override
    public void onSuccess(Object obj) {
        MultPurchase multPurchase = (MultPurchase) obj;
        this.presenter.getViewState().hideLoading();
        Analytics analytics = this.presenter.analytics;
        analytics.logEvent(new AnalyticsEvent("purchase", new String[]{"where", "subscription"}));
        // Loading is shown again here to cover the banner request that follows.
        this.presenter.getViewState().showLoading();
        PromoRepo promoRepo = this.presenter.promoRepo;
        promoRepo.getPageBanners().observeOn(this.presenter.lifecycle).subscribe(new PurchaseCompleteAction(this.presenter, multPurchase), new PurchaseObserver(this.presenter));
    }
}
