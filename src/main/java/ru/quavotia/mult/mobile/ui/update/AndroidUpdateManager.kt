/*
 * Wraps the store's app-update tasks in Singles: isUpdateAvailable fetches and keeps the update
 * info, which startUpdate needs, so startUpdate must follow a successful isUpdateAvailable.
 */
package ru.quavotia.mult.mobile.ui.update

import android.app.Activity
import io.reactivex.rxjava3.core.Single
import ru.quavotia.mult.model.update.UpdateManager
import ru.quavotia.mult.ui.ActivityHolder
import ru.rustore.sdk.appupdate.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.UpdateAvailability

/**
 * Asks the store for an update of the app and starts its update flow from the current activity.
 */
class AndroidUpdateManager(private val activityHolder: ActivityHolder) : UpdateManager {

    /**
     * While null, startUpdate's Single fails with IllegalStateException.
     */
    private var updateInfo: AppUpdateInfo? = null

    /**
     * A new manager is built on each call from the current activity; with no activity it throws,
     * and Single.create turns that into onError.
     */
    private fun manager() =
        RuStoreAppUpdateManagerFactory.create(activityHolder.activity ?: throw IllegalStateException("No activity"))

    override fun isUpdateAvailable(): Single<Boolean> = Single.create { emitter ->
        manager().getAppUpdateInfo()
            .addOnSuccessListener { info ->
                updateInfo = info
                // Only UPDATE_AVAILABLE gives true; the info is stored either way.
                emitter.onSuccess(info.updateAvailability == UpdateAvailability.UPDATE_AVAILABLE)
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    override fun startUpdate(): Single<Boolean> = Single.create { emitter ->
        val info = updateInfo ?: throw IllegalStateException("No update info")
        // True only when the flow returns Activity.RESULT_OK; any other result code gives false.
        manager().startUpdateFlow(info, AppUpdateOptions.Builder().build())
            .addOnSuccessListener { resultCode -> emitter.onSuccess(resultCode == Activity.RESULT_OK) }
            .addOnFailureListener { emitter.onError(it) }
    }
}
