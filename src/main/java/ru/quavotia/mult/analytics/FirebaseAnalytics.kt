/*
 * Sends events to Firebase Analytics: setup fetches the instance and turns collection on, and
 * report places each param in a Bundle keyed by its index, then logs the Bundle under the event
 * name.
 */
package ru.quavotia.mult.analytics

import android.os.Bundle

import ru.quavotia.mult.App

class FirebaseAnalytics(val app: App) : Analytics {
    private var firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics? = null

    override fun setup() {
        firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics
            .getInstance(app.applicationContext)
            .apply {
                setAnalyticsCollectionEnabled(true)
            }
    }

    override fun report(eventName: String, params: List<String>) {
        Bundle().apply {
            // Keys follow list order, so ["free", "1"] becomes param_0=free and param_1=1.
            params.forEachIndexed { i, param ->
                putString("param_$i", param)
            }
            // Until setup has run the instance is null, so the Bundle is built but never sent.
            firebaseAnalytics?.logEvent(eventName, this)
        }
    }
}
