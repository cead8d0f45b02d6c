/*
 * Holds the current Activity, which is null when none is registered. Only register and unregister
 * can change it.
 */
package ru.quavotia.mult.ui

import android.app.Activity

class ActivityHolder {
    var activity: Activity? = null
        private set

    fun registerActivity(activity: Activity) {
        this.activity = activity
    }

    fun unregisterActivity() {
        activity = null
    }
}
