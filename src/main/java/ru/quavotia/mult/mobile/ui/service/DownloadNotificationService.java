package ru.quavotia.mult.mobile.ui.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import ru.quavotia.mult.R;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.notification.INotificator;

import unnamed.AndroidSchedulers;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppLog;
import unnamed.ForegroundCompat;
import unnamed.LocalBinder;
import unnamed.NotificationUtils;
import unnamed.ObservableWrapper;
import unnamed.RxHandlers;

/**
 * Foreground service that shows download progress. Each start command rebuilds the notification
 * from the intent's extras.
 */
public final class DownloadNotificationService extends Service {
    public DownloadsManager downloadsManager;
    public INotificator notificator;
    public ILocalization localization;
    public final LocalBinder binder = new LocalBinder();
    /**
     * True only from a successful foreground start until onDestroy; the language observer checks
     * it before reposting.
     */
    public boolean foreground;

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AppComponent appComponent = AppComponentHolder.getApp().getAppComponent();
        this.notificator = (INotificator) appComponent.notificatorProvider.get();
        this.localization = (ILocalization) appComponent.localizationProvider.get();
        this.downloadsManager = (DownloadsManager) appComponent.downloadsManagerProvider.get();
    }

    @Override
    public final void onDestroy() {
        foreground = false;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.tree.log("Starting foreground service");

        // A missing intent or "text" extra gives empty text. A missing "progress" passes -1
        // through to the notification.
        String text = "";
        if (intent != null) {
            String stringExtra = intent.getStringExtra("text");
            if (stringExtra != null) {
                text = stringExtra;
            }
        }

        int progress = -1;
        if (intent != null) {
            progress = intent.getIntExtra("progress", -1);
        }

        try {
            Notification notification = NotificationUtils.createDownloadNotification(this,
                    getString(R.string.download_progress), getString(android.R.string.cancel), text, progress);

            // From API 30 the data-sync type is declared; earlier versions pass 0.
            int foregroundServiceType;
            if (Build.VERSION.SDK_INT >= 30) {
                foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
            } else {
                foregroundServiceType = 0;
            }
            // API 34 and API 29+ go through ForegroundCompat with the type. Older versions call
            // startForeground with the same id that later updates reuse.
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundCompat.startForegroundApi34(this, notification, foregroundServiceType);
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    ForegroundCompat.startForegroundApi29(this, notification, foregroundServiceType);
                } else {
                    startForeground(10367, notification);
                }
            }
        } catch (RuntimeException e) {
            // If the foreground start is refused with a RuntimeException, downloads stop, their
            // notification is removed and this start id is stopped, so the service does not stay
            // running.
            AppLog.tree.error(e, "Download foreground service was not allowed");

            downloadsManager.stop();

            notificator.removeDownloadNotification();

            stopSelf(startId);

            return START_NOT_STICKY;
        }

        foreground = true;

        // Copies for the lambda below, which needs effectively final values.
        final String notificationText = text;
        final int notificationProgress = progress;

        //noinspection ConstantConditions
        new ObservableWrapper(localization.getLangObservable(), 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(langIndex -> {
                    // Emissions after onDestroy are ignored, so nothing is posted for a stopped
                    // service.
                    if (!foreground) {
                        return;
                    }

                    Notification updated = NotificationUtils.createDownloadNotification(this,
                            getString(R.string.download_progress), getString(android.R.string.cancel),
                            notificationText, notificationProgress);
                    // Posting under the foreground id replaces the existing notification instead
                    // of adding a second one. The strings are reread on every language emission.
                    getSystemService(NotificationManager.class).notify(10367, updated);
                }, RxHandlers.errorHandler);

        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the task drops the notification, stops downloads and then stops the service.
        stopForeground(true);

        downloadsManager.stop();

        stopSelf();
    }
}
