/*
 * Sends at most one final signal, success, completion or error, to a ResultObserver, and uses its
 * own AtomicReference value as the disposed state. Each final method swaps in
 * DisposableHelper.DISPOSED with getAndSet. Only the caller that finds a non-disposed previous
 * value reaches the observer, and the Disposable held before the swap is then disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleEmitter extends AtomicReference implements ResultEmitter, Disposable {
    private static final long serialVersionUID = -2467358622224974244L;
    public final ResultObserver observer;

    public SingleEmitter(ResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final void complete() {
        // The plain get check skips the atomic swap once the emitter is already disposed.
        if (get() != DisposableHelper.DISPOSED) {
            Disposable disposable = (Disposable) getAndSet(DisposableHelper.DISPOSED);
            if (disposable != DisposableHelper.DISPOSED) {
                try {
                    this.observer.onComplete();
                } finally {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }
        }
    }

    public final void success(Object obj) {
        if (get() != DisposableHelper.DISPOSED) {
            Disposable disposable = (Disposable) getAndSet(DisposableHelper.DISPOSED);
            if (disposable != DisposableHelper.DISPOSED) {
                ResultObserver observer = this.observer;
                try {
                    if (obj == null) {
                        // A null success value is turned into an error for the observer instead of
                        // reaching onSuccess.
                        observer.onError(z71.a("onSuccess called with a null value."));
                    } else {
                        observer.onSuccess(obj);
                    }
                } finally {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final String toString() {
        return ListUtils.concat(SingleEmitter.class.getSimpleName(), "{", super.toString(), "}");
    }

    /**
     * Returns false when an earlier final call or dispose got there first, and true after onError
     * has run.
     */
    public final boolean fail(Throwable error) {
        Disposable disposable;
        if (get() == DisposableHelper.DISPOSED || (disposable = (Disposable) getAndSet(DisposableHelper.DISPOSED)) == DisposableHelper.DISPOSED) {
            return false;
        }
        try {
            this.observer.onError(error);
            if (disposable != null) {
                disposable.dispose();
            }
            return true;
        } catch (Throwable thrown) {
            if (disposable != null) {
                disposable.dispose();
            }
            throw thrown;
        }
    }
}
