/*
 * Wraps a non-null String so that equality, hash code and text all follow it. The constructor's
 * getClass call rejects null with a NullPointerException, and equals returns false for any other
 * type.
 */
package unnamed;

public final class StringValue {
   public final String value;

   public StringValue(String value) {
      value.getClass();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof StringValue) {
         String otherValue = ((StringValue)other).value;
         return KotlinSupport.areEqual(this.value, otherValue);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
