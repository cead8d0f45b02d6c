/*
 * A value object around a read-only view of a map, compared and hashed by the map's contents. A
 * shared empty instance is available as EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UnmodifiableMapWrapper {
    public static final UnmodifiableMapWrapper EMPTY;
    public final Map map;

    static {
        EMPTY = new UnmodifiableMapWrapper(new HashMap());
    }

    public UnmodifiableMapWrapper(HashMap map) {
        // The map is wrapped as a view rather than copied, so later changes made through the
        // caller's map remain visible.
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnmodifiableMapWrapper)) {
            return false;
        }
        // Two wrappers are equal when their maps hold the same entries, whichever map types back
        // them.
        return this.map.equals(((UnmodifiableMapWrapper) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }
}
