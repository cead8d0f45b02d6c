/*
 * Base for a type projection made of a type, a projection kind and a star flag. Equality, hash and
 * text are all built from those three abstract getters.
 */
package unnamed;

public abstract class TypeProjection implements TypeProjectionBase {
    public abstract KotlinType getType();
    public abstract ProjectionKind getProjectionKind();
    public abstract boolean isStarProjection();

    public abstract TypeProjection refine(TypeRefiner kotlinTypeRefiner);

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeProjection)) return false;

        TypeProjection that = (TypeProjection)o;

        if (isStarProjection() != that.isStarProjection()) return false;
        if (getProjectionKind() != that.getProjectionKind()) return false;
        if (!getType().equals(that.getType())) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = getProjectionKind().hashCode();
        // When TypeUtils.l holds for the type, the constant 19 replaces its hash. Otherwise a star
        // projection uses 17, and any other projection uses the type's own hash.
        result = 31 * result + (TypeUtils.l(getType()) ? 19 : (isStarProjection() ? 17 : getType().hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        if (isStarProjection()) return "*";
        // Invariant projections print only the type, and other kinds print the kind followed by
        // the type.
        if (getProjectionKind() == ProjectionKind.INVARIANT) return getType().toString();
        return getProjectionKind() + " " + getType();
    }

}
