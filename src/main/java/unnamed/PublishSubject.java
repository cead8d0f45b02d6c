/*
 * Multicasts each item, completion or error it receives to the observers subscribed at that
 * moment. The observer list is an immutable array held in an AtomicReference and replaced whole by
 * compare-and-set, so onNext iterates a snapshot without locking while subscribe and remove copy
 * the array. Termination swaps in the TERMINATED sentinel; observers arriving after that get the
 * stored error, or completion when no error was stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends Observable {
    /**
     * TERMINATED and EMPTY are both zero-length but distinct arrays; the code tells them apart by
     * identity, never by contents.
     */
    public static final PublishSubjectSubscription[] TERMINATED = new PublishSubjectSubscription[0];
    public static final PublishSubjectSubscription[] EMPTY = new PublishSubjectSubscription[0];
    public Throwable error;
    public final AtomicReference subscribers = new AtomicReference(EMPTY);

    @Override
    public final void subscribeActual(Observer observer) {
        PublishSubjectSubscription subscription = new PublishSubjectSubscription(observer, this);
        // onSubscribe runs before the subscription joins the array, so the observer can set its
        // flag at once; that case is handled after the compare-and-set below.
        observer.onSubscribe(subscription);
        while (true) {
            AtomicReference subscribers = this.subscribers;
            PublishSubjectSubscription[] previous = (PublishSubjectSubscription[]) subscribers.get();
            if (previous == TERMINATED) {
                Throwable th = this.error;
                if (th != null) {
                    observer.onError(th);
                    return;
                } else {
                    observer.onComplete();
                    return;
                }
            }
            int length = previous.length;
            PublishSubjectSubscription[] newArr = new PublishSubjectSubscription[length + 1];
            System.arraycopy(previous, 0, newArr, 0, length);
            newArr[length] = subscription;
            do {
                // A failed compare-and-set means another thread replaced the array; the inner loop
                // then ends and the outer loop re-reads the array and rebuilds the copy.
                if (subscribers.compareAndSet(previous, newArr)) {
                    // The flag may have been set while the subscription was being added; removing
                    // it right away keeps such an observer out of the array.
                    if (subscription.get()) {
                        remove(subscription);
                        return;
                    }
                    return;
                }
            } while (subscribers.get() == previous);
        }
    }

    public final void remove(PublishSubjectSubscription subscription) {
        while (true) {
            AtomicReference subscribers = this.subscribers;
            PublishSubjectSubscription[] previous = (PublishSubjectSubscription[]) subscribers.get();
            if (previous == TERMINATED) {
                return;
            }
            // A removal that leaves nothing installs the shared EMPTY array, which the early
            // return above depends on.
            PublishSubjectSubscription[] newArr = EMPTY;
            if (previous == newArr) {
                return;
            }
            int length = previous.length;
            int j = -1;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (previous[i] == subscription) {
                    j = i;
                    break;
                } else {
                    i++;
                }
            }
            if (j < 0) {
                return;
            }
            if (length != 1) {
                // Example: with length 3 and the match at j = 1, entry 0 is copied first, then
                // entry 2 moves to index 1, a count of (3 - 1) - 1 = 1.
                newArr = new PublishSubjectSubscription[length - 1];
                System.arraycopy(previous, 0, newArr, 0, j);
                System.arraycopy(previous, j + 1, newArr, j, (length - j) - 1);
            }
            do {
                if (subscribers.compareAndSet(previous, newArr)) {
                    return;
                }
            } while (subscribers.get() == previous);
        }
    }

    @Override
    public final void onComplete() {
        AtomicReference subscribers = this.subscribers;
        Object obj = subscribers.get();
        PublishSubjectSubscription[] observers = TERMINATED;
        if (obj == observers) {
            return;
        }
        // getAndSet hands the old array to one caller only; a concurrent second terminal call
        // receives TERMINATED, an empty array, and delivers nothing.
        for (PublishSubjectSubscription s : (PublishSubjectSubscription[]) subscribers.getAndSet(observers)) {
            if (!s.get()) {
                s.actual.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        ObjectHelper.requireNonNull(th, "onError called with a null Throwable.");
        AtomicReference subscribers = this.subscribers;
        Object obj = subscribers.get();
        PublishSubjectSubscription[] observers = TERMINATED;
        if (obj == observers) {
            CoroutineContext2.reportUndeliverable(th);
            return;
        }
        // The error is stored before the swap so that a subscriber which later finds TERMINATED in
        // subscribeActual can read it.
        this.error = th;
        for (PublishSubjectSubscription s : (PublishSubjectSubscription[]) subscribers.getAndSet(observers)) {
            // Observers whose flag is set do not receive the error; it goes to reportUndeliverable
            // instead.
            if (s.get()) {
                CoroutineContext2.reportUndeliverable(th);
            } else {
                s.actual.onError(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        ObjectHelper.requireNonNull(obj, "onNext called with a null value.");
        // Iterates the array current at this moment; an observer added during delivery misses this
        // item.
        for (PublishSubjectSubscription s : (PublishSubjectSubscription[]) this.subscribers.get()) {
            if (!s.get()) {
                s.actual.onNext(obj);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Before termination the upstream Disposable is left alone; after it, it is disposed.
        if (this.subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }
}
