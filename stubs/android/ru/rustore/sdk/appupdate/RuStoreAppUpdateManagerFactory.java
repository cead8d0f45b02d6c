/*
 * Stand-in for the RuStore app update SDK's RuStoreAppUpdateManagerFactory (ru.rustore.sdk:appupdate),
 * which this Maven mirror does not serve: only the member the app calls, written for this project.
 */
package ru.rustore.sdk.appupdate;

import android.content.Context;

public final class RuStoreAppUpdateManagerFactory {

    private RuStoreAppUpdateManagerFactory() {
    }

    public static RuStoreAppUpdateManager create(Context context) {
        return new RuStoreAppUpdateManager();
    }
}
