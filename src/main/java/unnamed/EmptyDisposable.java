/*
 * A stateless disposable that doubles as an always-empty fusion queue, plus helpers that send an
 * error right after handing that disposable to an observer or subscriber.
 */
package unnamed;

public enum EmptyDisposable implements QueueDisposable {
    INSTANCE,
    NEVER;

    /**
     * onSubscribe runs before onError, so the receiver holds a disposable before it sees the
     * error.
     */
    public static void errorObserver(Throwable th, ResultObserver resultObserver) {
        resultObserver.onSubscribe(INSTANCE);
        resultObserver.onError(th);
    }

    public static void errorSubscriber(Throwable th, Subscriber subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(th);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        // INSTANCE reports itself disposed, and NEVER reports itself not disposed.
        return this == INSTANCE;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion() {
        return 2;
    }

    @Override
    public final Object poll() {
        // The queue is always empty, so poll never yields an element.
        return null;
    }
}
