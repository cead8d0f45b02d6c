/*
 * A Future extended with a method that takes a Runnable and an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FutureExecutor extends Future {
      void execute(Runnable runnable, Executor executor);
   }
