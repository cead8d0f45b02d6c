/*
 * Pairs a lifecycle host with an insertion-ordered set of entries that starts empty.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ObserverRegistry {
    public final LinkedHashSet _entries;
    public final LifecycleHost owner;

    public ObserverRegistry(LifecycleHost lifecycleOwner) {
        this.owner = lifecycleOwner;
        this._entries = new LinkedHashSet();
    }
}
