/*
 * A bounded last-in, first-out pool: release pushes an object into the array, acquire pops the
 * most recently released one, and size counts the filled slots from index 0. The shown code uses
 * no synchronization.
 */
package unnamed;

public class ObjectPool implements Pool {
   public final Object[] items;
   public int size;

   public ObjectPool(int max) {
      if (max <= 0) {
         CoroutineErrors.failArgument("The max pool size must be > 0");
         // If failArgument returns, throw null raises a NullPointerException, so no pool is built
         // with max <= 0.
         throw null;
      }
      this.items = new Object[max];
   }

   @Override
   public boolean release(Object instance) {
      // Dereferences the instance so a null argument fails before it can be stored.
      instance.getClass();
      int currentSize = this.size;

      // Identity scan over the filled slots; a duplicate is reported and never stored twice.
      for(int i = 0; i < currentSize; ++i) {
         if (this.items[i] == instance) {
        	 CoroutineErrors.fail("Already in the pool!");
            return false;
         }
      }

      currentSize = this.size;
      if (currentSize < this.items.length) {
         this.items[currentSize] = instance;
         this.size = currentSize + 1;
         return true;
      }

      return false;
   }

   /**
    * Skips the null and duplicate checks; when the pool is full the instance is silently dropped.
    */
   public void releaseUnchecked(Object instance) {
      int currentSize = this.size;
      if (currentSize < this.items.length) {
         this.items[currentSize] = instance;
         ++currentSize;
         this.size = currentSize;
      }

   }

   @Override
   public Object acquire() {
      int index = this.size;
      if (index > 0) {
         int targetIndex = index - 1;
         Object value = this.items[targetIndex];
         value.getClass();
         // Clearing the slot drops the pool's reference to an object it hands out; with size 3
         // this returns items[2] and leaves size 2.
         this.items[targetIndex] = null;
         --this.size;
         return value;
      } else {
         return null;
      }
   }

   public ObjectPool() {
      this.items = new Object[256];
   }

}
