/*
 * Immutable simple type built from a capture kind, a captured constructor, an optional lower type,
 * annotations and two nullability flags. Every method that changes nullability, annotations or
 * refinement returns a new instance and leaves this one as it is. Member lookup goes to an error
 * scope, and the argument list is always empty.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CapturedTypeProjection extends BaseSimpleType implements CapturedMarker {
    /**
     * Stored as given but not exposed through getConstructor, which returns scope instead.
     */
    public final CaptureKind constructor;
    public final CapturedConstructor scope;
    public final TypeBase delegate;
    public final TypeAttributeSet annotations;
    public final boolean nullable;
    public final boolean definitelyNotNull;

    @Override
    public final TypeConstructorBase getConstructor() { return scope; }
    @Override
    public final TypeMemberScope getMemberScope() {
        // Members cannot be resolved on this type: each call returns the scope ErrorScopeFactory
        // creates for CAPTURED_TYPE_SCOPE.
        return ErrorScopeFactory.create(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }
    @Override
    public final boolean isMarkedNullable() { return nullable; }
    @Override
    public final TypeBase makeNullableAsSpecified(boolean newNullability) {
        // Flags 32 set neither bit 8 nor bit 0x10, so the annotations and the requested
        // nullability are kept, and definitelyNotNull becomes false.
        return new CapturedTypeProjection(constructor, scope, delegate, annotations, newNullability, 32);
    }
    @Override
    public final TypeBase refine(TypeRefiner kotlinTypeRefiner) { return refineType(kotlinTypeRefiner); }
    @Override
    public final BaseSimpleType withNullability(boolean newNullability) {
        return new CapturedTypeProjection(constructor, scope, delegate, annotations, newNullability, 32);
    }
    @Override
    public final BaseSimpleType replaceAnnotations(TypeAttributeSet newAnnotations) {
        newAnnotations.getClass();
        // Unlike the other copy methods, this one keeps definitelyNotNull.
        return new CapturedTypeProjection(constructor, scope, delegate, newAnnotations, nullable, definitelyNotNull);
    }
    @Override
    public final CapturedTypeProjection refineType(TypeRefiner kotlinTypeRefiner) {
        // Refines the constructor's projection and wraps the supertypes provider in a callback
        // bound to the refiner, when there is one. original points at the first unrefined
        // constructor, so repeated refinements keep a single root. The lower type is refined only
        // if it is present.
        return new CapturedTypeProjection(constructor, new CapturedConstructor(scope.projection.refine(kotlinTypeRefiner), scope.supertypesProvider != null ? new MultiCallback(19, scope, kotlinTypeRefiner, false) : null, (scope.original != null ? scope.original : scope), scope.typeParameter), delegate != null ? delegate.refine(kotlinTypeRefiner) : null, annotations, nullable, 32);
    }
    @Override
    public final List getArguments() { return EmptyList.INSTANCE; }
    @Override
    public final TypeAttributeSet getAnnotations() { return annotations; }
    public CapturedTypeProjection(CaptureKind constructor, CapturedConstructor type, TypeBase lowerType, TypeAttributeSet annotations, boolean isMarkedNullable, boolean isDefinitelyNotNullType) {
        super();
        // constructor, type and annotations must not be null, or getClass throws
        // NullPointerException; lowerType may be null.
        constructor.getClass();
        type.getClass();
        annotations.getClass();
        this.constructor = constructor;
        this.scope = type;
        this.delegate = lowerType;
        this.annotations = annotations;
        this.nullable = isMarkedNullable;
        this.definitelyNotNull = isDefinitelyNotNullType;
    }
    // Flag 8 selects the empty attributes, flag 0x10 forces a non-nullable type
    public CapturedTypeProjection(CaptureKind constructor, CapturedConstructor type, TypeBase lowerType, TypeAttributeSet annotations, boolean isMarkedNullable, int flags) {
        // definitelyNotNull is always false when an instance is built through this constructor.
        this(constructor, type, lowerType, (flags & 8) != 0 ? TypeAttributeSet.EMPTY : annotations, (flags & 0x10) != 0 ? false : isMarkedNullable, false);
    }
}
