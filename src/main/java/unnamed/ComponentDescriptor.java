/*
 * Describes a component by an optional name, the set of interface keys it provides, its
 * dependencies, a priority, a type, a factory supplier and a set of exported interfaces. All three
 * sets are made unmodifiable at construction. The static helpers either return a builder seeded
 * with a key or a class, or build a finished descriptor around a fixed instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int priority;
    public final int type;
    public final Supplier factory;
    public final Set exportedInterfaces;

    /**
     * Returns a builder whose interface set holds the given key, with empty dependency and
     * exported sets, no name, and priority and type 0. The extra-keys array has length zero, so
     * the null-check loop and addAll add no further keys.
     */
    public static ComponentBuilder builderWithKey(Key2 key) {
        Key2[] keys = new Key2[0];
        ComponentBuilder builder = new ComponentBuilder();
        builder.name = null;
        HashSet interfaces = new HashSet();
        builder.interfaces = interfaces;
        builder.dependencies = new HashSet();
        builder.priority = 0;
        builder.type = 0;
        builder.exportedInterfaces = new HashSet();
        interfaces.add(key);
        for (Key2 other : keys) {
            ArgumentChecks.checkNotNull(other, "Null interface");
        }
        Collections.addAll((HashSet) builder.interfaces, keys);
        return builder;
    }

    /**
     * Delegates all setup to the builder's class constructor.
     */
    public static ComponentBuilder builderForClass(Class cls) {
        return new ComponentBuilder(cls);
    }

    /**
     * The interface set gets the key of cls plus one key per extra class, and duplicate classes
     * collapse in the hash set. A null extra class fails its null check before any descriptor
     * exists. Dependencies and exported interfaces are empty, priority and type are 0, and the
     * factory is an IndexedFactory built with the given instance.
     */
    public static ComponentDescriptor createComponent(
            final Object instance,
            final Class cls,
            Class... class2) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(Key2.forClass(cls));
        for (Class cls2 : class2) {
            ArgumentChecks.checkNotNull(cls2, "Null interface");
            hashSet.add(Key2.forClass(cls2));
        }
        IndexedFactory factory = new IndexedFactory(1, instance);
        return new ComponentDescriptor(
                (String) null,
                new HashSet(hashSet),
                new HashSet(hashSet2),
                0,
                0,
                factory,
                hashSet3);
    }

    @Override
    public final String toString() {
        // The priority is printed first without a label, then type and dependencies, so a
        // component with no dependencies ends in "{0, type=0, deps=[]}".
        return "Component<" + Arrays.toString(this.interfaces.toArray())
                       + ">{" + this.priority + ", type=" + this.type + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }

    public ComponentDescriptor(
            String name,
            Set interfaces,
            Set dependencies,
            int priority,
            int type,
            Supplier factory,
            Set exportedInterfaces) {
        // unmodifiableSet wraps the set without copying it, so later changes to a passed-in set
        // still show through these fields.
        this.name = name;
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.priority = priority;
        this.type = type;
        this.factory = factory;
        this.exportedInterfaces = Collections.unmodifiableSet(exportedInterfaces);
    }
}
