/*
 * Holds a constant flag fixed at 0 when the class initializes.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryFlags {
   public static final int memoryFlag;

   static {
      memoryFlag = 0;
      Class<Memory> m = Memory.class;
   }
}
