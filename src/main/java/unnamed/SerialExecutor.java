/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute queues
 * each runnable wrapped in a ChainCallback tied to this executor, and it starts the queue only
 * when nothing is active. All queue and active-task changes happen under one lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque();
    public final ExecutorHolder delegate;

    public SerialExecutor(ExecutorHolder delegate) {
        this.delegate = delegate;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // poll returns null on an empty queue, which resets active to null, so the next
            // execute call starts its task at once.
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new ChainCallback(this, 1, runnable));
            if (this.active == null) {
                // Java monitors are reentrant, so taking the same lock again inside scheduleNext
                // does not block.
                scheduleNext();
            }
        }
    }
}
