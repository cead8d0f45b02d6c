/*
 * Defines a binding whose shared SKIP_TRACE instance is created once per class load with a random
 * UUID, the text from a(uuid), the empty scope and the keys from KeysProvider.c(). resolveScope
 * combines the binding's own scope with the default scope, which here is always EmptyScope.e,
 * merging their entries when both hold something.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.UUID;

public final class SkipTraceBinding extends BindingBase {

    public static final SkipTraceBinding SKIP_TRACE;

    static {
        // A fresh random UUID per class load means SKIP_TRACE's identity differs between runs.
        UUID uuid = UUID.randomUUID();
        SKIP_TRACE = new SkipTraceBinding("<skip trace>", uuid, a(uuid), EmptyScope.e, KeysProvider.c());
    }

    public final Scope2 scope;

    public SkipTraceBinding(String name, UUID uuid, String idText, Scope2 scope, Keys2 keys) {
        super(name, uuid, idText, keys);

        k10.h(scope.c);
        this.scope = scope;
    }

    @Override
    public final Scope2 defaultScope() {
        return EmptyScope.e;
    }

    @Override
    public final Scope2 resolveScope() {
        Scope2 result  = this.defaultScope();
        Scope2 own = this.scope;
        // An empty own scope leaves the default result unchanged; otherwise an empty default
        // simply yields the own scope.
        if (own != EmptyScope.e) {

            if (result == EmptyScope.e) {
                result = own;
            } else {
                    // Equal scopes collapse to one set element, which is returned as is.
                    Set set = ImmutableSet.w(2, own, result);
                    if (set.isEmpty()) {
                      result = EmptyScope.e;
                    } else if (set.size() == 1) {
                       result = (Scope2) set.iterator().next();
                    } else {
                        // Each scope is a chain linked through a; the counts c of every link's map
                        // b are summed across both chains to presize the merged map.
                        int size = 0;
                        for (Scope2 scope : (Set<Scope2>) set) {
                            do {
                                 size += scope.b.c;
                                 scope = scope.a;
                            } while (scope != null);
                        }

                       if (size == 0) {
                          result = EmptyScope.e;
                       } else {
                           ArrayMap2 multimap = new ArrayMap2(size);

                           for (Scope2 scope : (Set<Scope2>) set) {
                               do {
                                   int index = 0;

                                   while(true) {
                                        ArrayMap2 entries = scope.b;
                                       if (index >= entries.c) {
                                           break;
                                       }

                                       // Each key may appear only once across all links; a
                                       // repeated key makes put return a prior value, so k10.j
                                       // receives false with the Duplicate bindings message naming
                                       // that key.
                                       k10.j(multimap.put((BindingKey) entries.g(index), entries.k(index)) == null,
                                               "Duplicate bindings: %s", entries.g(index));

                                       ++index;
                                   }

                                   scope = scope.a;
                               } while (scope != null);
                            }

                           // The merged map becomes a new EmptyScope with no parent, and its a()
                           // gives the result.
                           result = (new EmptyScope((Scope2)null, multimap)).a();
                        }
                      }
                    }
        }

        return result;
    }

}
