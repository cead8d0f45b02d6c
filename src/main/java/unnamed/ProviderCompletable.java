/*
 * Completable whose behaviour depends on kind. Kind 0 completes at once, and the shared instance
 * uses kind 0. Kind 1 defers to a source supplied by PurchasesProvider. Any other kind runs
 * UserSession.incrementLaunchCount as an action and completes afterwards. Every path calls
 * onSubscribe before it signals completion or an error.
 */
package unnamed;

import java.util.Objects;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.purchases.PurchasesProvider;

public final class ProviderCompletable extends BaseCompletable {
    public static final ProviderCompletable instance = new ProviderCompletable();
    public final int kind;

    public ProviderCompletable() {
        this.kind = 0;
    }

    @Override
    public final void subscribeActual(CompletableSubscriber subscriber) {
        int i = this.kind;
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        switch (i) {
            case 0:
                subscriber.onSubscribe(emptyDisposable);
                subscriber.onComplete();
                return;
            // A supplier that throws or returns null gets the empty disposable and then the error,
            // so onSubscribe still comes before onError.
            case 1: {
                CompletableSource completableSource;
                try {
                    completableSource = PurchasesProvider.emptyCompletable();
                    // A null source is turned into a NullPointerException here and handled by the
                    // catch below.
                    Objects.requireNonNull(completableSource, "The completableSupplier returned a null CompletableSource");
                } catch (Throwable th) {
                    LongHash.throwIfFatal(th);
                    subscriber.onSubscribe(emptyDisposable);
                    subscriber.onError(th);
                    return;
                }
                completableSource.subscribe(subscriber);
                return;
            }
            default: {
                // The subscription is handed over before the action runs, so the subscriber can
                // dispose it while the action is running.
                DisposableHandle safeSubscription = new SafeSubscription(Defaults.EMPTY_ACTION);
                subscriber.onSubscribe(safeSubscription);
                try {
                    UserSession.incrementLaunchCount();
                } catch (Throwable th2) {
                    LongHash.throwIfFatal(th2);
                    // An error after disposal goes to CoroutineContext2.reportError instead of the
                    // subscriber, which no longer expects signals.
                    if (!safeSubscription.isDisposed()) {
                        subscriber.onError(th2);
                        return;
                    } else {
                        CoroutineContext2.reportError(th2);
                        return;
                    }
                }
                // A subscription disposed during the action gets no completion signal.
                if (!safeSubscription.isDisposed()) {
                    subscriber.onComplete();
                }
                return;
            }
        }
    }

    public ProviderCompletable(int kind, Object argument) {
        this.kind = kind;
    }
}
