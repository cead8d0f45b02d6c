/*
 * Delivers results to an observer from one of four sources chosen by kind. Kind 0 runs a subscribe
 * callback with an emitter. Kind 1 asks a supplier for another source and subscribes to it. Kind 2
 * signals a stored error. Any other kind subscribes to an observable through a DelayedObserver.
 */
package unnamed;

import java.util.Objects;

public final class DeferredSource extends SourceBase {

    public final int kind;

    public final Object source;

    public DeferredSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0 :
                SingleEmitter emitter = new SingleEmitter(observer);
                // The observer receives the emitter before the callback runs, so it can dispose
                // while subscribe is still running.
                observer.onSubscribe(emitter);
                try {
                    ((SingleOnSubscribe) source).subscribe(emitter);
                } catch (Throwable e) {
                    LongHash.throwIfFatal(e);
                    // If the emitter has already terminated, the error cannot reach the observer
                    // and goes to FileServer.onError.
                    if (!emitter.fail(e)) {
                        FileServer.onError(e);
                    }
                }
                return;
            case 1 :
                MaybeSource maybe;
                try {
                    Object v = ((MaybeSupplier) source).get();
                    Objects.requireNonNull(v, "The maybeSupplier returned a null MaybeSource");
                    maybe = (MaybeSource) v;
                } catch (Throwable e) {
                    LongHash.throwIfFatal(e);
                    // A throwing supplier or a null result is reported to the observer through an
                    // empty disposable, and nothing is subscribed.
                    EmptyDisposable.errorObserver(e, observer);
                    return;
                }
                ((SourceBase) maybe).subscribe(observer);
                return;
            case 2 :
                // For kind 2 the source field is the Throwable itself.
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError((Throwable) source);
                return;
            default:
                ((Observable3) source).subscribe(new DelayedObserver(0, observer));
                return;
        }
    }
}
