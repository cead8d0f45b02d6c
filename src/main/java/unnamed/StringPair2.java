/*
 * Two-string key: equality compares both parts with c32.a, and the text form is the two strings
 * concatenated.
 */
package unnamed;

public final class StringPair2 extends BaseKey {
   public final String first;
   public final String second;

   public StringPair2(String first, String second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringPair2)) {
         return false;
      } else {
         StringPair2 pair = (StringPair2)other;
         if (!c32.a(this.first, pair.first)) {
            return false;
         } else {
            return c32.a(this.second, pair.second);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields must be non-null here because hashCode is called on them directly. For
      // example, "a" (97) and "b" (98) give 97*31+98 = 3105.
      return this.first.hashCode() * 31 + this.second.hashCode();
   }

   @Override
   public String toString() {
      return this.first + this.second;
   }
}
