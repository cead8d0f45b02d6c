/*
 * Ten setting slots indexed by id, with bit id of flags recording which slots have been set; ids
 * outside 0 to 9 are ignored.
 */
package unnamed;

public final class Http2Settings {
   public int flags;
   public final int[] values = new int[10];

   public final int getInitialWindowSize() {
      // Returns 65535 until id 4 has been set.
      return (this.flags & 16) != 0 ? this.values[4] : 65535;
   }

   public final void set(int id, int value) {
      if (id >= 0) {
         int[] values = this.values;
         if (id < values.length) {
            this.flags = 1 << id | this.flags;
            values[id] = value;
         }
      }
   }
}
