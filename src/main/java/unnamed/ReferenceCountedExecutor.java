/*
 * A base dispatcher that counts active uses in one long value and runs queued tasks one at a time
 * on request. Calls to acquire and release must use the same flag for each pair, since each call
 * adds or removes the same amount.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public abstract class ReferenceCountedExecutor extends DispatcherBase {
    public static final int NO_FLAGS = 0;
    // Uses taken with z set count in the upper 32 bits, the others in the lower bits.
    public long baseFlags;
    public boolean cancelled;
    public ArrayDeque taskQueue;

    public abstract void shutdown();

    public final void acquire(boolean z) {
        // For example, acquire(true) adds 4294967296 and acquire(false) adds 1.
        this.baseFlags += z ? ((long) 1) << 32 : 1;
        // Any use taken without z sets cancelled, which allows shutdown to run once the count
        // falls to zero.
        if (!z) {
            this.cancelled = true;
        }
    }

    public abstract long getLimit();

    public final boolean runNextTask() {
        ArrayDeque taskQueue = this.taskQueue;
        if (taskQueue == null) {
            return false;
        }
        // The result is false both when no queue exists and when the queue is empty; otherwise one
        // task runs and the result is true.
        QueuedTask task = (QueuedTask) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public final void release(boolean z) {
        long j = ((long) 1) << 32;
        this.baseFlags -= z ? j : 1;
        // shutdown runs only after a non-z acquire has set cancelled, and only once the combined
        // count is zero or below.
        if (this.baseFlags <= 0 && this.cancelled) {
            shutdown();
        }
    }
}
