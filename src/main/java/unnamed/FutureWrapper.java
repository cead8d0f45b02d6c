/*
 * Exposes a FutureImpl through the FutureExecutor interface and delegates waits, completion checks
 * and listener registration to it. It holds only a weak reference to the DeferredValue it was
 * created for, so the wrapper does not keep that owner reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper implements FutureExecutor {

    //////Component_Fields//////
    public final FutureImpl future;
    public final WeakReference ownerRef;

    //////Methods//////
    public FutureWrapper(DeferredValue owner) {
        this.future = new FutureImpl(this);
        this.ownerRef = new WeakReference(owner);
    }
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read before cancelling; if it has already been collected, there is nothing
        // to clear.
        DeferredValue owner = (DeferredValue)this.ownerRef.get();
        boolean canceled = this.future.cancel(mayInterruptIfRunning);
        // Only a successful cancel clears the owner's value, completer and future reference, so a
        // cancel that returns false leaves the owner untouched.
        if (canceled) {
            if (owner != null) {
                owner.value = null;
                owner.completer = null;
                owner.futureRef.set(null);
            }
        }
        return canceled;
    }
    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }
    @Override
    public final boolean isCancelled() {
        return this.future.state instanceof CancellationValue;
    }
    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }
    @Override
    public final void execute(Runnable runnable, Executor executor) {
        this.future.execute(runnable, executor);
    }
    @Override
    public final String toString() {
        return this.future.toString();
    }
    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }
}
