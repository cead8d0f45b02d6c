/*
 * Supplies a FutureExecutor on demand.
 */
package unnamed;

public interface TaskSupplier {
    FutureExecutor run();
}
