/*
 * Callback set for one asynchronous result: a subscription Disposable, then a success item,
 * completion or error.
 */
package unnamed;

public interface ResultObserver {
    void onSubscribe(Disposable disposable);
    void onComplete();
    void onError(Throwable error);
    void onSuccess(Object item);
}
