/*
 * Continuation whose resume stores the incoming result, marks resultBits and calls the owning
 * repository's execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public final Repository owner;
    public SuspendLock context;
    public Object result;
    public int resultBits;

    public SuspendingContinuation(Repository repository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the highest bit and keeps the others, so 1 becomes 0x80000001.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
