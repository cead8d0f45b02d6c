/*
 * Drives download progress through DownloadNotificationService and shows push notifications.
 * notifyDownload keeps the last text, progress and send time in fields, which it uses to tell a
 * new download from an update and to throttle updates. removeDownloadNotification resets those
 * fields, so the next call starts over. notifyPush checks the notification permission through
 * PermissionRequester and runs a granted or denied callback for each result. showPushNotification
 * builds a big-text or big-picture notification under the fixed id 32411; on API 26 and above it
 * creates a channel and loads any image asynchronously, and below that it blocks until the image
 * is loaded.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import ru.quavotia.mult.App;
import ru.quavotia.mult.R;
import ru.quavotia.mult.mobile.ui.activity.SplashActivity;
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.notification.DownloadStartDeferredException;
import ru.quavotia.mult.model.notification.INotificator;

public final class NotificationHelper implements INotificator {

    /**
     * When this is null, notifyDownload and notifyPush only report an error, and
     * removeDownloadNotification returns at once.
     */
    public App app;
    public ILocalization localization;

    /**
     * The text of the download currently shown. null means the next notifyDownload call takes the
     * start path.
     */
    public String downloadText;
    /**
     * Set to -1 by removeDownloadNotification. A negative value lets the next same-text update
     * through without waiting.
     */
    public int downloadProgress;
    public long lastDownloadUpdateTime;

    @Override
    public void notifyDownload(String text, int progress) {
        App app = this.app;


        if (app == null) {
            AppLog.instance.report(new RuntimeException("Context is null"));
        } else {

            // The same text means an update to the running download. Different text, or a null
            // field, starts the service anew.
            if (text.equals(downloadText)) {
                // progress updates closer than 500 ms apart are dropped unless the download is done
                if ((progress != downloadProgress)
                        && (progress >= 100 || (downloadProgress < 0)
                        || (SystemClock.elapsedRealtime() - lastDownloadUpdateTime) >= 500)) {
                    downloadProgress = progress;
                    lastDownloadUpdateTime = SystemClock.elapsedRealtime();
                    // The update intent is sent only after the language observable emits the
                    // element at index 0. Errors go to RxFunctions.errorConsumer, and the emitted
                    // value is not read.
                    new ElementAtSingle(localization.getLangObservable(), 0).subscribe(locale -> {
                        Intent intent = new Intent(app, DownloadNotificationService.class);
                        intent.putExtra("text", text);
                        intent.putExtra("progress", progress);
                        app.startService(intent);
                    }, RxFunctions.errorConsumer);
                }
            } else {
                // The state is recorded before the service starts, so a fast follow-up call with
                // the same text is treated as an update.
                downloadText = text;
                downloadProgress = progress;
                lastDownloadUpdateTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(app, DownloadNotificationService.class);
                intent.putExtra("text", text);
                intent.putExtra("progress", progress);
                try {
                    // On API 26 and above the foreground start is used, and the return skips the
                    // plain startService below.
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationUtils.startForegroundService(app, intent);
                        return;
                    }
                    app.startService(intent);
                } catch (RuntimeException e) {
                    AppLog.instance.error(e, "Failed to start download foreground service");
                    downloadText = null;
                    throw new DownloadStartDeferredException(e);
                }
            }
        }
    }

    @Override
    public void notifyPush(INotificator.PushContent content) {
        App app = this.app;
        if (app == null) {
            AppLog.instance.report(new RuntimeException("Context is null"));
        } else {

            // The granted callback wraps a ShowPushAction bound to this helper and the content.
            ShowPushAction showPush = new ShowPushAction(this, 0, content);
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            PermissionCallback onGranted = new PermissionCallback(1, showPush);
            PermissionDeniedCallback onDenied = new PermissionDeniedCallback(0);
            // both callbacks are registered under one fresh key for the permission request
            String key = UUID.randomUUID().toString();
            PermissionRequester.grantedCallbacks.put(key, onGranted);
            PermissionRequester.deniedCallbacks.put(key, onDenied);
            // A copy of the one-element permission array is checked. The granted callback runs for
            // each permission reported granted, and the denied callback for each one reported
            // denied. A null result from either query skips its loop.
            String[] granted = PermissionRequester.grantedPermissions(app, Arrays.copyOf(permissions, 1));
            if (granted != null) {
                for (String permission : granted) {
                    onGranted.invoke(permission);
                }
            }
            String[] denied = PermissionRequester.deniedPermissions(app, Arrays.copyOf(permissions, 1));
            if (denied != null) {
                for (String permission : denied) {
                    onDenied.invoke(permission);
                }
            }
        }
    }

    /**
     * Both API branches build the same SplashActivity intent, carrying the push content, and the
     * same auto-cancel, default-sound notification. They differ in the channel, the accent color
     * and how the image is loaded.
     */
    public static final void showPushNotification(NotificationHelper notifier, PushContent PushContent) {
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent(notifier.app, SplashActivity.class);
            intent.putExtra("pushContent", PushContent);
            intent.addFlags(335544320);
            PendingIntent pIntent = PendingIntent.getActivity(notifier.app, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | 67108864);
            App app = Objects.requireNonNull(notifier.app);
            NotificationManager systemService = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "ru.quavotia.planet.PUSH";
            String channelName = "PUSH";
            // The channel is created on every call under one fixed id, and the builder is tied to
            // that id.
            ChannelCreator.prepare();
            NotificationChannel chan = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            systemService.createNotificationChannel(chan);
            NotificationBuilder mBuilder = new NotificationBuilder(Objects.requireNonNull(notifier.app), chan.getId());
            String title = PushContent.getTitle();

            // A push without a title shows the app name instead.
            if(title == null) {
                title = notifier.app.getString(R.string.app_name);
            }
            mBuilder.contentTitle = NotificationBuilder.limitLength(title);
            mBuilder.setFlag(16, true);
            mBuilder.setSound(RingtoneManager.getDefaultUri(2));
            mBuilder.notification.icon = R.drawable.ic_stat_notification;
            mBuilder.contentIntent = pIntent;

            String imageUrl = PushContent.getImageUrl();
            // Without an image, the detail becomes both the collapsed text and the expanded big
            // text. It is posted at once under 32411, so a later push replaces an earlier one.
            if(imageUrl == null) {

                TextStyle bigTextStyle = new TextStyle();
                bigTextStyle.bigText = NotificationBuilder.limitLength(PushContent.getDetail());
                mBuilder.setStyle(bigTextStyle);
                mBuilder.setContentText(PushContent.getDetail());
                systemService.notify(32411, mBuilder.build());
            } else {
                // The screen width in pixels, clamped to at least 1, e.g. a reported width of 0
                // gives 1. It bounds the loaded bitmap to a square of maxSize by maxSize.
                int maxSize = notifier.app.getResources().getDisplayMetrics().widthPixels;
                if(maxSize < 1) {
                    maxSize = 1;
                }

                ImageRequestManager mGlide = (ImageRequestManager) com.bumptech.glide.a.c(Objects.requireNonNull(notifier.app));


                GlideRequest mGlideRequest = (GlideRequest) mGlide.asBitmap()
                        .load(ImageUrls.forWidth(notifier.app.getResources().getDisplayMetrics().widthPixels, imageUrl));

                ImageRequestBuilder mGlideRequest2;
                mGlideRequest2 = mGlideRequest
                        .overrideSize(maxSize, maxSize);


                // The load runs asynchronously with callbacks on the main-thread executor. The
                // builder, content and manager go to PushImageTarget, and nothing is posted on
                // this path within this method.
                mGlideRequest2.into(new PushImageTarget(
                        maxSize, mGlide, mBuilder, PushContent,
                        systemService), null, mGlideRequest2, CallbackExecutors.mainThread);
            }
        } else {

            // Below API 26 there is no channel, so the builder gets a null channel id and an
            // explicit accent color.
            Intent intent = new Intent(notifier.app, SplashActivity.class);
            intent.putExtra("pushContent", PushContent);
            intent.addFlags(335544320);
            PendingIntent pIntent = PendingIntent.getActivity(notifier.app, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | 67108864);

            NotificationBuilder mBuilder = new NotificationBuilder(Objects.requireNonNull(notifier.app), null);

            String title = PushContent.getTitle();
            if(title == null) {
                title = notifier.app.getString(R.string.app_name);
            }
            mBuilder.contentTitle = NotificationBuilder.limitLength(title);
            mBuilder.color = Color.parseColor("#002db3");
            mBuilder.setFlag(16, true);
            mBuilder.setSound(RingtoneManager.getDefaultUri(2));
            mBuilder.notification.icon = R.drawable.ic_stat_notification;
            mBuilder.contentIntent = pIntent;

            App app = Objects.requireNonNull(notifier.app);
            NotificationManager systemService = (NotificationManager) app.getSystemService(
                    Context.NOTIFICATION_SERVICE);

            String imageUrl = PushContent.getImageUrl();
            if(imageUrl == null) {

                TextStyle bigTextStyle = new TextStyle();
                bigTextStyle.bigText = NotificationBuilder.limitLength(PushContent.getDetail());
                mBuilder.setStyle(bigTextStyle);
                mBuilder.setContentText(PushContent.getDetail());
                systemService.notify(32411, mBuilder.build());
            } else {
                int maxSize = notifier.app.getResources().getDisplayMetrics().widthPixels;
                if(maxSize < 1) {
                    maxSize = 1;
                }

                ImageRequestManager mGlide = (ImageRequestManager) com.bumptech.glide.a.c(Objects.requireNonNull(notifier.app));
                ImageRequestBuilder mGlideRequest = ((GlideRequest) mGlide.asBitmap()
                        .load(ImageUrls.forWidth(notifier.app.getResources().getDisplayMetrics().widthPixels, imageUrl)));

                // The direct executor and the blocking get below keep the calling thread waiting
                // until the bitmap arrives or the load fails.
                FutureImageTarget mFutureTarget = new FutureImageTarget(maxSize, maxSize);
                mGlideRequest.into(mFutureTarget, mFutureTarget, mGlideRequest, CallbackExecutors.direct);

                try {
                    Bitmap icon;
                    try {
                        icon = (Bitmap) mFutureTarget.get();
                    } catch (Exception e) {
                        // Any failure from get, checked or not, leaves unchanged through rethrow,
                        // and the finally block still runs.
                        throw rethrow(e);
                    }

                    PictureStyle bigPictureStyle = new PictureStyle();
                    bigPictureStyle.summaryText = NotificationBuilder.limitLength(PushContent.getDetail());
                    bigPictureStyle.summaryTextSet = true;
                    // A null bitmap still posts the notification, with only the summary text and
                    // no picture.
                    if(icon != null) {
                        IconCompat icon1 = new IconCompat(1);
                        icon1.b = icon;
                        bigPictureStyle.picture = icon1;
                    } else bigPictureStyle.picture = null;
                    mBuilder.setStyle(bigPictureStyle);
                    systemService.notify(32411, mBuilder.build());
                } finally {
                    // The target is cleared whether posting succeeded or threw, which ends the
                    // request.
                    mGlide.clear(mFutureTarget);
                }


            }

        }
    }

    // Passes checked exceptions on unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It never returns normally. The RuntimeException return type lets callers write throw
        // rethrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }

    @Override
    public void removeDownloadNotification() {
        App app = this.app;
        if (app == null) {
            return;
        }
        // Resetting both fields makes the next notifyDownload call take the start path. The cancel
        // uses id 10367 with a null tag, which is separate from the push id 32411.
        downloadText = null;
        downloadProgress = -1;
        app.stopService(new Intent(app, DownloadNotificationService.class));
        new NotificationManagerWrapper(app).manager.cancel(null, 10367);
    }

}
