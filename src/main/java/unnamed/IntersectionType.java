/*
 * Type constructor for an intersection of types, holding them as an insertion-ordered set whose
 * hash is computed once. Equality and hashing rest on that set, rendering joins the types as {A &
 * B}, and built-ins come from the first type.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;

public final class IntersectionType implements TypeConstructor, IntersectionTypeMarker {

    public final LinkedHashSet types;
    public final int hash;
    public KotlinType2 rootType;
    public IntersectionType(AbstractCollection types) {
        types.isEmpty();
        // Copying into a LinkedHashSet drops duplicates and keeps the input order for rendering.
        this.types = new LinkedHashSet(types);
        this.hash = this.types.hashCode();
    }

    public final String renderTypes(Transformer renderer) {
        renderer.getClass();
        // Only types that pass the TypeFilter built from the renderer are shown, e.g. A and B
        // render as {A & B}.
        Iterable filtered = (Iterable) SequencesKt.filter(this.types, new TypeFilter(1, renderer));
        return SequencesKt.joinToString$default(filtered, " & ", "{", "}", new KeyMapper(11, renderer), 24);
    }

    @Override
    public BuiltInsModule getBuiltIns() {
        // Uses the first type's built-ins; an empty set would throw NoSuchElementException here.
        BuiltInsModule builtIns = ((KotlinType2) this.types.iterator().next()).getConstructor().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    public final SimpleFlexibleType getMemberScope() {
        TypeAttributes.Companion.getClass();
        return ReflectionRegistry.createSimpleType(TypeAttributes.EMPTY, this, EmptyList.INSTANCE, false, AppSetFeatures.createScope("member scope for intersection type", this.types), new KeyMapper(12, this));
    }

    @Override
    public DeclarationDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getSupertypes() {
        return this.types;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntersectionType)) {
            return false;
        }
        // Set equality ignores order, so {A & B} equals {B & A}.
        boolean equals = this.types.equals(((IntersectionType) obj).types);
        return equals;
    }

    @Override
    public String toString() {
        return renderTypes(TypeRenderers.DEFAULT);
    }

    @Override
    public int hashCode() {
        // Returns the set's hash taken at construction.
        return this.hash;
    }
}
