/*
 * Continuation that resumes a suspend body by re-entering it with itself as the continuation.
 */
package unnamed;

public final class CoroutineStepContinuation extends Continuation2 {
    public Object result;
    public int stateFlags;
    public Object parameterB;
    public final SuspendBody owner;
    public SyncedFileWriter savedCallback;
    public Object savedValue;
    public SuspendBody parameterA;

    public CoroutineStepContinuation(SuspendBody suspendFunction, Continuation2 continuation) {
        super(continuation);
        owner = suspendFunction;
    }

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        // Sets the highest bit of stateFlags and leaves the lower bits unchanged.
        stateFlags |= Integer.MIN_VALUE;
        // Passes null as the first argument and relies on the stored result field for the resumed
        // value.
        return owner.invokeSuspend(null, this);
    }
}
