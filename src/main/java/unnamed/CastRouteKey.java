/*
 * Immutable key that bundles a Cast device, a callback and an extras Bundle taken from a builder,
 * plus a random session id made at construction. Equality compares the device, the extras by
 * content and the session id; the callback takes no part in equals or hashCode.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class CastRouteKey implements ClientOptions {

    public final CastDevice castDevice;
    public final Callback4 callback;
    public final Bundle extras;
    public final String sessionId;

    public CastRouteKey(CommandGate builder) {
        this.castDevice = (CastDevice) builder.castDevice;
        this.callback = (Callback4) builder.callback;
        this.extras = (Bundle) builder.extras;
        // Each instance gets a new random UUID, so two keys built from the same builder values
        // still differ unless their ids happen to match.
        this.sessionId = UUID.randomUUID().toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CastRouteKey)) return false;
        final CastRouteKey other = (CastRouteKey) obj;
        return Objects.equals(this.castDevice, other.castDevice)
                && extrasEqual(this.extras, other.extras)
                && Objects.equals(this.sessionId, other.sessionId);
    }

    // Bundles have no value equality, so their keys and values are compared one by one.
    private static boolean extrasEqual(BaseBundle first, BaseBundle second) {
        // Two null bundles are equal; one null and one non-null are unequal.
        if (first == null || second == null) {
            return first == second;
        }
        if (first.size() != second.size()) {
            return false;
        }
        Set<String> keys = first.keySet();
        // With equal sizes, containing all of the second bundle's keys means both key sets are the
        // same.
        if (!keys.containsAll(second.keySet())) {
            return false;
        }
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!Objects.equals(first.get(key), second.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.castDevice, this.extras, 0, this.sessionId);
    }
}
