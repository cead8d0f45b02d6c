/*
 * Sits between an upstream vy0 and a downstream observer and runs callbacks on the way. The int
 * mode, fixed at construction, picks one of three behaviours for every signal. Mode 0 runs the ea0
 * hooks on subscribe, complete and error. Mode 1 maps each success through a km1. The remaining
 * mode runs the kt2 hooks and lets only the first terminal signal through. onSubscribe must run
 * first to store the upstream. Replacing that field with yy0.DISPOSED marks the observer finished,
 * so later errors go to kp1.q instead of downstream.
 */
package unnamed;

import java.util.Objects;

public final class CallbackObserver implements ba0, vy0, gt2 {
    public final Object downstream;
    public final Object callbacks;
    public final int mode;
    public vy0 upstream;

    public CallbackObserver(ea0 callbacks, ba0 downstream) {
        this.mode=0;
        this.callbacks = callbacks;
        this.downstream = downstream;
    }

    @Override
    public final void a(){
        // Each mode disposes the stored upstream. Mode 1 marks the field DISPOSED before the call,
        // the last mode marks it after, and mode 0 leaves the field unchanged.
        int mode=this.mode;
        if(mode ==0){
            vy0 current = upstream;
            current.a();
        }
        else if(mode==1){
            vy0 current = upstream;
            upstream= yy0.DISPOSED;
            current.a();
        }
        else{
            vy0 current = upstream;
            current.a();
            upstream = yy0.DISPOSED;
        }
    }

    @Override
    public final boolean d() {
        // All branches give the same answer. With no onSubscribe yet the field is null, so this
        // throws NullPointerException.
        int mode = this.mode;
        if(mode==0){
            return upstream.d();
        }
        else if(mode==1){
            return upstream.d();
        }
        else{
            return upstream.d();

        }
    }

    @Override
    public final void onComplete(){
        int mode = this.mode;
        vy0 upstream = this.upstream;
        yy0 disposed = yy0.DISPOSED;
        if(mode ==0){
            ba0 downstream = (ba0) this.downstream;
            ea0 callbacks = (ea0) this.callbacks;
            // A completion after the field was marked DISPOSED is dropped; this branch does not
            // mark the field itself.
            if(upstream != disposed){
                try{
                    callbacks.d.run();
                    callbacks.e.run();
                } catch (Throwable error){
                    vi5.N(error);
                    downstream.onError(error);
                    return;
                }

                downstream.onComplete();
            }
        }
        else if(mode==1){
            gt2 observer = (gt2) this.downstream;
            observer.onComplete();
        }
        else{
            if (this.upstream != disposed) {
                this.upstream = disposed;
                gt2 observer = (gt2) this.downstream;
                observer.onComplete();
            }
        }

    }

    @Override
    public final void onError(Throwable error){
        int mode = this.mode;
        yy0 disposed = yy0.DISPOSED;
        if (mode == 0) {
            ba0 downstream = (ba0)this.downstream;
            ea0 callbacks = (ea0)this.callbacks;
            // The error can no longer go downstream, so it is handed to kp1.q.
            if(this.upstream == disposed){
                kp1.q(error);
            }
            else{
                try{
                    callbacks.c.accept(error);
                    callbacks.e.run();
                }
                catch (Throwable throwable){
                    vi5.N(throwable);
                    error = new sb0(error, throwable);
                }
                downstream.onError(error);
            }

        }

        else if(mode==1){
            gt2 observer = (gt2)this.downstream;
            observer.onError(error);
        }
        else{
            if (this.upstream == disposed) {
                kp1.q(error);
            } else {
                try {
                    kt2 callbacks = (kt2)this.callbacks;
                    callbacks.c.accept(error);
                } catch (Throwable throwable) {
                    vi5.N(throwable);
                    error = new sb0(error, throwable);
                }
                // Marking the field first means later successes and completions from upstream are
                // dropped, and later errors go to kp1.q.
                this.upstream = disposed;
                gt2 observer = (gt2)this.downstream;
                observer.onError(error);
            }

        }
    }

    @Override
    public final void onSubscribe(vy0 upstream){
        int mode = this.mode;
        yy0 disposed = yy0.DISPOSED;
        if(mode==0){
            ba0 observer = (ba0) this.downstream;
            ea0 callbacks = (ea0) this.callbacks;
            try{
                // Mode 0 runs its hook before the yy0.g check. If the hook throws, the new
                // upstream is disposed, and downstream gets k41.INSTANCE as its subscription
                // followed by the error, never this observer.
                callbacks.b.accept(upstream);
            } catch (Throwable throwable){
                vi5.N(throwable);
                upstream.a();
                this.upstream = disposed;
                observer.onSubscribe(k41.INSTANCE);
                observer.onError(throwable);
                return;
            }
            // The upstream is kept and this observer passed downstream only when yy0.g returns
            // true; otherwise nothing is forwarded.
            if(yy0.g(this.upstream,upstream)) {
                this.upstream = upstream;
                observer.onSubscribe(this);
            }

        }
        else if(mode==1){
            if (yy0.g(this.upstream, upstream)) {
                this.upstream = upstream;
                gt2 observer = (gt2)this.downstream;
                observer.onSubscribe(this);
            }
        }
        else{
            gt2 observer = (gt2)this.downstream;
            // Unlike mode 0, this mode runs its hook only after yy0.g accepts the upstream.
            if (yy0.g(this.upstream, upstream)) {
                try {
                    kt2 callbacks = (kt2)this.callbacks;
                    callbacks.b.accept(upstream);
                } catch (Throwable throwable) {
                    vi5.N(throwable);
                    upstream.a();
                    this.upstream = disposed;
                    k41.b(throwable, observer);
                    return;
                }

                this.upstream = upstream;
                observer.onSubscribe(this);
            }

        }
    }

    @Override
    public void onSuccess(Object value){
        int mode = this.mode;
        Object downstream = this.downstream;
        if(mode==1){
            gt2 observer = (gt2) downstream;
            Object mapped;
            try{
                km1 mapper = (km1) callbacks;
                mapped = mapper.apply(value);
                // Mapper exceptions, and a null result turned into NullPointerException, go
                // downstream as onError instead of onSuccess.
                Objects.requireNonNull(mapped, "The mapper returned a null item");
            }catch (Throwable throwable){
                vi5.N(throwable);
                observer.onError(throwable);
                return;
            }
            observer.onSuccess(mapped);
        }
        else{
            vy0 current = this.upstream;
            yy0 disposed = yy0.DISPOSED;
            // Only the first success is forwarded; marking the field first makes any repeat be
            // dropped.
            if (current != disposed) {
                this.upstream = disposed;
                gt2 observer = (gt2) downstream;
                observer.onSuccess(value);
            }
        }
    }

    public CallbackObserver(gt2 downstream, Object callbacks, int mode) {
        this.mode = mode;
        this.downstream = downstream;
        this.callbacks = callbacks;
    }

}
