/*
 * Reflective callable that returns an enum's entries: it takes no parameters, is not bound and has
 * no Java member. Its return type comes from the descriptor, preferring a lazily computed Java
 * type.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;

public final class EnumEntriesCallable implements Callable2 {
    public final Descriptor descriptor;

    public EnumEntriesCallable(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getReturnType() {
        // If the descriptor's type is computed and its computation gives a non-null Type, that
        // Type is returned. Otherwise, including when the computation is missing or gives null,
        // the type is derived by JavaTypes.computeJavaType.
        ReflectedType returnType = this.descriptor.getReturnType();
        if (returnType instanceof ComputedReflectedType) {
            Computation computeJavaType = ((ComputedReflectedType) returnType).computeJavaType;
            Type computed;
            if (computeJavaType != null) {
                computed = (Type) computeJavaType.invoke();
            } else {
                computed = null;
            }
            if (computed != null) {
                return computed;
            }
        }
        Type javaType = JavaTypes.computeJavaType(returnType, false);
        return javaType;
    }

    @Override
    public final Object call(Object[] args) {
        // Only the argument count is checked; argument values are never read.
        EnumEntries entries = descriptor.entries;
        int length = args.length;
        int size = getParameters().size();
        // Since getParameters is always empty, only an empty array matches. For example, call(new
        // Object[0]) returns the entries, while one argument passes the counts 0 and 1 to
        // Errors.fail.
        if (size == length) {
            return entries;
        }
        Errors.fail("Callable expects ", getParameters().size(), " arguments, but ", length, " were provided.");
        return null;
    }

    @Override
    public final Member getJavaMember() {
        return null;
    }

    @Override
    public final boolean isBound() {
        return false;
    }
}
