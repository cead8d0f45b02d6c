/*
 * Dialog button listener for the subscription screen. Every branch first hides the billing error
 * through the fragment's presenter. classId 0 then leaves through the router, while any other
 * value navigates to a new screen.
 */
package unnamed;

import android.content.DialogInterface;

import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment;

public final class SubscriptionDialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final SubscriptionFragment fragment;

    public SubscriptionDialogClickListener(SubscriptionFragment subscriptionFragment, int i) {
        this.classId = i;
        this.fragment = subscriptionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                SubscriptionFragmentCompanion companion = SubscriptionFragment.Companion;
                SubscriptionPresenter presenter = this.fragment.getPresenter();
                presenter.getViewState().hideBillingError();
                // The error is hidden before exit, so the view state is cleared before the screen
                // is left.
                presenter.getRouter().exit();
                return;
            default:
                SubscriptionFragmentCompanion companion2 = SubscriptionFragment.Companion;
                SubscriptionPresenter presenter2 = this.fragment.getPresenter();
                presenter2.getViewState().hideBillingError();
                // A non-zero classId opens a NavigationScreen built with a null argument.
                presenter2.getRouter().navigateTo(new NavigationScreen(null));
                return;
        }
    }
}
