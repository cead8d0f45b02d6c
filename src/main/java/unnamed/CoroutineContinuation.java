/*
 * Holds the resume state for a suspending call into coroutine: invokeSuspend records the value in
 * result, flags label, then re-enters coroutine with this same object.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {
    public final Binder2 coroutine;
    public Object result;
    public int label;

    public CoroutineContinuation(Binder2 toCoroutine, Continuation2 continuation2) {
        super(continuation2);
        this.coroutine = toCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        return this.coroutine.invoke(this);
    }
}
