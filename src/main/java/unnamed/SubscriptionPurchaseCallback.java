/*
 * Handles localized strings for the subscription presenter, with kind choosing the screen update.
 * Kind 0 initializes the view with the strings and a built menu, collects purchases still
 * available to buy into the presenter's items, and either shows the billing error when none remain
 * or requests the monthly plan's movies and shows the monthly and yearly plans. Kind 1 reports an
 * existing subscription, kind 2 a completed purchase titled with thanks, and any other kind a
 * failed purchase titled as an error; every branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.tv.presenter.SubscriptionPresenter;
import ru.quavotia.mult.tv.view.SubscriptionView;

public final class SubscriptionPurchaseCallback implements Transformer {
    public final int kind;
    public final SubscriptionPresenter presenter;

    public SubscriptionPurchaseCallback(SubscriptionPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object param) {
        StringHolder holder = (StringHolder) param;
        switch (this.kind) {
            case 0: {
                final PurchaseValue subMonthly = presenter.monthlyPlan;

                // getClass on a null holder throws NullPointerException, so a null argument fails
                // here.
                holder.getClass();
                String TAG = SubscriptionPresenter.TAG;
                MenuHandler menuHandler = presenter.menuHandler;
                // menuHandler, userSession and moviesRepo must be assigned before invoke; a null
                // one is reported by name as an uninitialized property.
                if (menuHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuHandler");
                    throw null;
                }
                presenter.getViewState().init(holder, menuHandler.buildMenu(holder));

                UserSession userSession = presenter.userSession;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSession");
                    throw null;
                }
                Iterable<MultPurchase> purchases = (Iterable) userSession.getPurchases();
                ArrayList<MultPurchase> available = new ArrayList<>();
                for (MultPurchase purchase : purchases) {
                    if (purchase.isAvailableToPurchase()) {
                        available.add(purchase);
                    }
                }
                // Available purchases are appended to items and do not replace what it already
                // holds.
                presenter.items.addAll(available);
                // When nothing is purchasable, the loading indicator is hidden and the billing
                // error is shown with an empty title.
                if (available.isEmpty()) {
                    presenter.getViewState().hideLoading();
                    SubscriptionView view = (SubscriptionView) presenter.getViewState();
                    String message = holder.getSubscription_billing_error();
                    view.showMessage(message, "");
                } else {
                    MultPurchase monthly = (MultPurchase) subMonthly.getValue();
                    // Without a monthly plan or its movie titles, no movies are requested, but the
                    // plans are still shown.
                    if (monthly != null) {
                        List<String> movieTitles = monthly.getMovieTitles();
                        if (movieTitles != null) {
                            MoviesRepo moviesRepo = presenter.moviesRepo;
                            if (moviesRepo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("moviesRepo");
                                throw null;
                            }

                            // Results are delivered on the presenter's scheduler to a
                            // MoviesCallback of kind 0, and errors go to ErrorHandlers.ON_ERROR.
                            moviesRepo.getMovies(movieTitles).observeOn(presenter.scheduler).subscribe(new MoviesCallback(presenter, 0), ErrorHandlers.ON_ERROR);
                        }
                    }

                    SubscriptionView view = (SubscriptionView) presenter.getViewState();
                    // Both plans are read again at this point, and the monthly value may be null.
                    view.updateSubscriptions((MultPurchase) subMonthly.getValue(), (MultPurchase) presenter.yearlyPlan.getValue());
                    presenter.getViewState().hideLoading();

                }
                return Unit.INSTANCE;
            }
            // Unlike the other kinds, this branch leaves the loading indicator untouched.
            case 1: {
                String TAG2 = SubscriptionPresenter.TAG;
                SubscriptionView view = (SubscriptionView) presenter.getViewState();
                holder.getClass();
                String message = holder.getYou_already_have_subscription();
                view.showMessage(message, "");
                return Unit.INSTANCE;
            }
            case 2: {
                presenter.getViewState().hideLoading();
                SubscriptionView view = (SubscriptionView) presenter.getViewState();
                holder.getClass();
                String message = holder.getYou_bought_subscription();
                String title = holder.getThanks();
                view.showMessage(message, title);
                return Unit.INSTANCE;
            }
            default: {
                presenter.getViewState().hideLoading();
                SubscriptionView view = (SubscriptionView) presenter.getViewState();
                view.showMessage(holder.getPurchase_failed(), holder.getError());
                return Unit.INSTANCE;
            }
        }
    }
}
