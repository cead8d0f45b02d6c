/*
 * Runs a task repeatedly by resubmitting itself to its executor after each successful run. The
 * future from the first scheduling arrives through setFuture, while each resubmission's future
 * goes to pendingFuture. cancel puts the CANCELLED marker into both references and cancels
 * whatever was there, and any future arriving after that is cancelled at once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnableTask implements Callable, Disposable {

    // Marker stored in place of a future once the task has been cancelled.
    public static final FutureTask CANCELLED = new FutureTask<>(EmptyActions.EMPTY_RUNNABLE, null);

    public final ExecutorService executor;
    public final Runnable2 task;
    public final AtomicReference future;
    public final AtomicReference pendingFuture;
    /**
     * Thread now running the task, else null; a cancel from inside the task then passes false so
     * it does not interrupt its own thread.
     */
    public Thread runner;

    public ScheduledRunnableTask(Runnable2 task, ScheduledExecutorService executor) {
        this.task = task;
        this.future = new AtomicReference();
        this.pendingFuture = new AtomicReference();
        this.executor = executor;
    }

    @Override
    public void cancel() {
        AtomicReference atomicReference = this.future;
        FutureTask futureTask = CANCELLED;
        Future future2 = (Future) atomicReference.getAndSet(futureTask);
        // getAndSet means only the caller that replaced a real future cancels it; a second cancel
        // sees the marker and does nothing.
        if (future2 != null && future2 != futureTask) {
            future2.cancel(this.runner != Thread.currentThread());
        }
        Future future3 = (Future) this.pendingFuture.getAndSet(futureTask);
        if (future3 != null && future3 != futureTask) {
            future3.cancel(this.runner != Thread.currentThread());
        }
    }

    public void setFuture(Future future) {
        AtomicReference atomicReference = this.future;
        while (true) {
            Future future2 = (Future) atomicReference.get();
            // If cancel already ran, the incoming future is cancelled instead of stored.
            if (future2 == CANCELLED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            } else if (atomicReference.compareAndSet(future2, future)) {
                return;
            }
        }
    }

    @Override
    public Object call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // Cleared before resubmitting, so cancels from here on pass true and may interrupt.
            this.runner = null;
            // Resubmitting itself queues the next run right away.
            Future<?> submit = this.executor.submit(this);
            AtomicReference atomicReference = this.pendingFuture;
            while (true) {
                Future future = (Future) atomicReference.get();
                if (future == CANCELLED) {
                    submit.cancel(this.runner != Thread.currentThread());
                    return null;
                } else if (atomicReference.compareAndSet(future, submit)) {
                    return null;
                }
            }
        } catch (Throwable th) {
            // A failed run is not resubmitted; the error is rethrown after throwIfFatal.
            this.runner = null;
            CoroutineContext2.throwIfFatal(th);
            throw th;
        }
    }

    @Override
    public boolean isCancelled() {
        // Checks only the reference holding the first future.
        return this.future.get() == CANCELLED;
    }
}
