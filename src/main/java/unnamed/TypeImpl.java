/*
 * Immutable type description holding a classifier, type arguments, annotations, a variance value,
 * an outer type and several flags, with accessors that return them as stored. It reports no
 * abbreviated type and no upper bound, and it is never flexible. The two with-methods never mutate
 * this instance. Each builds a new TypeImpl from its fields and passes null as the superclass
 * factory.
 */
package unnamed;

import java.util.List;

public final class TypeImpl extends JavaTypeWrapper {
   public final JavaType classifier;
   public final List arguments;
   public final boolean nullable;
   public final List annotations;
   public final KType variance;
   public final boolean dynamic;
   public final boolean inline;
   public final boolean definitelyNotNull;
   public final ContextKey outerType;

   public TypeImpl(JavaType classifier, List arguments, boolean nullable, List annotations, KType variance, boolean inline, boolean dynamic, boolean definitelyNotNull, ContextKey outerType, Function0 factory) {
      // These calls make a null classifier, argument list or annotation list throw
      // NullPointerException before the superclass constructor runs.
      classifier.getClass();
      arguments.getClass();
      annotations.getClass();
      super(factory);
      this.classifier = classifier;
      this.arguments = arguments;
      this.nullable = nullable;
      this.annotations = annotations;
      this.variance = variance;
      this.inline = inline;
      this.dynamic = dynamic;
      this.definitelyNotNull = definitelyNotNull;
      this.outerType = outerType;
   }

   @Override
   public final boolean isDefinitelyNotNull() {
      return this.definitelyNotNull;
   }

   @Override
   public final JavaTypeWrapper getAbbreviatedType() {
      return null;
   }

   @Override
   public final JavaTypeWrapper withNullability(boolean value) {
      boolean nullable;
      if (this.nullable && !value) {
         nullable = true;
      } else {
         nullable = false;
      }

      ContextKey outerType = this.outerType;
      return new TypeImpl(this.classifier, this.arguments, nullable, this.annotations, this.variance, value, this.dynamic, this.definitelyNotNull, outerType, null);
   }

   @Override
   public final JavaTypeWrapper withNullabilityAndClass(boolean nullable) {
      JavaType classifier = this.classifier;
      // A ContextKey classifier is swapped for the cached class object of its Java class. With
      // nullable true, getJavaClass is used unconditionally. With false, getJavaClassOrNull is
      // used, and the ContextKey stays when that returns null. Any other classifier is kept.
      if (classifier instanceof ContextKey) {
         ContextKey key = (ContextKey) classifier;
         classifier = key;
         if (nullable) {
            Class javaClass = JavaTypes.getJavaClass(key);
            classifier = KClassCache.INSTANCE.get(javaClass);
         } else {
            Class javaClass = JavaTypes.getJavaClassOrNull(key);
            if (javaClass != null) {
               classifier = KClassCache.INSTANCE.get(javaClass);
            }
         }
      }

      ContextKey outerType = this.outerType;
      // The copy takes the requested nullable flag and always passes false for inline.
      return new TypeImpl(classifier, this.arguments, nullable, this.annotations, this.variance, false, this.dynamic, this.definitelyNotNull, outerType, null);
   }

   @Override
   public final JavaTypeWrapper getUpperBound() {
      return null;
   }

   @Override
   public final KType getVariance() {
      return this.variance;
   }

   @Override
   public final ContextKey getOuterType() {
      return this.outerType;
   }

   @Override
   public final List getAnnotations() {
      return this.annotations;
   }

   @Override
   public final List getArguments() {
      return this.arguments;
   }

   @Override
   public final boolean isNullable() {
      return this.nullable;
   }

   @Override
   public final boolean isInline() {
      return this.inline;
   }

   @Override
   public final boolean isDynamic() {
      return this.dynamic;
   }

   @Override
   public final JavaType getClassifier() {
      return this.classifier;
   }

   @Override
   public final boolean isFlexible() {
      return false;
   }
}
