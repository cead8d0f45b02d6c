/*
 * Wraps a SimpleFlexibleType and rebuilds or rewraps it when nullability or annotations change,
 * while unwrap hands back the inner type.
 */
package unnamed;

public abstract class WrappedType extends FlexibleTypeBase
{
    public final SimpleFlexibleType inner;

    public WrappedType(SimpleFlexibleType inner)
    {
        this.inner = inner;
    }

    @Override
    public final SimpleFlexibleType withNullability(boolean newNullability)
    {
        if (newNullability == isNullable())
        {
            return this;
        }

        // The new type is derived from inner, so this wrapper is dropped and only its annotations
        // are reapplied.
        return inner.withNullability(newNullability).withAnnotations(annotations());
    }

    @Override
    public final SimpleFlexibleType withAnnotations(TypeAnnotations newAnnotations)
    {
        // Compares by reference, so an equal but distinct annotations object still creates a new
        // AnnotatedType.
        return newAnnotations != annotations() ? new AnnotatedType(this, newAnnotations) : this;
    }

    @Override
    public final SimpleFlexibleType unwrap()
    {
        SimpleFlexibleType simpleFlexibleType = inner;
        return simpleFlexibleType;
    }
}
