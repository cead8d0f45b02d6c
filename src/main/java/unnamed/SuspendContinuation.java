/*
 * Resumption state for a suspended owner.updateConfig call: resumeWith stores the result, sets the
 * sign bit of state, and calls updateConfig again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public final SessionConfigRepository owner;
    public Object result;
    public int state;

    public SuspendContinuation(final SessionConfigRepository owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateConfig(null, this);
    }
}
