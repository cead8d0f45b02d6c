/*
 * Pairs a ListenableFutureBase, which supplies the result, completion, cancellation state and
 * listeners, with a ScheduledFuture, which supplies only delay and ordering. Every call except
 * getDelay and compareTo goes to the listenable future, and delegate() also exposes that future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingScheduledFuture extends ForwardingBase implements ScheduledFuture, ListenableScheduledFuture, Future {
    public final ListenableFutureBase future;

    public final ScheduledFuture scheduledFuture;

    public ForwardingScheduledFuture(ListenableFutureBase future, ScheduledFuture scheduledFuture) {
        this.future = future;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // The scheduled task is cancelled only when future.cancel returned true; otherwise the
        // schedule is left alone and false is returned.
        boolean cancelled = cancelFuture(mayInterrupt);
        if (cancelled) {
            scheduledFuture.cancel(mayInterrupt);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object o) {
        // Ordering follows the scheduled delay; an argument that is not a Delayed raises
        // ClassCastException.
        Delayed delayed = (Delayed) o;
        return scheduledFuture.compareTo(delayed);
    }

    public final boolean cancelFuture(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduledFuture.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        future.addListener(runnable, executor);
    }

    @Override
    public final Object delegate() {
        return future;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
