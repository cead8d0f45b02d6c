/*
 * Forwards window insets to a callback wrapped as WindowInsetsCompat and returns the callback's
 * result as platform insets. On API 30 and up the callback runs on every dispatch. Below that, the
 * insets are first handed to WindowInsetsHelper, and a change from lastInsets also triggers a new
 * insets request.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    /**
     * Holds the most recent insets seen; it starts as null, so the first dispatch below API 30
     * always counts as a change.
     */
    public WindowInsetsCompat lastInsets;
    public final InsetsCallback callback;
    public final View view;

    public InsetsApplier(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
        lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insetsWindow) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insetsWindow, view);
        int androidVersion = Build.VERSION.SDK_INT;
        WindowInsetsCompat result;
        if (androidVersion >= 30) {
            lastInsets = insetsCompat;
            result = callback.onApplyInsets(view, insetsCompat);
            return result.toWindowInsets();
        } else {
            // Uses the stored view rather than the view argument, which may differ if this
            // listener is set on another view.
            WindowInsetsHelper.applyToView(insetsWindow, this.view);
            if (!insetsCompat.equals(lastInsets)) {
                lastInsets = insetsCompat;
                result = callback.onApplyInsets(view, insetsCompat);
                WeakHashMap tags = ViewTags.tags;
                // Asks for insets to be dispatched again after a change; the next pass matches
                // lastInsets and skips this request.
                view.requestApplyInsets();
                return result.toWindowInsets();
            }
            result = callback.onApplyInsets(view, insetsCompat);
            return result.toWindowInsets();
        }
    }
}
