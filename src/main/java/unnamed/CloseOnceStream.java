/*
 * Wraps a DataChannel so that close takes effect at most once among callers sharing the same lock
 * and CloseState. The closed flag is tested and set under the lock.
 */
package unnamed;

public final class CloseOnceStream extends DelegatingStream {

    public final LockHolder lock;
    public final CloseState closeState;

    public CloseOnceStream(LockHolder lock_, CloseState closeState_, DataChannel channel) {
        super(channel);
        lock = lock_;
        closeState = closeState_;
    }

    @Override
    public final void close() {
        boolean shouldClose;
        LockHolder lock_ = lock;
        CloseState closeState_ = closeState;
        synchronized (lock_) {
            if (closeState_.closed) {
                shouldClose = false;
            } else {
                shouldClose = true;
                closeState_.closed = true;
            }
        }
        // Only the caller that set the flag closes the stream and then notifies the callback, both
        // outside the lock.
        if (shouldClose) {
            super.close();
            ((CloseCallback) closeState.callback).onClosed();
        }
    }
}
