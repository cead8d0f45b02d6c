/*
 * Delivers values from a PublishSubject2 to one Observer. emit decides under the instance lock
 * whether to deliver at once or queue the value, and test does the delivery. A value whose index
 * equals lastIndex is dropped. dispose sets cancelled and detaches the subscriber from its parent,
 * after which emit and test ignore everything.
 */
package unnamed;

public final class NotificationSubscriber implements Disposable, ItemFilter {
    public final Observer downstream;
    public final PublishSubject2 parent;
    public boolean emitting;
    public boolean queueActive;
    public ProgressListener queue;
    public boolean fastPath;
    public volatile boolean cancelled;
    public long lastIndex;

    public NotificationSubscriber(Observer actual, PublishSubject2 parent) {
        this.downstream = actual;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        // Once cancelled is set, a later dispose call leaves the parent untouched.
        if (!cancelled) {
            cancelled = true;
            parent.remove(this);
        }
    }

    public final void emit(long index, Object value) {
        if (!cancelled) {
            // After fastPath is set, later calls skip the lock, the index check and the queue, and
            // go straight to test.
            if (!fastPath) {
                synchronized (this) {
                    ProgressListener progressListener;
                    if (!cancelled) {
                        if (lastIndex != index) {
                            // Values arriving during an ongoing emission are queued.
                            if (queueActive) {
                                progressListener = queue;
                                if (progressListener == null) {
                                    // The queue is created lazily, on the first value that has to
                                    // wait.
                                    progressListener = new ProgressListener(3, (byte) 0);
                                    queue = progressListener;
                                }
                            } else {
                                // The first value that finds no active queue claims emission and
                                // turns on the fast path.
                                emitting = true;
                                fastPath = true;
                                progressListener = null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    if (progressListener != null) {
                        progressListener.add(value);
                        return;
                    }
                }
            }
            test(value);
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final boolean test(Object value) {
        if (!cancelled) {
            Observer observer = downstream;
            if (value == NotificationState.COMPLETE) {
                observer.onComplete();
            } else if (value instanceof ErrorNotice) {
                observer.onError(((ErrorNotice) value).error);
            } else {
                observer.onNext(value);
                return false;
            }
        }
        return true;
    }
}
