/*
 * Multicasts values to subscribers and replays the latest value or terminal signal to each new
 * one. Subscribers live in a copy-on-write array replaced by compare-and-set. On termination the
 * array becomes TERMINATED, and late subscribers get the stored completion or error directly.
 * Every signal bumps version and stores latestValue under the write lock, and a new subscriber
 * reads both under the read lock, so the value it replays is paired with its version in lastIndex.
 * Termination happens at most once, by moving terminal from null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject2 extends Observable {


    /**
     * Read side, taken by a new subscriber to capture version and latestValue together.
     */
    public final Lock readLock;

    /**
     * Write side, held while version and latestValue change, so a reader never sees one updated
     * without the other.
     */
    public final Lock writeLock;

    public final AtomicReference subscribers;

    public final AtomicReference latestValue;

    /**
     * Null while active; afterwards ObjectHelper.COMPLETE or the error Throwable, set only once.
     */
    public final AtomicReference terminal;

    /**
     * Incremented under writeLock on every signal; each new subscriber copies it into lastIndex.
     */
    public long version;

    public static final NotificationSubscriber[] EMPTY_SUBSCRIBERS = new NotificationSubscriber[0];

    /**
     * A zero-length array distinct from EMPTY_SUBSCRIBERS, compared by identity to mark that no
     * more subscribers are taken.
     */
    public static final NotificationSubscriber[] TERMINATED = new NotificationSubscriber[0];

    public PublishSubject2() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = ((ReadWriteLock) lock).readLock();
        this.writeLock = ((ReadWriteLock) lock).writeLock();
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
        this.latestValue = new AtomicReference<>(null);
        this.terminal = new AtomicReference<>();
    }

    @Override
    public final void subscribeActual(Observer observer) {
        NotificationSubscriber subscriber = new NotificationSubscriber(observer, this);
        // onSubscribe comes first, so the observer can cancel before any replay.
        observer.onSubscribe(subscriber);
        AtomicReference subscribers = this.subscribers;
        while (true) {
            NotificationSubscriber[] curr = (NotificationSubscriber[]) subscribers.get();
            // Already terminated: the stored completion or error goes straight to the observer,
            // which is never added.
            if (curr == TERMINATED) {
                Throwable error = (Throwable) this.terminal.get();
                if (error == ObjectHelper.COMPLETE) {
                    observer.onComplete();
                } else {
                    observer.onError(error);
                }
                return;
            }
            int len = curr.length;
            // Emitters iterate a snapshot, so adding builds a new array one longer; for example, 2
            // subscribers become a 3-element array with the new one last.
            NotificationSubscriber[] next = new NotificationSubscriber[len + 1];
            System.arraycopy(curr, 0, next, 0, len);
            next[len] = subscriber;
            do {
                // If another thread replaced the array, the outer loop retries from a fresh
                // snapshot; the inner loop repeats only while the reference is unchanged.
                if (subscribers.compareAndSet(curr, next)) {
                    // Cancelled between onSubscribe and insertion, so the insertion is undone.
                    if (subscriber.cancelled) {
                        remove(subscriber);
                        return;
                    }
                    if (subscriber.cancelled) {
                        return;
                    }
                    Object v;

                    synchronized (subscriber) {
                        if (subscriber.cancelled) {
                            return;
                        }

                        // Another path has already started emitting to this subscriber, so the
                        // replay is skipped.
                        if (subscriber.emitting) {
                            return;
                        }

                        PublishSubject2 parent = subscriber.parent;
                        Lock readLock = parent.readLock;
                        readLock.lock();
                        // Taken under the read lock, so lastIndex matches exactly the value being
                        // replayed.
                        subscriber.lastIndex = parent.version;
                        v = parent.latestValue.get();
                        readLock.unlock();

                        subscriber.queueActive = v != null;
                        subscriber.emitting = true;
                    }
                    // The replayed value passes through test first; only when it returns false are
                    // queued values drained.
                    if (v != null && !subscriber.test(v)) {
                        // Drain values that were queued while the current value was being emitted
                        drain:
                        while (!subscriber.cancelled) {
                            ProgressListener queue;

                            synchronized (subscriber) {
                                // The queue is taken and cleared under the subscriber's lock; no
                                // queue ends the drain and clears queueActive.
                                queue = subscriber.queue;
                                if (queue == null) {
                                    subscriber.queueActive = false;
                                    return;
                                }
                                subscriber.queue = null;
                            }

                            // The queue is a chain of chunks: slots 0 to 3 hold values and slot 4
                            // links to the next chunk; a null slot ends the filled part.
                            for (Object[] chunk = (Object[]) queue.head; chunk != null; chunk = (Object[]) chunk[4]) {
                                for (int i = 0; i < 4; i++) {
                                    Object o = chunk[i];
                                    if (o == null) {
                                        break;
                                    }
                                    if (subscriber.test(o)) {
                                        continue drain;
                                    }
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
            } while (subscribers.get() == curr);
        }
    }

    /**
     * Removes one subscriber by identity with the same copy-on-write retry loop. Does nothing when
     * the array is empty, including TERMINATED, or when the subscriber is absent.
     */
    public final void remove(NotificationSubscriber subscriber) {
        while (true) {
            AtomicReference subscribers = this.subscribers;
            NotificationSubscriber[] curr = (NotificationSubscriber[]) subscribers.get();
            int len = curr.length;
            if (len == 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < len; i++) {
                if (curr[i] == subscriber) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            NotificationSubscriber[] next;
            if (len == 1) {
                // Removing the only subscriber reuses the shared empty array.
                next = PublishSubject2.EMPTY_SUBSCRIBERS;
            } else {
                next = new NotificationSubscriber[len - 1];
                System.arraycopy(curr, 0, next, 0, index);
                // For example, removing index 1 of 4 copies element 0, then elements 2 and 3 into
                // positions 1 and 2.
                System.arraycopy(curr, index + 1, next, index, len - index - 1);
            }
            do {
                if (subscribers.compareAndSet(curr, next)) {
                    return;
                }
            } while (subscribers.get() == curr);
        }
    }

    @Override
    public final void onComplete() {
        Sentinel c = ObjectHelper.COMPLETE;
        do {
            AtomicReference terminal = this.terminal;
            // Only the first terminal signal wins; a later onComplete returns quietly.
            if (!terminal.compareAndSet(null, c)) {
                if (terminal.get() == null) {
                    continue;
                }
                return;
            }
            Lock lock = this.writeLock;
            lock.lock();
            this.version += 1L;
            this.latestValue.lazySet(Signal.COMPLETE);
            lock.unlock();

            // Swapping in TERMINATED returns the current subscribers and makes later subscribers
            // take the replay path.
            NotificationSubscriber[] list = (NotificationSubscriber[]) this.subscribers.getAndSet(TERMINATED);
            for (NotificationSubscriber subscriber : list) {
                subscriber.emit(this.version, Signal.COMPLETE);
            }
            return;
        } while (true);
    }

    @Override
    public final void onError(Throwable throwable) {
        ObjectHelper.requireNonNull(throwable, "onError called with a null Throwable.");
        AtomicReference terminal;
        do {
            terminal = this.terminal;
            if (terminal.compareAndSet(null, throwable)) {
                break;
            } else if (terminal.get() == null) {
            } else {
                // A second terminal error is not delivered to subscribers; it goes to
                // FileServer.onError.
                FileServer.onError(throwable);
                return;
            }
        } while (true);
        // The error is stored wrapped in ErrorSignal so it can be replayed like a value.
        Object v = new ErrorSignal(throwable);
        Lock lock = this.writeLock;
        lock.lock();
        this.version += 1L;
        this.latestValue.lazySet(v);
        lock.unlock();
        NotificationSubscriber[] list = (NotificationSubscriber[]) this.subscribers.getAndSet(TERMINATED);
        for (NotificationSubscriber subscriber : list) {
            subscriber.emit(this.version, v);
        }
    }

    @Override
    public final void onNext(Object v) {
        ObjectHelper.requireNonNull(v, "onNext called with a null value.");
        AtomicReference terminal = this.terminal;
        // Values after termination are ignored.
        if (terminal.get() != null) {
            return;
        }
        Lock lock = this.writeLock;
        lock.lock();
        this.version += 1L;
        this.latestValue.lazySet(v);
        lock.unlock();
        // Reads the array without swapping it; a subscriber joining after this read gets the value
        // through latestValue instead.
        NotificationSubscriber[] list = (NotificationSubscriber[]) this.subscribers.get();
        int len = list.length;
        for (int i = 0; i < len; i++) {
            NotificationSubscriber subscriber = list[i];
            subscriber.emit(this.version, v);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        AtomicReference terminal = this.terminal;
        if (terminal.get() != null) {
            // An upstream subscription arriving after termination is disposed at once; otherwise
            // it is left alone.
            disposable.dispose();
        }
    }
}
