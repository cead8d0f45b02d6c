/*
 * Stand-in for the RuStore app update SDK's RuStoreAppUpdateManager (ru.rustore.sdk:appupdate): only
 * the members the app calls, written for this project. There is no store here, so the answer is
 * always that no update is available, and a started flow ends as cancelled.
 */
package ru.rustore.sdk.appupdate;

import android.app.Activity;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;
import ru.rustore.sdk.appupdate.model.UpdateAvailability;
import ru.rustore.sdk.core.tasks.Task;

public final class RuStoreAppUpdateManager {

    RuStoreAppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.success(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    public Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, AppUpdateOptions appUpdateOptions) {
        return Task.success(Activity.RESULT_CANCELED);
    }
}
