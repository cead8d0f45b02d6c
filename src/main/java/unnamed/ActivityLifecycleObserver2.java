/*
 * Lifecycle observer whose behaviour is picked by the integer variant given at construction, each
 * variant acting on the shared FragmentHostHolder when the lifecycle source reports an event.
 * Variant 0 reacts to ON_DESTROY: it drops the context-aware helper's context, clears the
 * view-model store unless the host is changing configuration, and unhooks the fully-drawn executor
 * from the decor view. Variant 1 cancels pending input events on ON_STOP. Variant 2 ensures the
 * view-model store on whatever event arrives and then unregisters itself. Any other variant, on
 * ON_CREATE at API 33 or above, points the back-pressed dispatcher at the platform back-invoked
 * dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public final class ActivityLifecycleObserver2 implements LifecycleEventCallback {
    public final int variant;
    public final FragmentHostHolder host;

    public ActivityLifecycleObserver2(FragmentHostHolder fragmentHostHolder, int i) {
        this.variant = i;
        this.host = fragmentHostHolder;
    }

    @Override
    public final void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent event) {
        switch (this.variant) {
            case 0:
                if (event == LifecycleEvent.ON_DESTROY) {
                    this.host.mContextAwareHelper.context = null;
                    // The store is cleared only for a final destroy; during a configuration change
                    // it is kept for the recreated host.
                    if (!this.host.isChangingConfigurations()) {
                        this.host.getViewModelStore().clear();
                    }
                    // The cast assumes the host's executor is a ReportFullyDrawnExecutor; both its
                    // pending callback and its draw listener are taken off the activity's decor
                    // view.
                    ReportFullyDrawnExecutor reportFullyDrawnExecutor = (ReportFullyDrawnExecutor) this.host.mReportFullyDrawnExecutor;
                    Activity activity = reportFullyDrawnExecutor.activity;
                    activity.getWindow().getDecorView().removeCallbacks(reportFullyDrawnExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reportFullyDrawnExecutor);
                    return;
                }
                return;
            case 1:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = this.host.getWindow();
                    // peekDecorView returns null when no decor view exists yet, and then there is
                    // nothing to cancel.
                    View peekDecorView = window == null ? null : window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FragmentHostHolder fragmentHostHolder = this.host;
                fragmentHostHolder.ensureViewModelStore();
                // Removing itself makes this a one-shot observer: it acts on the first event
                // delivered, whichever event that is.
                fragmentHostHolder.getLifecycle().removeObserver(this);
                return;
            default:
                if (event == LifecycleEvent.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    FragmentHostHolder fragmentHostHolder2 = this.host;
                    OnBackPressedDispatcher onBackPressedDispatcher = fragmentHostHolder2.mOnBackPressedDispatcher;
                    // lifecycleSource is cast to FragmentHostHolder, so this variant must observe
                    // such a host or the cast throws.
                    OnBackInvokedDispatcher findDispatcher = BackDispatcherHelper.findDispatcher((FragmentHostHolder) lifecycleSource);
                    onBackPressedDispatcher.getClass();
                    findDispatcher.getClass();
                    onBackPressedDispatcher.backInvokedDispatcher = findDispatcher;
                    // Passes the current hasEnabledCallbacks flag so the newly set dispatcher is
                    // brought in line with the callbacks already enabled.
                    onBackPressedDispatcher.updateBackInvokedCallbackState(onBackPressedDispatcher.hasEnabledCallbacks);
                    return;
                }
                return;
        }
    }
}
