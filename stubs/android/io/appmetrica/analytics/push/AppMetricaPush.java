package io.appmetrica.analytics.push;

import android.content.Context;

/**
 * Stand-in for the AppMetrica Push SDK (io.appmetrica.analytics:push is not served here): only
 * activate(Context), which App.onCreate calls. It records the application context; no push
 * service is contacted.
 */
public final class AppMetricaPush {
    private static volatile Context context;

    private AppMetricaPush() {
    }

    public static void activate(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
