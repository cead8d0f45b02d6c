/*
 * Wraps a reflective TypeVariable and exposes its declared annotations through the
 * AnnotatedDeclaration interface. Both lookups first check whether the variable is an
 * AnnotatedElement. getAnnotation then finds one annotation by FqNameRef through AnnotationUtils,
 * and getAnnotations converts the whole array. Equality, hash code and toString all delegate to
 * the wrapped variable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class TypeVariableAnnotations extends AbstractHandler implements AnnotatedDeclaration, JavaClassifier {
    public final TypeVariable typeVariable;

    public TypeVariableAnnotations(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }

    @Override
    public final ProjectionType getAnnotation(FqNameRef fqNameRef) {
        // fqNameRef must be non-null: getClass throws NullPointerException otherwise, even when
        // the variable carries no annotations.
        fqNameRef.getClass();
        Annotation[] declaredAnnotations;
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        // If the variable is not an AnnotatedElement or reports a null array, there is nothing to
        // search and null is returned.
        if (annotatedElement == null || (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) == null) {
            return null;
        }
        return AnnotationUtils.fromAnnotations(declaredAnnotations, fqNameRef);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their type variables are equal, which keeps this consistent
        // with hashCode below.
        return (obj instanceof TypeVariableAnnotations) && Intrinsics.areEqual(this.typeVariable, ((TypeVariableAnnotations) obj).typeVariable);
    }

    @Override
    public final Collection getAnnotations() {
        Object annotationList;
        Annotation[] declaredAnnotations;
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement != null && (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) != null) {
            annotationList = AnnotationUtils.toAnnotationList(declaredAnnotations);
        } else {
            // The same non-annotatable case yields an empty list here rather than null, unlike
            // getAnnotation.
            annotationList = EmptyList.INSTANCE;
        }
        return (Collection) annotationList;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TypeVariableAnnotations.class.getName());
        sb.append(": ");
        sb.append(this.typeVariable);
        return sb.toString();
    }
}
