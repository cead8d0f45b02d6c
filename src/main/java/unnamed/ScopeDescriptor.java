/*
 * Renders sets of xn entries as a/b pairs joined by single spaces. The constructor renders its set
 * once; getDescription appends a rendering of the set in store.target when that set is non-empty,
 * copying it under the set's own lock so the text is built without holding the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ScopeDescriptor {
    public final String descriptor;
    public final MapFunction store;

    public ScopeDescriptor(final Set<xn> set, final MapFunction store) {
        this.descriptor = buildDescriptor(set);
        this.store = store;
    }
    
    /**
     * Pairs come in the set's iteration order, e.g. entries (x, 1) and (y, 2) give "x/1 y/2".
     */
    public static String buildDescriptor(final Set<xn> set) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<xn> iterator = set.iterator();
        while (iterator.hasNext()) {
            final xn xn = iterator.next();
            sb.append(xn.a);
            sb.append('/');
            sb.append(xn.b);
            if (iterator.hasNext()) {
	            sb.append(' ');
            }
        }
        final String string;
        string = sb.toString();
        return string;
    }
    
    public final String getDescription() {
	    final MapFunction store = this.store;
        Set unmodifiableSet;
        synchronized ((HashSet) store.target) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) store.target);
        }
        if (unmodifiableSet.isEmpty()) {
            return descriptor;
        }
        final StringBuilder sb = new StringBuilder(descriptor).append(' ');
        Set registered;
        synchronized ((HashSet) store.target) {
            registered = new HashSet((HashSet) store.target);
        }
        return sb.append(buildDescriptor(registered)).toString();
    }
}
