/*
 * Completes this future from a FutureExecutor. If the executor is done, its value is copied at
 * once; otherwise a relay listener is installed. The method returns true only when this call set
 * the value.
 */
package unnamed;

public final class CancellableFuture extends FutureBase {
    public final boolean cancelOrSet(FutureExecutor executor) {
        Object obj = this.value;
        if (obj == null) {
            if (executor.isDone()) {
                Object futureValue = FutureBase.getFutureValue(executor);
                if (FutureBase.atomicHelper.casValue(this, null, futureValue)) {
                    FutureBase.complete(this);
                    return true;
                }
            } else {
                FutureRelay relay = new FutureRelay(this, executor);
                if (FutureBase.atomicHelper.casValue(this, null, relay)) {
                    try {
                        executor.addListener(relay, InlineExecutor.INSTANCE);
                    } catch (Throwable th) {
                        Object obj2;
                        try {
                            obj2 = new Failure(th);
                        } catch (Throwable unused) {
                            obj2 = Failure.FAILURE;
                        }
                        FutureBase.atomicHelper.casValue(this, relay, obj2);
                    }
                    return true;
                }
                obj = this.value;
            }
        }
        // If a value is already present and it is a cancellation, the cancel is passed on to the
        // executor along with its interrupt flag.
        if (obj instanceof CancellationValue) {
            executor.cancel(((CancellationValue) obj).mayInterrupt);
        }
        return false;
    }
}
