package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ru.quavotia.mult.App

/**
 * The App's activity lifecycle callbacks: the started activity is the one App.activityHolder
 * holds (the update check, billing and links use it) until it pauses.
 */
class LifecycleCallbacks(private val app: App) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        app.activityHolder.registerActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (app.activityHolder.activity === activity) {
            app.activityHolder.unregisterActivity()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        app.activityHolder.registerActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
