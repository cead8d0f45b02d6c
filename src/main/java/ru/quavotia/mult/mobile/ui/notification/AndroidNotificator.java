/*
 * Shows the app's system notifications. Download progress goes through
 * DownloadNotificationService, and push messages are built with NotificationCompat, with an
 * optional picture loaded by Glide. Download state is kept in three fields: the current text, the
 * last progress sent and the time it was sent. These let repeated updates for the same text be
 * throttled, and removeDownloadNotification resets them. setContext must be called first:
 * notifyDownload, notifyPush and removeDownloadNotification each do no work while the context is
 * null. notifyPush checks the notification permission through PermissionsChecker, and
 * showPushNotification builds and posts the push.
 */
package ru.quavotia.mult.mobile.ui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Arrays;
import java.util.UUID;

import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.quavotia.mult.R;
import ru.quavotia.mult.mobile.ui.activity.SplashActivity;
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.notification.DownloadStartDeferredException;
import ru.quavotia.mult.model.notification.INotificator;
import timber.log.Timber;
import unnamed.PermissionsChecker;
import unnamed.SizedImageUrlKt;

public final class AndroidNotificator implements INotificator {

    /**
     * Set through setContext. Each entry method reads it into a local once and stops early when it
     * is null.
     */
    public Context app;
    public ILocalization localization;

    /**
     * Text of the download currently shown. It is null after removal or after a failed start, so
     * the next call with any text starts the service anew.
     */
    public String downloadText;
    /**
     * Last progress sent; -1 after removal. A negative stored value lets the next different
     * progress for the same text through without the 500 ms wait.
     */
    public int downloadProgress;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not affect the throttling.
     */
    public long lastDownloadUpdateTime;

    public void setContext(Context app) {
        this.app = app;
    }

    @Override
    public void notifyDownload(String text, int progress) {
        Context app = this.app;

        if (app == null) {
            Timber.e(new RuntimeException("Context is null"));
        } else {

            // Same text as the download already shown, so only a throttled progress update is
            // sent. Example: 40 was sent 200 ms ago. A new 41 is dropped, a new 100 passes at
            // once, and 41 again 600 ms after the last send passes. An unchanged progress is
            // always dropped.
            if (text.equals(downloadText)) {
                // progress updates closer than 500 ms apart are dropped unless the download is done
                if ((progress != downloadProgress)
                        && (progress >= 100 || (downloadProgress < 0)
                        || (SystemClock.elapsedRealtime() - lastDownloadUpdateTime) >= 500)) {
                    downloadProgress = progress;
                    lastDownloadUpdateTime = SystemClock.elapsedRealtime();
                    // This start waits for the first element of the language observable. It uses
                    // plain startService on every API level.
                    localization.getLangObservable().elementAtOrError(0).subscribe(locale -> {
                        Intent intent = new Intent(app, DownloadNotificationService.class);
                        intent.putExtra("text", text);
                        intent.putExtra("progress", progress);
                        app.startService(intent);
                    }, Functions.ON_ERROR_MISSING);
                }
            } else {
                // New text, or none stored: the text is recorded as the current download and the
                // service is started.
                downloadText = text;
                downloadProgress = progress;
                lastDownloadUpdateTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(app, DownloadNotificationService.class);
                intent.putExtra("text", text);
                intent.putExtra("progress", progress);
                try {
                    // From API 26 the service is started through
                    // ContextCompat.startForegroundService. The return skips the plain
                    // startService below.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextCompat.startForegroundService(app, intent);
                        return;
                    }
                    app.startService(intent);
                } catch (RuntimeException e) {
                    Timber.e(e, "Failed to start download foreground service");
                    // Clearing the text makes the next call with this same text count as new, so
                    // it retries the start. The caller gets DownloadStartDeferredException
                    // wrapping the cause.
                    downloadText = null;
                    throw new DownloadStartDeferredException(e);
                }
            }
        }
    }

    @Override
    public void notifyPush(INotificator.PushContent content) {
        Context app = this.app;
        if (app == null) {
            Timber.e(new RuntimeException("Context is null"));
        } else {

            // Only the notification permission is checked. Arrays.copyOf gives each
            // PermissionsChecker call its own copy of the one-element array.
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            Function1<String, Unit> onGranted = permission -> {
                showPushNotification(this, content);
                return Unit.INSTANCE;
            };
            Function1<String, Unit> onDenied = permission -> {
                Timber.d("Push not shown: %s denied", permission);
                return Unit.INSTANCE;
            };
            // both callbacks are registered under one fresh key for the permission request
            String key = UUID.randomUUID().toString();
            PermissionsChecker.grantedCallbacks.put(key, onGranted);
            PermissionsChecker.deniedCallbacks.put(key, onDenied);
            // Each permission already granted shows the push at once. A null result counts as
            // none.
            String[] granted = PermissionsChecker.getGrantedPermissions(app, Arrays.copyOf(permissions, 1));
            if (granted != null) {
                for (String permission : granted) {
                    onGranted.invoke(permission);
                }
            }
            // Each permission returned by getPermissionsToRequest goes to onDenied, which only
            // logs it, so no notification is posted for it here.
            String[] denied = PermissionsChecker.getPermissionsToRequest(app, Arrays.copyOf(permissions, 1));
            if (denied != null) {
                for (String permission : denied) {
                    onDenied.invoke(permission);
                }
            }
        }
    }

    /**
     * Builds and posts a push. Tapping it opens SplashActivity with the content as an extra. With
     * no image the push is posted at once as big text; with an image it is posted once the image
     * load ends, with or without the picture.
     */
    public static void showPushNotification(AndroidNotificator notifier, PushContent pushContent) {
        Context app = notifier.app;
        Intent intent = new Intent(app, SplashActivity.class);
        intent.putExtra("pushContent", pushContent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means every push reuses one PendingIntent, whose
        // extras are replaced by the latest content. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pIntent = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager systemService = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder;
        // Notification channels exist from API 26. Creating a channel whose id already exists does
        // not make a duplicate, so this can run on every push.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = "ru.quavotia.planet.PUSH";
            String channelName = "PUSH";
            NotificationChannel chan = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            systemService.createNotificationChannel(chan);
            mBuilder = new NotificationCompat.Builder(app, chan.getId());
        } else {
            // Before 26 there is no channel: the builder gets an explicit color instead.
            mBuilder = new NotificationCompat.Builder(app);
            mBuilder.setColor(Color.parseColor("#002db3"));
        }

        String title = pushContent.getTitle();
        // A push without a title shows the app name.
        if (title == null) {
            title = app.getString(R.string.app_name);
        }
        mBuilder.setContentTitle(title);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        mBuilder.setSmallIcon(R.drawable.ic_stat_notification);
        mBuilder.setContentIntent(pIntent);

        String imageUrl = pushContent.getImageUrl();
        // Without an image, the detail becomes expandable big text and the push is posted
        // immediately.
        if (imageUrl == null) {
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(pushContent.getDetail()));
            mBuilder.setContentText(pushContent.getDetail());
            // Every push uses id 32411, so a newer push replaces the one still shown.
            systemService.notify(32411, mBuilder.build());
            return;
        }

        // The square request is sized to the screen width, at least 1 px so it never has a zero
        // size. The URL still uses the raw width.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int maxSize = Math.max(width, 1);
        RequestManager mGlide = Glide.with(app);
        String url = SizedImageUrlKt.withSizeSuffix(width, imageUrl);
        if (Build.VERSION.SDK_INT >= 26) {
            // The image is loaded asynchronously and the notification posted from the target's
            // callbacks on the main thread.
            mGlide.asBitmap().load(url).override(maxSize, maxSize).into(new CustomTarget<Bitmap>(maxSize, maxSize) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    postPicture(mBuilder, pushContent, resource, systemService);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load still posts the push, just without a picture.
                    postPicture(mBuilder, pushContent, null, systemService);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            // This branch waits on the future and posts from the calling thread.
            FutureTarget<Bitmap> mFutureTarget = mGlide.asBitmap().load(url).submit(maxSize, maxSize);
            try {
                Bitmap icon;
                try {
                    // get blocks until Glide finishes, and Glide requires this call to run off the
                    // main thread.
                    icon = mFutureTarget.get();
                } catch (Exception e) {
                    // Any load failure posts the notification without a picture.
                    Timber.e(e, "Failed to load push image");
                    icon = null;
                }
                postPicture(mBuilder, pushContent, icon, systemService);
            } finally {
                // The future is cleared in every case, after the notification has been posted.
                mGlide.clear(mFutureTarget);
            }
        }
    }

    /**
     * Attaches the picture, if any (null shows none), with the detail as summary text, then posts
     * under the shared push id 32411.
     */
    private static void postPicture(NotificationCompat.Builder mBuilder, PushContent pushContent, Bitmap icon,
                                    NotificationManager systemService) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setSummaryText(pushContent.getDetail());
        bigPictureStyle.bigPicture(icon);
        mBuilder.setStyle(bigPictureStyle);
        systemService.notify(32411, mBuilder.build());
    }

    @Override
    public void removeDownloadNotification() {
        // Resets the download state so the next notifyDownload counts as a new download, then
        // stops the service and cancels the notification with id 10367.
        Context app = this.app;
        if (app == null) {
            return;
        }
        downloadText = null;
        downloadProgress = -1;
        app.stopService(new Intent(app, DownloadNotificationService.class));
        NotificationManagerCompat.from(app).cancel(null, 10367);
    }

}
