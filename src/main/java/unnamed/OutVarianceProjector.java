/*
 * Projects a type constructor: a non-carrier yields null, a carrier's non-star projection is
 * returned unchanged, and a star projection is replaced by an out-variance projection of the same
 * type.
 */
package unnamed;

public final class OutVarianceProjector extends ProjectionSubstitution {
    @Override
    public final TypeProjection project(TypeConstructor typeConstructor) {
        typeConstructor.getClass();
        ProjectionCarrier typeParameterDescriptor = null;
        if ((typeConstructor instanceof ProjectionCarrier)) {
            typeParameterDescriptor = (ProjectionCarrier)typeConstructor;
        }

        if (typeParameterDescriptor == null) {
            return null;
        } else if (!typeParameterDescriptor.getProjection().isStarProjection()) {
            return typeParameterDescriptor.getProjection();
        } else {
            ProjectionKind2 kind = ProjectionKind2.OUT_VARIANCE;
            KotlinType2 type = typeParameterDescriptor.getProjection().getType();
            // A new projection is built on each call, keeping the star projection's type.
            return new SimpleProjection(type, kind);
        }
    }
}
