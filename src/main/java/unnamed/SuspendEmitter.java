/*
 * Single-method interface that emits a value with a continuation argument and returns an Object.
 */
package unnamed;

public interface SuspendEmitter {
    Object emit(Object obj, bf0 continuation);
}
