/*
 * Static helpers over platform notification, receiver, menu, view and file APIs, most of them
 * one-line forwards to a single platform call. The main helper builds the download notification.
 * On API 26 and later it first makes sure the download channel exists. It then fills a
 * NotificationBuilder with a title, text, a cancel action that broadcasts to
 * DownloadActionReceiver, and either a percentage or an indeterminate bar. Other helpers create
 * the default channel, register receivers with explicit permissions and flags, fetch a text
 * classifier with a no-op fallback, and move files with replacement.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import ru.quavotia.mult.R;
import ru.quavotia.mult.mobile.ui.receiver.DownloadActionReceiver;

public abstract class NotificationUtils {
    public static Notification createDownloadNotification(Context context, String title, String cancelTitle, String text, int progress) {
        if (Build.VERSION.SDK_INT >= 26) {
            // This runs on every call; creating a channel whose id already exists does not add a
            // second one. The channel is given no sound.
            ChannelCreator.ensureInitialized();
            NotificationChannel notificationChannel = new NotificationChannel("ru.quavotia.mult.DOWNLOAD", "DOWNLOAD", 4);
            notificationChannel.setSound(null, null);
            context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // The builder uses the same channel id as the channel created above, so the two strings
        // must change together.
        NotificationBuilder builder = new NotificationBuilder(context, "ru.quavotia.mult.DOWNLOAD");
        builder.notification.icon = R.drawable.ic_notification_icon;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(text);
        builder.setFlag(2, true);
        builder.setFlag(8, true);
        Intent intent = new Intent(context, DownloadActionReceiver.class);
        // The receiver gets the extra "action" with value "cancel"; with a fixed request code,
        // each call yields the PendingIntent matching this same intent.
        intent.putExtra("action", "cancel");
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 32412, intent, 201326592);
        // getClass throws NullPointerException here if getBroadcast returned null, before any
        // action is built.
        broadcast.getClass();
        NotificationAction cancelAction = new NotificationAction(IconCompat.createWithResource(null, "", R.drawable.ic_cancel_download), cancelTitle, broadcast);
        builder.actions.add(cancelAction);
        // Only 0 to 100 inclusive count as a real percentage: progress 42 gives a bar at 42 of 100
        // with subtext "42%", while -1 or 101 switch to an indeterminate bar and set no subtext.
        if (progress >= 0 && progress < 101) {
            builder.progressMax = 100;
            builder.progress = progress;
            builder.progressIndeterminate = false;
            builder.subText = NotificationBuilder.limitCharSequenceLength(progress + "%");
        } else {
            builder.progressMax = 0;
            builder.progress = 0;
            builder.progressIndeterminate = true;
        }
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void createDefaultChannel(NotificationManager notificationManager, String channelName) {
        NotificationChannel notificationChannel = new NotificationChannel("default_channel_id", channelName, 2);
        // The badge is turned off only at API 27 and below; on later versions the channel keeps
        // its default badge setting.
        if (Build.VERSION.SDK_INT <= 27) {
            notificationChannel.setShowBadge(false);
        }
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
        // getSystemService can return null here, and TextClassifier.NO_OP is then returned in
        // place of a real classifier.
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }

    public static boolean moveFile(File source, File target) {
        try {
            // REPLACE_EXISTING overwrites an existing target; an IOException, such as one for a
            // missing source, is reported as false instead of being thrown.
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    public static void setPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    public static Intent registerReceiverSafe(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, int flags) {
        // Bit 4 of flags with a null permission selects the four-argument overload with
        // PermissionHelper.defaultPermission. Every other call registers with the given permission
        // and a flags value of 0. For example, flags 4 with permission null uses the default
        // permission, while flags 4 with a permission "p" registers with "p" and 0.
        if ((flags & 4) != 0 && permission == null) {
            return context.registerReceiver(broadcastReceiver, intentFilter, PermissionHelper.defaultPermission(context), null);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, null, 0);
    }

    public static Intent registerReceiverFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, int flags) {
        // Unlike registerReceiverSafe, this passes the caller's flags through unchanged.
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, null, flags);
    }

    public static void setAllowDataType(RemoteInput.Builder builder, String mimeType) {
        builder.setAllowDataType(mimeType, true);
    }

    public static void setMenuItemAlphabeticShortcut(MenuItem menuItem, char alphaChar, int alphaModifiers) {
        menuItem.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    public static void setBadgeIconType(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setMenuItemContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void setMenuItemIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setMenuItemIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setMenuItemNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
        menuItem.setNumericShortcut(numericChar, numericModifiers);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void setTimeoutAfter(Notification.Builder builder, long durationMs) {
        builder.setTimeoutAfter(durationMs);
    }

    public static void setMenuItemTooltipText(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static void setViewTooltipText(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
