/*
 * Wraps a non-null name key as a type resolver that resolves nothing and reports no annotations.
 * Equality, hash and text all follow the key alone, so two wrappers of equal keys behave the same
 * as map keys.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ClassKeyWrapper extends AbstractHandler implements TypeResolver {
    public final FqNameRef key;

    public ClassKeyWrapper(FqNameRef key) {
        // getClass() acts as a null check, so a null key throws NullPointerException before it is
        // stored.
        key.getClass();
        this.key = key;
    }

    @Override
    public final ProjectionType resolve(FqNameRef fqName) {
        // A null name is rejected the same way, and any other name gets null.
        fqName.getClass();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassKeyWrapper
                && Equality.areEqual(this.key, ((ClassKeyWrapper) obj).key);
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(ClassKeyWrapper.class.getName()).append(": ").append(this.key).toString();
    }
}
