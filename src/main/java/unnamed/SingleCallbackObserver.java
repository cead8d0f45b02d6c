/*
 * Forwards one terminal signal from an upstream source (a success value, an error or completion)
 * to the matching callback, and keeps the upstream Cancellable in the AtomicReference it extends.
 * onSubscribe stores it through DisposableHelper.setOnce, and dispose and isDisposed work on the
 * same reference. An exception thrown by a callback is caught and passed to
 * ExceptionHandler.throwIfFatal and then to CoroutineContext2.onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCallbackObserver extends AtomicReference implements ResultObserver, Cancellable {
    private static final long serialVersionUID = -6076952298809384986L;
    public final ValueConsumer onSuccess;
    public final ValueConsumer onError;
    public final Action onComplete;

    public SingleCallbackObserver(ValueConsumer onSuccess, ValueConsumer onError, Action onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Cancellable)this.get());
    }

    @Override
    public final void onComplete() {
        // The reference is set to DISPOSED before the callback runs, which drops the upstream;
        // lazySet is an ordered store without a full fence.
        this.lazySet(DisposableHelper.DISPOSED);

        try {
            this.onComplete.run();
        } catch (Throwable error) {
            ExceptionHandler.throwIfFatal(error);
            CoroutineContext2.onError(error);
        }

    }

    @Override
    public final void onError(Throwable error) {
        this.lazySet(DisposableHelper.DISPOSED);

        try {
            this.onError.accept(error);
        } catch (Throwable callbackError) {
            ExceptionHandler.throwIfFatal(callbackError);
            // Both the original error and the callback's failure are kept in one
            // CompositeException, so neither is lost.
            CoroutineContext2.onError(new CompositeException(error, callbackError));
        }

    }

    @Override
    public final void onSubscribe(Cancellable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        this.lazySet(DisposableHelper.DISPOSED);

        try {
            this.onSuccess.accept(value);
        } catch (Throwable error) {
            ExceptionHandler.throwIfFatal(error);
            CoroutineContext2.onError(error);
        }

    }
}
