/*
 * Adapts the platform back-invoked callback to one of three target kinds, chosen by variant: 0
 * calls handleBackPress on a BackPressHandler, 1 invokes a Function0, and any other value runs a
 * BackRunnable. The target is cast only at call time, so a target of the wrong kind fails with
 * ClassCastException when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int variant;
    public final Object target;

    public BackInvokedCallbackAdapter(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.variant) {
            case 0:
                ((BackPressHandler) this.target).handleBackPress();
                return;
            case 1:
                ((Function0) this.target).invoke();
                return;
            default:
                ((BackRunnable) this.target).run();
                return;
        }
    }
}
