/*
 * Provides the push-token source, preferring the current activity as its context and falling back
 * to the application.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.quavotia.mult.App
import ru.quavotia.mult.base.push.PushTokenSource
import ru.quavotia.mult.mobile.ui.push.PushTokenSourceImpl
import ru.quavotia.mult.ui.ActivityHolder

@Module
class PushModule {

    @Singleton
    @Provides
    fun pushTokenSource(
        app: App,
        activityHolder: ActivityHolder
    ): PushTokenSource {
        // The choice is made once: the singleton keeps whichever context existed at first
        // injection.
        val activity = activityHolder.activity
        return if (activity != null) {
            PushTokenSourceImpl(activity)
        } else {
            PushTokenSourceImpl(app)
        }
    }
}
