/*
 * Wraps a SimpleFlexibleType delegate together with a KotlinType2 annotations value and passes
 * type operations through to them. Nullability and annotation changes go to the delegate and are
 * recombined through uu.x. Both refinement entry points route to refineSelf, which runs both
 * fields through the refiner. replaceDelegate builds a new wrapper that keeps the current
 * annotations.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingFlexibleType extends FlexibleTypeBase implements sj5 {

  public final SimpleFlexibleType delegate;

  public final KotlinType2 annotations;

  public DelegatingFlexibleType(SimpleFlexibleType delegate, KotlinType2 annotations) {

    this.delegate = delegate;

    this.annotations = annotations;
  }

  @Override
  public final dm5 refineType(xg2 kotlinTypeRefiner) {

    return refineSelf(kotlinTypeRefiner);
  }

  @Override
  public final dm5 getOrigin() {

    return delegate;
  }

  @Override
  public final KotlinType2 getAnnotations() {

    return annotations;
  }

  @Override
  public final SimpleFlexibleType makeNullableAsSpecified(boolean nullable) {

    // The nullability is applied twice, once to the delegate and once to the unwrapped annotations
    // value, and both results are handed to uu.x; the result is cast back to SimpleFlexibleType.
    return (SimpleFlexibleType) uu.x(
            delegate.makeNullableAsSpecified(nullable),
            annotations.unwrap()
                    .withNullability(nullable)
    );
  }

  @Override
  public final SimpleFlexibleType replaceAnnotations(yh5 annotations) {

    // Only the delegate receives the yh5 argument; this.annotations names the field, so the
    // wrapper's own annotations pass through unchanged.
    return (SimpleFlexibleType) uu.x(
            delegate.replaceAnnotations(annotations),
            this.annotations
    );
  }

  @Override
  public final SimpleFlexibleType getDelegate() {

    return delegate;
  }

  @Override
  public final SimpleFlexibleType refineDelegate(xg2 kotlinTypeRefiner) {

    return refineSelf(kotlinTypeRefiner);
  }

  @Override
  public final FlexibleTypeBase replaceDelegate(SimpleFlexibleType delegate) {

    return new DelegatingFlexibleType(delegate, annotations);
  }

  @Override
  public final DelegatingFlexibleType refineSelf(xg2 kotlinTypeRefiner) {

    // Throws NullPointerException when annotations is null. Otherwise the copy holds the refined
    // delegate and annotations.
    KotlinType2 toBeRefined = Objects.requireNonNull(annotations);

    return new DelegatingFlexibleType(
            (SimpleFlexibleType) kotlinTypeRefiner.refineType(delegate),
            kotlinTypeRefiner.refineType(toBeRefined)
    );
  }

  @Override
  public final String toString() {

    // With annotations A and delegate D this yields "[@EnhancedForWarnings(A)] D".
    return "[@EnhancedForWarnings(" + annotations + ")] " + delegate;
  }
}
