/*
 * Wraps an Executor and forwards each task to the delegate. In variant 0, a
 * RejectedExecutionException from the delegate is caught and handed to target's n, so target must
 * be a ki1. Any other variant lets the rejection propagate to the caller.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class ErrorFallbackExecutor implements java.util.concurrent.Executor {
    public final int variant;
    public final java.util.concurrent.Executor delegate;
    public final Object target;

    public ErrorFallbackExecutor(java.util.concurrent.Executor delegate, Object target, int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.target = target;
    }

    @Override  // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch(this.variant) {
            case 0: {
                try {
                    this.delegate.execute(runnable);
                }
                catch(RejectedExecutionException e) {
                    ((ki1)this.target).n(e);
                }

                return;
            }
            default: {
                this.delegate.execute(runnable);
                return;
            }
        }
    }
}
