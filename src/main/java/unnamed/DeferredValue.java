/*
 * Lets a caller complete the future inside completer with a value or an error. set and
 * setException mark the handle completed and drop its references. If the handle is
 * garbage-collected first, finalize fails a still-pending future, and if nothing was ever set it
 * resolves futureRef with null.
 */
package unnamed;

public final class DeferredValue {
    public Object value;
    public FutureWrapper completer;
    public CancellableFuture futureRef;
    public boolean completed;

    public final void set(Object result) {
        this.completed = true;
        FutureWrapper wrapper = this.completer;
        // The references are cleared only when trySet accepts the result. If the future was
        // already done, the fields stay in place.
        if (wrapper != null && wrapper.future.trySet(result)) {
            this.value = null;
            this.completer = null;
            this.futureRef = null;
        }

    }

    public final void setException(Throwable error) {
        this.completed = true;
        FutureWrapper wrapper = this.completer;
        if (wrapper != null && wrapper.future.trySetException(error)) {
            this.value = null;
            this.completer = null;
            this.futureRef = null;
        }

    }

    @Override
    public final void finalize() {
        FutureWrapper wrapper = this.completer;
        if (wrapper != null) {
            SettableFutureBase future = wrapper.future;
            if (!future.isDone()) {
                // The message ends with the tag; for example, a value of "load" produces "...The
                // tag was: load".
                future.trySetException(new FutureFailure("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.value, 2));
            }
        }

        // Nothing was ever set: resolve the cancellation future.
        if (!this.completed) {
            CancellableFuture cancellation = this.futureRef;
            if (cancellation != null) {
                cancellation.trySet((Object)null);
            }

        }
    }
}
