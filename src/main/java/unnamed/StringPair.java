/*
 * Immutable pair of two strings used as a key. Equality compares both parts through
 * LoaderCallback.areEqual, and hashing and text combine the parts in order.
 */
package unnamed;

public final class StringPair extends BaseKey {
   public final String first;
   public final String second;

   public StringPair(String first, String second) {
      super();
      this.first = first;
      this.second = second;
   }

   /**
    * Only another StringPair can be equal, and order matters, so ("a", "b") differs from ("b",
    * "a").
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof StringPair)) {
         return false;
      } else {
         StringPair that = (StringPair)other;
         if (!LoaderCallback.areEqual(this.first, that.first)) {
            return false;
         } else {
            return LoaderCallback.areEqual(this.second, that.second);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both parts must be non-null to hash. For example, "a" (97) and "b" (98) give 97 * 31 + 98
      // = 3105.
      int result = this.first.hashCode() * 31;
      return this.second.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Joins the parts with a colon, so ("a", "b") prints a:b.
      return this.first + ":" + this.second;
   }
}
