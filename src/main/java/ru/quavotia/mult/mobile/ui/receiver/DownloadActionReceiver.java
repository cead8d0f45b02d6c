package ru.quavotia.mult.mobile.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.quavotia.mult.model.download.DownloadsManager;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.Intrinsics;

/**
 * Handles the download notification's action broadcast.
 */
public final class DownloadActionReceiver extends BroadcastReceiver {
    public DownloadsManager downloadsManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        DownloadsManager downloadsManager = this.downloadsManager;
        // The manager is resolved on the first broadcast and kept in the field for later ones.
        if (downloadsManager == null) {
            AppComponent appComponent = AppComponentHolder.getApp().getAppComponent();
            downloadsManager = (DownloadsManager) appComponent.downloadsManagerProvider.get();
            this.downloadsManager = downloadsManager;
        }

        // A null intent or any "action" other than "cancel" is ignored.
        if (Intrinsics.areEqual(intent != null ? intent.getStringExtra("action") : null, "cancel")) {
            downloadsManager.cancelAll();
        }
    }
}
