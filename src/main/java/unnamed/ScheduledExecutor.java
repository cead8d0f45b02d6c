/*
 * Trampolining worker that runs tasks on the calling thread in the priority queue's order. Each
 * enqueue adds a timed entry, but only the call that raises pending from zero drains the queue.
 * Nested or concurrent calls just add their entry and return a handle bound to it. shutdownNow
 * sets a flag that turns later enqueues into no-ops and makes the draining loop discard any
 * remaining entries.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScheduledExecutor extends WorkerBase {

    public final PriorityBlockingQueue queue;
    public volatile boolean shutdown;
    public final AtomicInteger pending;
    public final AtomicInteger sequence;

    public ScheduledExecutor() {
        this.queue = new PriorityBlockingQueue();
        this.pending = new AtomicInteger();
        this.sequence = new AtomicInteger();
    }

    @Override
    public final void shutdownNow() {
        this.shutdown = true;
    }

    @Override
    public final TaskHandle execute(Runnable runnable) {
        return enqueue(runnable, ClockSource.now(TimeUnit.MILLISECONDS));
    }

    @Override
    public final TaskHandle schedule(Runnable runnable, long time, TimeUnit timeUnit) {
        long now = ClockSource.now(TimeUnit.MILLISECONDS);
        // The due time is absolute, computed as now plus the delay converted to milliseconds.
        long time2 = now + timeUnit.toMillis(time);
        DelayedRunnable delayed = new DelayedRunnable(runnable, this, time2);
        return enqueue(delayed, time2);
    }

    @Override
    public final boolean isShutdown() {
        return this.shutdown;
    }

    public final TaskHandle enqueue(Runnable runnable, long time) {
        EmptyTaskHandle emptyHandle = EmptyTaskHandle.INSTANCE;
        if (this.shutdown) {
            return emptyHandle;
        }
        TimedRunnable entry = new TimedRunnable(runnable, time, this.sequence.incrementAndGet());
        this.queue.add(entry);
        // The missed count subtracts the entries accounted for so far, and the loop exits only
        // once pending reaches zero. For example, a task that enqueues another raises pending to
        // 2. Both tasks run, the first empty poll leaves 1, and the second empty poll leaves 0.
        if (this.pending.getAndIncrement() == 0) {
            int missed = 1;
            while (true) {
                if (this.shutdown) {
                    this.queue.clear();
                    return emptyHandle;
                }
                TimedRunnable poll = (TimedRunnable) this.queue.poll();
                if (poll == null) {
                    missed = this.pending.addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else if (!poll.disposed) {
                    poll.runnable.run();
                }
            }
            return emptyHandle;
        }
        // The returned handle wraps an UnregisterTask bound to this executor and entry.
        UnregisterTask unregistertask = new UnregisterTask(14, this, entry, false);
        return new SafeSubscription(unregistertask);
    }

}
