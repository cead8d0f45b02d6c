/*
 * Always throws: a null value ends in a NullPointerException from throw null, and anything else
 * ends in a ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class NullRejectingConsumer implements Consumer {
   @Override
   public final void accept(Object value) {
      if (value == null) {
         SentinelValue marker = Sentinels.marker;
         throw null;
      }
      throw new ClassCastException();
   }
}
