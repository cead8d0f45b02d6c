/*
 * Gathers errors in one atomic slot until a terminal drain. tryAddError stores the first error and
 * pairs each later one with the stored value in an sb0. Each drain swaps in the marker z71.a and
 * reports the stored value, or reports completion if none was stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCollector extends AtomicReference {
    private static final long serialVersionUID = 3949248817947090603L;

    public final boolean tryAddError(Throwable error) {
        y71 terminated = z71.a;
        while (true) {
            Throwable current = (Throwable) get();
            y71 terminal = z71.a;
            // After a drain, a new error is handed to kp1.q and refused with false.
            if (current == terminal) {
                kp1.q(error);
                return false;
            }
            Throwable combined;
            if (current == null) {
                combined = error;
            } else {
                combined = new sb0(current, error);
            }
            // Retries while the value is unchanged; any change sends the outer loop back to
            // combine with the new value.
            do {
                if (compareAndSet(current, combined)) {
                    return true;
                }
            } while (get() == current);
        }
    }

    public final void drainToObserver(gk3 observer) {
        y71 terminated = z71.a;
        Throwable error = (Throwable) get();
        y71 terminal = z71.a;
        // getAndSet lets one drain take the value; later drains see the marker and report nothing.
        if (error != terminal) {
            error = (Throwable) getAndSet(terminal);
        }
        if (error == null) {
            observer.onComplete();
        } else if (error != terminal) {
            observer.onError(error);
        }
    }

    public final void drainToSubscriber(g45 subscriber) {
        y71 terminated = z71.a;
        Throwable error = (Throwable) get();
        y71 terminal = z71.a;
        if (error != terminal) {
            error = (Throwable) getAndSet(terminal);
        }
        if (error == null) {
            subscriber.onComplete();
        } else if (error != terminal) {
            subscriber.onError(error);
        }
    }
}
