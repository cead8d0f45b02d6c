/*
 * One-line wrappers that look up the notification channel with id "default_channel_id" and
 * register broadcast receivers with fixed or caller-given flags. The id matches the one
 * NotificationUtils.createDefaultChannel creates, so the lookup returns null until that channel
 * exists.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class RegistrationUtils {
    public static NotificationChannel getDefaultChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("default_channel_id");
    }

    public static Intent registerReceiverExported(Context context, ExportedReceiver exportedReceiver, IntentFilter intentFilter) {
        // Passes the flag value 2 as given, while registerReceiverNotExported passes 4 and
        // registerReceiverWithFlags lets the caller choose.
        return context.registerReceiver(exportedReceiver, intentFilter, 2);
    }

    public static void registerPlayBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding the fixed permission string can reach this receiver; the caller's
        // flags pass through unchanged.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void registerReceiverWithFlags(Context context, FlaggedReceiver flaggedReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(flaggedReceiver, intentFilter, flags);
    }

    public static void registerReceiverNotExported(Context context, NotExportedReceiver notExportedReceiver, IntentFilter intentFilter) {
        context.registerReceiver(notExportedReceiver, intentFilter, 4);
    }
}
