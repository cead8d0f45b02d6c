/*
 * Extends bf0 with onResult, which returns a p3, and onError.
 */
package unnamed;

public interface EventObserver extends bf0 {

    p3 onResult(Object event, lm1 task);

    void onError(Object exception);
}
