/*
 * Shows download progress as a foreground-service notification. Each start command reads the
 * "text" and "progress" extras, builds the notification with createDownloadNotification and calls
 * startForeground. If that throws, downloads are stopped, the notification is removed and the
 * start request ends. After a successful start, a language subscription reposts the same
 * notification with freshly resolved strings under the same ID, until onDestroy clears the
 * foreground flag.
 */
package ru.quavotia.mult.mobile.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import ru.quavotia.mult.App;
import ru.quavotia.mult.R;
import ru.quavotia.mult.mobile.ui.receiver.DownloadActionReceiver;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.notification.INotificator;
import timber.log.Timber;

public final class DownloadNotificationService extends Service {
    public DownloadsManager downloadsManager;
    public INotificator notificator;
    public ILocalization localization;
    public final Binder binder = new Binder();
    /**
     * Set only after startForeground succeeds and cleared in onDestroy; the language subscriber
     * reposts only while it is true.
     */
    public boolean foreground;
    private Disposable langDisposable;

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Injection must come before onStartCommand, which uses all three injected fields.
        App.Companion.getInstance().getAppComponent().inject(this);
    }

    @Override
    public final void onDestroy() {
        foreground = false;
        if (langDisposable != null) {
            langDisposable.dispose();
            langDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("Starting foreground service");

        String text = "";
        if (intent != null) {
            String stringExtra = intent.getStringExtra("text");
            if (stringExtra != null) {
                text = stringExtra;
            }
        }

        // Stays -1 when there is no intent or no extra, which createDownloadNotification shows as
        // an indeterminate bar.
        int progress = -1;
        if (intent != null) {
            progress = intent.getIntExtra("progress", -1);
        }

        try {
            Notification notification = createDownloadNotification(this,
                    getString(R.string.download_progress), getString(android.R.string.cancel), text, progress);

            int foregroundServiceType;
            if (Build.VERSION.SDK_INT >= 30) {
                foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
            } else {
                foregroundServiceType = 0;
            }
            // From API 29 the service type is passed along; ID 10367 is reused by the language
            // subscriber's notify, so its updates replace this notification.
            if (Build.VERSION.SDK_INT >= 34) {
                startForeground(10367, notification, foregroundServiceType);
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    startForeground(10367, notification, foregroundServiceType);
                } else {
                    startForeground(10367, notification);
                }
            }
        } catch (RuntimeException e) {
            Timber.e(e, "Download foreground service was not allowed");

            downloadsManager.stop();

            notificator.removeDownloadNotification();

            // stopSelf(startId) ends the service only if no later start request has arrived.
            stopSelf(startId);

            return START_NOT_STICKY;
        }

        foreground = true;

        // This command's text and progress are captured so each language change rebuilds the same
        // content.
        final String notificationText = text;
        final int notificationProgress = progress;

        // Replacing the old subscription keeps a single subscriber, so repeated start commands do
        // not post duplicate updates.
        if (langDisposable != null) {
            langDisposable.dispose();
        }
        //noinspection ConstantConditions
        langDisposable = localization.getLangObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(langIndex -> {
                    // Emissions that arrive after onDestroy cleared the flag are ignored.
                    if (!foreground) {
                        return;
                    }

                    Notification updated = createDownloadNotification(this,
                            getString(R.string.download_progress), getString(android.R.string.cancel),
                            notificationText, notificationProgress);
                    getSystemService(NotificationManager.class).notify(10367, updated);
                }, Functions.ON_ERROR_MISSING);

        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // On task removal the notification goes away with the foreground state, downloads stop and
        // the service ends.
        stopForeground(true);

        downloadsManager.stop();

        stopSelf();
    }

    public static Notification createDownloadNotification(Context context, String title, String cancelTitle, String text, int progress) {
        // From API 26 the channel is created on every build, with its sound cleared so progress
        // updates stay silent.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("ru.quavotia.mult.DOWNLOAD", "DOWNLOAD", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ru.quavotia.mult.DOWNLOAD");
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setOngoing(true);
        // Ongoing keeps the notification from being swiped away, and only-alert-once keeps reposts
        // from alerting again.
        builder.setOnlyAlertOnce(true);
        Intent intent = new Intent(context, DownloadActionReceiver.class);
        intent.putExtra("action", "cancel");
        // The cancel action broadcasts to DownloadActionReceiver; FLAG_UPDATE_CURRENT refreshes
        // the extras of an existing PendingIntent with the same request code, and FLAG_IMMUTABLE
        // stops senders from changing it.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 32412, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(R.drawable.ic_cancel_download, cancelTitle, broadcast);
        // Progress 0 through 100 gives a determinate bar; for example, 42 shows 42 of 100 with the
        // sub-text "42%". A value of -1, or anything above 100, gives an indeterminate bar.
        if (progress >= 0 && progress < 101) {
            builder.setProgress(100, progress, false);
            builder.setSubText(progress + "%");
        } else {
            builder.setProgress(0, 0, true);
        }
        return builder.build();
    }
}
