/*
 * Stand-in for ReactiveNetwork (com.github.pwittchen:reactivenetwork-rx3), which this Maven mirror
 * does not serve: only the classes and members the app calls, written for this project.
 */
package com.github.pwittchen.reactivenetwork.library.rx3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.github.pwittchen.reactivenetwork.library.rx3.internet.observing.InternetObservingSettings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public class ReactiveNetwork {

    /** Emits the current network connectivity, then again on every connectivity change broadcast. */
    @SuppressWarnings("deprecation")
    public static Observable<Connectivity> observeNetworkConnectivity(Context context) {
        Context appContext = context.getApplicationContext();
        return Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(Connectivity.create(appContext));
                }
            };
            appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            emitter.setCancellable(() -> appContext.unregisterReceiver(receiver));
            emitter.onNext(Connectivity.create(appContext));
        });
    }

    /** Probes the internet with the settings' strategy every interval. */
    public static Observable<Boolean> observeInternetConnectivity(InternetObservingSettings settings) {
        return settings.strategy().observeInternetConnectivity(settings.initialInterval(), settings.interval(),
                settings.host(), settings.port(), settings.timeout(), settings.httpResponse(), settings.errorHandler());
    }

    /** Probes the internet once with the settings' strategy. */
    public static Single<Boolean> checkInternetConnectivity(InternetObservingSettings settings) {
        return settings.strategy().checkInternetConnectivity(settings.host(), settings.port(), settings.timeout(),
                settings.httpResponse(), settings.errorHandler());
    }
}
