/*
 * Lazily produces descriptor collections from a scope, choosing the query by the mode given at
 * construction. Mode 0 walks three name sets of the scope, each gated by the kind filter, resolves
 * each name to descriptors and gathers them into one insertion-ordered set. Modes 1 to 3 and the
 * default each return a single scope call directly.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DescriptorsSupplier implements gm1 {
    public final int mode;
    public final ki2 source;

    public DescriptorsSupplier(ki2 scope, int i) {
        this.mode = i;
        this.source = scope;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ki2 source = this.source;
        switch (mode) {
            case 0:
            {
                nv0 kindFilter = nv0.m;
                d63.a_2.getClass();
                n61 nameFilter = n61.B;
                List excludes = kindFilter.a;
                zg3 location = zg3.WHEN_GET_ALL_DESCRIPTORS;
                // LinkedHashSet drops any descriptor yielded more than once across the three
                // passes and keeps first-seen order.
                LinkedHashSet result = new LinkedHashSet<>();
                if (kindFilter.a(nv0.l)) {
                    for (qe3 name : (Set<qe3>) source.h(kindFilter, nameFilter)) {
                        nameFilter.invoke(name);
                        v60 descriptor = source.d(name, location);
                        // The single-descriptor lookup can return null; such names are skipped
                        // rather than adding null to the result.
                        if (descriptor != null) {
                            result.add(descriptor);
                        }
                    }
                }
                // The second and third passes also require jv0.a to be absent from the filter's
                // excludes list; the first pass has no such check.
                if (kindFilter.a(nv0.i) && !excludes.contains(jv0.a)) {
                    for (qe3 name : (Set<qe3>) source.i(kindFilter, nameFilter)) {
                        nameFilter.invoke(name);
                        result.addAll(source.a(name, location));
                    }
                }
                if (kindFilter.a(nv0.j) && !excludes.contains(jv0.a)) {
                    for (qe3 name : (Set<qe3>) source.o(kindFilter)) {
                        nameFilter.invoke(name);
                        result.addAll(source.e(name, location));
                    }
                }
                return (Collection) i80.Z(result);
            }
            case 1:
                return source.k();
            case 2:
                return source.i(nv0.p, null);
            case 3:
                return source.o(nv0.q);
            default:
                return source.h(nv0.o, null);
        }
    }
}
