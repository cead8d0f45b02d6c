package ru.quavotia.mult.tv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.quavotia.mult.App;
import ru.quavotia.mult.tv.channel.ChannelManager;

import unnamed.AppComponent;
import unnamed.AppLog;
import unnamed.CompositeLogTree;
import unnamed.Intrinsics;
import unnamed.Schedulers;
import unnamed.TaskRunnable2;

/**
 * Logs the broadcast and hands the work to the io scheduler instead of doing it inside onReceive.
 */
public final class RunOnInstallReceiver extends BroadcastReceiver {
    public ChannelManager channelManager;
    public AppComponent appComponent;

    /**
     * Throws if channelManager has not been set yet.
     */
    public final ChannelManager getChannelManager() {
        ChannelManager channelManager = this.channelManager;
        if (channelManager == null) {
            Intrinsics.throwUninitializedPropertyAccess("channelManager");
            throw null;
        }
        return channelManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        CompositeLogTree log = AppLog.tree;
        log.log("Received INITIALIZE_PROGRAMS broadcast");
        // context may be null; work only proceeds when the application context is App.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        App appCtx = null;
        if (applicationContext instanceof App) {
            appCtx = (App) applicationContext;
        }
        if (appCtx == null) {
            log.log("No app context");
            return;
        }

        // The task gets the App instance found above, so it never runs when that lookup failed.
        Schedulers.io.post(new TaskRunnable2(this, 27, appCtx));
    }
}
