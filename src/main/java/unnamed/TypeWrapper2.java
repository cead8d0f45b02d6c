/*
 * Base for wrappers around a reflected Type whose identity rests entirely on getType. equals,
 * hashCode and toString all use it, so two wrappers of different subclasses that hold equal types
 * compare equal. findAnnotation scans getAnnotations for the first entry whose annotation class
 * has the given fully qualified name, and returns null when none matches.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class TypeWrapper2 implements AnnotationOwner {

    @Override
    public ProjectionType findAnnotation(FqNameRef fqName) {
        // Each element is cast to ProjectionType, so getAnnotations must yield only those.
        Iterable annotations = (Iterable) this.getAnnotations();

        for (Object element : annotations) {
            ProjectionType it = (ProjectionType) element;

            // The entry's annotation is mapped to its class, then to a class id and finally to a
            // fully qualified name, which must equal fqName.
            if (Intrinsics.areEqual(TypeArgumentsUtil.classId(ClassMapping.javaClass(ClassMapping.annotationClass(it.annotation))).asFqName(), fqName)) {
                return it;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeWrapper2 && Intrinsics.areEqual(this.getType(), ((TypeWrapper2) other).getType());
    }

    @Override
    public final int hashCode() {
        return this.getType().hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The runtime class name, a colon, then the wrapped type, e.g. "pkg.Impl: class
        // java.lang.String".
        return sb.append(this.getClass().getName()).append(": ").append(this.getType()).toString();
    }

    public abstract Type getType();
}
