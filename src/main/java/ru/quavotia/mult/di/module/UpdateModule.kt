/*
 * Provides the update manager as a singleton built on the activity holder rather than on a fixed
 * activity.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.quavotia.mult.mobile.ui.update.AndroidUpdateManager
import ru.quavotia.mult.model.update.UpdateManager
import ru.quavotia.mult.ui.ActivityHolder

@Module
class UpdateModule {

    @Singleton
    @Provides
    fun updateManager(activityHolder: ActivityHolder): UpdateManager =
        AndroidUpdateManager(activityHolder)
}
