/*
 * On each activity creation, reads ReporterSettings.mode and attaches LifecycleReporter to the new
 * activity; the other callbacks come from ActivityCallbacksAdapter.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleObserver extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int reporterMode = ReporterSettings.mode;
        LifecycleReporter.attach(activity);
    }
}
