/*
 * Subscribes an observer in one of several ways chosen by type, with object holding the source,
 * action or error for that case.
 */
package unnamed;

/**
 * Completable source whose behaviour depends on {@code type}.
 */
public final class SourceFlowable extends o90 {

    /**
     * 0 to 5 select a case; any other value uses the default branch.
     */
    public final int type;

    public final Object object;

    public SourceFlowable(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    @Override
    public final void l(ba0 observer) {
        int type = this.type;
        Object object = this.object;
        switch (type) {
            case 0: {
                // The observer gets the emitter before the source runs, and anything the source
                // throws goes to emitter.c instead of escaping.
                r90 emitter = new r90(observer);
                observer.onSubscribe(emitter);
                try {
                    ((ca0) object).f(emitter);
                } catch (Throwable ex) {
                    vi5.N(ex);
                    emitter.c(ex);
                }
                return;
            }
            case 1: {
                Throwable error = (Throwable) object;
                // The error arrives right after k41.INSTANCE is given as the subscription.
                observer.onSubscribe(k41.INSTANCE);
                observer.onError(error);
                return;
            }
            case 2: {
                y84 disposable = new zg4(gk5.a);
                observer.onSubscribe(disposable);
                // The action runs only if the observer has not disposed during onSubscribe. A
                // throw while still undisposed goes to onError, otherwise to kp1.q.
                if (!disposable.d()) {
                    try {
                        ((q3) object).run();
                    } catch (Throwable e1) {
                        vi5.N(e1);
                        if (!disposable.d()) {
                            observer.onError(e1);
                            return;
                        }
                        kp1.q(e1);
                        return;
                    }
                    // an error thrown by the action must not be followed by onComplete
                    if (!disposable.d()) {
                        observer.onComplete();
                    }
                }
                return;
            }
            // Cases 3 and above wrap the observer and subscribe it to the source held in object.
            case 3:
                ((io.reactivex.rxjava3.internal.operators.flowable.e) object).d(new w90(observer));
                return;
            case 4:
                ((ju4) object).l(new ia6(18, observer));
                return;
            case 5:
                ((o90) object).a(new qf4(25, observer));
                return;
            default:
                ((nj3) object).e(new ct2(2, observer));
                return;
        }
    }

}
