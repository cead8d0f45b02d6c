/*
 * When run, emits a single 0 to an observer and then completes, unless it has already been
 * disposed. The atomic reference it extends holds the disposal state, which isDisposed checks
 * against the DISPOSED marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerDisposable extends AtomicReference implements Disposable, Runnable {


    private static final long serialVersionUID = -2809475196591179431L;
    public final Observer observer;

    public TimerDisposable(Observer observer) {
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void run() {
        if (!isDisposed()) {

            observer.onNext(0L);
            // After the value is sent and before completion, the reference is set to the empty
            // marker, so isDisposed reports false unless dispose runs later.
            lazySet(EmptyDisposable.INSTANCE);
            observer.onComplete();
        }
    }

}
