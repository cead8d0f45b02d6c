/*
 * Reports payloads to AppMetrica as events and activates the AppMetrica SDK when the work
 * finishes. onPayload sends a single value as it is, or folds several values into nested
 * single-entry maps and writes them out as JSON through the registry. onFinished picks one of two
 * API keys from a feature flag, then activates the SDK and turns on activity auto-tracking for the
 * app. The preferences passed in must also be a FeatureFlags, or onFinished fails on its cast.
 */
package unnamed;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import ru.quavotia.mult.App;

public final class AnalyticsTracker implements ResultListener {

    public final PrefsStore preferences;
    public final App app;
    public final GsonRegistry serializer;

    public AnalyticsTracker(PrefsStore preferences, App app, GsonRegistry serializer) {
        this.preferences = preferences;
        this.app = app;
        this.serializer = serializer;
    }

    @Override
    public void onPayload(String key, ArrayList value) {
        String convertedValue;
        // A single value is reported directly and must be a String, or the cast throws
        // ClassCastException.
        if (value.size() == 1) {
            convertedValue = (String) value.get(0);
        } else {
            // Nests the values into single-entry maps, the last value innermost.
            List pairs = ListOps.reversed(value);
            LinkedHashMap map = new LinkedHashMap();
            // Worked example: values [a, b, c] reverse to [c, b, a]; the first pass makes {b: c}
            // and moves i to 2, and the next pass makes {a: {b: c}}. An empty list skips the loop
            // and serializes an empty map.
            for (int i=0; i < pairs.size(); ) {
                if (map.isEmpty()) {
                    Pair[] entry = new Pair[1];
                    entry[0] = new Pair(pairs.get(i + 1), pairs.get(i));
                    map = kotlin.collections.d.G(entry);
                    i += 2;
                } else {
                    Pair[] entry = new Pair[1];
                    entry[0] = new Pair(pairs.get(i), map);
                    map = kotlin.collections.d.G(entry);
                    i++;
                }
            }
            GsonRegistry gsonRegistry = this.serializer;
            // The runtime class of the final map is passed to the registry, so the map is
            // serialized as that concrete type.
            Class<?> cls = map.getClass();
            StringBuilder sb = new StringBuilder();
            try {
                if (false) {
                    throw (IOException) null;
                }
                JsonTextWriter jsonWriter = new JsonTextWriter(new JsonStringWriter(sb));
                // The writer takes the registry's own formatting and HTML-escaping settings, and
                // null values are left out.
                jsonWriter.setFormatting(gsonRegistry.formatting);
                jsonWriter.htmlSafe = gsonRegistry.htmlSafe;
                jsonWriter.setStrictness(2);
                jsonWriter.serializeNulls = false;
                gsonRegistry.toJson(map, cls, jsonWriter);
                convertedValue = sb.toString();
            } catch (IOException e) {
                // The IOException is wrapped in an unchecked JsonWriteException, so callers need
                // no checked handling.
                throw new JsonWriteException(e);
            }
        }
        AppMetrica.reportEvent(key, convertedValue);
    }

    @Override
    public void onFinished() {
        App application = this.app;
        // The cast requires the injected preferences object to implement FeatureFlags.
        FeatureFlags featureFlags = (FeatureFlags) this.preferences;
        AppMetricaConfig.Builder builder = AppMetricaConfig.newConfigBuilder(
                featureFlags.isEnabled() ? "<APPMETRICA_API_KEY_A>" : "<APPMETRICA_API_KEY_B>");
        builder.getClass();
        AppMetrica.activate(application.getApplicationContext(), builder.build());
        // Auto-tracking is switched on only after activate has been called with the built config.
        AppMetrica.enableActivityAutoTracking(application);
    }
}
