/*
 * Job node that links a parent job to a child: cancelling the parent is forwarded to the child,
 * and a child's failure is offered to the parent.
 */
package unnamed;

public final class ContinuationBridge extends JobNode implements CancellationHandle {
    public final ChildJob delegate;

    public ContinuationBridge(ChildJob childJob) {
        this.delegate = childJob;
    }

    @Override
    public final void cancel(Throwable th) {
        this.delegate.parentCancelled(getJob());
    }

    @Override
    public final boolean isInternal() {
        return true;
    }

    @Override
    public final boolean tryHandle(Throwable th) {
        // Returns whether the owning job took the child's cancellation cause.
        return getJob().childCancelled(th);
    }
}
