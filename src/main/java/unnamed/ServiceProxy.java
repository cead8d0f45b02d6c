/*
 * Forwards analytics calls to an AnalyticsClient by enqueuing one task object per call. Calls that
 * need no answer only enqueue. Query calls pass a BundleReceiver and block on awaitBundle with a
 * bounded wait. They then extract a value of the expected type and fall back to null or a default
 * when none arrives.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceProxy implements AnalyticsApi {
    public final AnalyticsClient service;

    public ServiceProxy(AnalyticsClient service) {
        this.service = service;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        AnalyticsClient service2 = this.service;
        service2.enqueue(new EventTask(service2, str, str2, bundle, true));
    }

    @Override
    public final String getCurrentName() {
        BundleReceiver receiver = new BundleReceiver();
        AnalyticsClient service2 = this.service;
        service2.enqueue(new StringQueryTask(service2, receiver, 3, false));
        // Waits with a limit of 500; if no reply arrives in time, the result is null.
        return (String) BundleReceiver.extract(receiver.awaitBundle(500), String.class);
    }

    @Override
    public final String getCurrentClass() {
        BundleReceiver receiver = new BundleReceiver();
        AnalyticsClient service2 = this.service;
        service2.enqueue(new StringQueryTask(service2, receiver, 4, false));
        return (String) BundleReceiver.extract(receiver.awaitBundle(500), String.class);
    }

    @Override
    public final void setProperty(Bundle bundle) {
        AnalyticsClient service2 = this.service;
        service2.enqueue(new BundleTask(service2, bundle, 1));
    }

    @Override
    public final void beginExposure(String str) {
        AnalyticsClient service2 = this.service;
        service2.enqueue(new StringTask(service2, str, 1));
    }

    @Override
    public final void endExposure(String str) {
        AnalyticsClient service2 = this.service;
        service2.enqueue(new StringTask(service2, str, 0));
    }

    @Override
    public final long nextEventId() {
        // The only call answered directly by the client rather than through an enqueued task and a
        // receiver.
        return this.service.nextId();
    }

    @Override
    public final void clearProperty(String str, String str2, Bundle bundle) {
        AnalyticsClient service2 = this.service;
        service2.enqueue(new PropertyTask(service2, str, str2, bundle, 0));
    }

    @Override
    public final List getProperties(String str, String str2) {
        BundleReceiver receiver = new BundleReceiver();
        AnalyticsClient service2 = this.service;
        service2.enqueue(new PropertyTask(service2, str, str2, receiver, 1));
        // The property list gets a longer wait, 5000, than the single-string queries.
        List list = (List) BundleReceiver.extract(receiver.awaitBundle(5000), List.class);
        // A missing list is replaced by the shared immutable empty list, so callers never receive
        // null.
        return list == null ? Collections.EMPTY_LIST : list;
    }

    @Override
    public final int getMaxProperties(String str) {
        BundleReceiver receiver = new BundleReceiver();
        AnalyticsClient service2 = this.service;
        service2.enqueue(new CountQueryTask(service2, str, receiver, 1));
        Integer num = (Integer) BundleReceiver.extract(receiver.awaitBundle(10000), Integer.class);
        // With no reply within 10000, the limit defaults to 25.
        return num == null ? 25 : num.intValue();
    }

    @Override
    public final String getCachedId() {
        BundleReceiver receiver = new BundleReceiver();
        AnalyticsClient service2 = this.service;
        service2.enqueue(new StringQueryTask(service2, receiver, 1));
        // This query waits only 50, the shortest limit in this class, so a slow reply gives null.
        return (String) BundleReceiver.extract(receiver.awaitBundle(50), String.class);
    }

    @Override
    public final String getAppId() {
        BundleReceiver receiver = new BundleReceiver();
        AnalyticsClient service2 = this.service;
        service2.enqueue(new StringQueryTask(service2, receiver, 0));
        return (String) BundleReceiver.extract(receiver.awaitBundle(500), String.class);
    }

    @Override
    public final Map getValues(String str, String str2, boolean z) {
        BundleReceiver receiver = new BundleReceiver();
        AnalyticsClient service2 = this.service;
        service2.enqueue(new EventTask(service2, str, str2, z, receiver));
        BaseBundle bundle = receiver.awaitBundle(5000);
        // An absent or empty reply gives the shared immutable empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.EMPTY_MAP;
        }
        HashMap hashMap = new HashMap(bundle.size());
        for (String str3 : bundle.keySet()) {
            Object obj = bundle.get(str3);
            // Only Double, Long and String values are copied; entries of any other type, including
            // Integer, are dropped.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                hashMap.put(str3, obj);
            }
        }
        return hashMap;
    }
}
