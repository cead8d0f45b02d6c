/*
 * Receives a broadcast and, off the main thread, fills in its dependencies from the application's
 * component, then initializes and refreshes four channels through ChannelManager. onReceive only
 * checks that the application context is the App and hands the work to the RxJava io scheduler.
 * initializeChannels injects on first use and starts the four channel updates after initialization
 * completes. An error at any step is logged and not rethrown.
 */
package ru.quavotia.mult.tv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import ru.quavotia.mult.App;
import ru.quavotia.mult.di.AppComponent;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.tv.channel.ChannelManager;

import timber.log.Timber;

public final class RunOnInstallReceiver extends BroadcastReceiver {
    /**
     * The first three fields are set by component.inject(this); appComponent is set right after
     * that call and marks that injection has happened.
     */
    public MainPageRepo mainPageRepo;
    public ChannelManager channelManager;
    public UserSession userSession;
    public AppComponent appComponent;

    /**
     * Throws if injection has not run yet, so call it only after initializeChannels has injected.
     */
    public final ChannelManager getChannelManager() {
        ChannelManager channelManager = this.channelManager;
        if (channelManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelManager");
            throw null;
        }
        return channelManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.d("Received INITIALIZE_PROGRAMS broadcast");
        // context may be null; that case, and any application context that is not App, ends the
        // work here.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        App appCtx = null;
        if (applicationContext instanceof App) {
            appCtx = (App) applicationContext;
        }
        if (appCtx == null) {
            Timber.d("No app context");
            return;
        }

        App app = appCtx;
        // scheduleDirect returns at once, so onReceive does not wait for the channel work to
        // finish.
        Schedulers.io().scheduleDirect(() -> initializeChannels(app));
    }

    /**
     * The receiver is injected from the app's component once; later broadcasts only initialize
     * the channels again. Each channel is then updated on its own, so one failure does not cancel
     * the others.
     */
    private void initializeChannels(App app) {
        if (appComponent == null) {
            Timber.d("Initializing component");
            AppComponent component = app.appComponent;
            component.inject(this);
            appComponent = component;
        }
        Timber.d("Initializing channels");
        // The four updates start only after initialize completes; if it fails, none of them run.
        getChannelManager().initialize().subscribe(() -> {
            Timber.d("Initialized channels, updating...");
            channelManager.updateRecommended(null).subscribe(
                    () -> Timber.d("Recommended channel updated"), e -> Timber.e(e, "Recommended channel update failed"));
            channelManager.updateNew(null).subscribe(
                    () -> Timber.d("New channel updated"), e -> Timber.e(e, "New channel update failed"));
            channelManager.updateFavorites(null).subscribe(
                    () -> Timber.d("Favorites channel updated"), e -> Timber.e(e, "Favorites channel update failed"));
            channelManager.updateThemes(null).subscribe(
                    () -> Timber.d("Themes channel updated"), e -> Timber.e(e, "Themes channel update failed"));
        }, e -> Timber.e(e, "Channels initialization failed"));
    }
}
