/*
 * Handles the broadcast from the download notification's cancel action. It injects its downloads
 * manager on first use, and cancels all downloads when the intent's "action" extra equals
 * "cancel".
 */
package ru.quavotia.mult.mobile.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.download.DownloadsManager;

public final class DownloadActionReceiver extends BroadcastReceiver {
    public DownloadsManager downloadsManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        DownloadsManager downloadsManager = this.downloadsManager;
        if (downloadsManager == null) {
            App.Companion.getInstance().getAppComponent().inject(this);
            downloadsManager = this.downloadsManager;
        }

        // A null intent or a missing extra compares unequal, so nothing is cancelled.
        if (Objects.equals(intent != null ? intent.getStringExtra("action") : null, "cancel")) {
            downloadsManager.cancelAll();
        }
    }
}
