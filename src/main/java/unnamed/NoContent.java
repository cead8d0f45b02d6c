/*
 * Marker value: every NoContent equals every other, and all share one hash code.
 */
package unnamed;

public final class NoContent extends p72 {
   public static final NoContent INSTANCE = new NoContent();

   @Override
   public final boolean equals(Object other) {
      return other instanceof NoContent;
   }

   @Override
   public final int hashCode() {
      return NoContent.class.hashCode();
   }
}
