/*
 * update rebuilds three views of a descriptor collection from scratch, then signals code 259
 * through c13. matchedItems holds the b13 entries from a.b whose b equals a descriptor's id, and
 * itemsByKey maps each match's c to its descriptor. The inherited v collects matches in state 2 or
 * 3. isPinned reads the stored descriptors, and isSaved checks membership in c13's e() after
 * calling c13.b().
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class SavedItem extends b13 {
    public final ArrayList matchedItems = new ArrayList();
    public final ArrayMap itemsByKey = new ArrayMap(0);
    public SavedItem(a13 provider, String str1, String str2) {
        super(provider, str1, str2, false);
    }
    public final boolean isSaved() {
        c13.b();
        return c13.c().e().contains(this);
    }
    public final boolean isPinned(b13 route) {
        p03 descriptor = (p03)this.itemsByKey.get(route.c);
        // Returns false when no descriptor is stored for the route's key.
        return descriptor != null && descriptor.d;
    }
    public final void update(Collection collection) {
        this.v.clear();
        this.matchedItems.clear();
        this.itemsByKey.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            p03 descriptor = (p03)it.next();
            String id = descriptor.a.d();
            b13 obj = null;
            // Linear scan that takes the first entry with a matching b; descriptors with no match
            // are skipped entirely.
            Iterator it2 = a.b.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else {
                    b13 next = (b13)it2.next();
                    if (next.b.equals(id)) {
                        obj = next;
                        break;
                    }
                }
            }
            if (obj != null) {
                this.matchedItems.add(obj);
                // A later descriptor with the same key replaces the earlier one in itemsByKey,
                // while matchedItems keeps both entries.
                this.itemsByKey.put(obj.c, descriptor);
                int i = descriptor.b;
                // Only descriptor states 2 and 3 add the match to v.
                if (i == 2 || i == 3) {
                    this.v.add(obj);
                }
            }
        }
        c13.c().a.b(259, this);
    }
}
