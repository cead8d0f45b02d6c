/*
 * Checks device connectivity and schedules measurement batch uploads on a worker held by the
 * owning measurement object. An upload first parses the target URL. Only when that succeeds does
 * it serialize the batch and post a task carrying the app id, URL, bytes, headers and callback to
 * that worker; a bad URL is logged instead.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class BatchUploader extends pp6 {
    public final int index;

    public BatchUploader(eq6 owner, int i) {
        super(owner);
        this.index = i;
    }

    private final void emptyHook() {}

    private final void emptyCallback() {}

    @Override
    public final void E0() {
        int index = this.index;
    }

    /**
     * Reports connected only when an active network exists and is connected. A missing
     * connectivity service or a SecurityException from the lookup both count as offline.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo;
        C0();
        ConnectivityManager connectivityManager = (ConnectivityManager) ((ti6) super.b_2).a.getSystemService("connectivity");
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException ignored) {
                networkInfo = null;
            }
        } else {
            networkInfo = null;
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    public void uploadMeasurementBatch(String appId, rp6 uploadTarget, com.google.android.gms.internal.measurement.t0 batch, ch6 callback) {
        String urlString = uploadTarget.a;
        ti6 measurement = (ti6) super.b_2;
        B0();
        C0();
        try {
            // The URI is parsed before anything else, so a malformed address lands in the catch
            // below before any bytes are produced or work is queued; in that case the callback
            // goes into no task.
            URL url = new URI(urlString).toURL();
            c.j0();
            byte[] bytes = batch.a();
            ki6 worker = measurement.g;
            ti6.g(worker);
            Map headers = uploadTarget.b;
            // A null header map from the target is replaced by an empty map, so the task always
            // gets a non-null map.
            eh6 task = new eh6(this, appId, url, bytes, headers == null ? Collections.EMPTY_MAP : headers, callback);
            worker.N0(task);
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            zg6 logger = measurement.f;
            ti6.g(logger);
            logger.g.c(zg6.F0(appId), "Failed to parse URL. Not uploading MeasurementBatch. appId", urlString);
        }
    }
}
