/*
 * Zero-argument function that acts on a BackDispatcher according to kind. Kind 1 clears the
 * in-progress slot and passes the back event to the in-progress callback, or failing that to an
 * enabled one from the deque. Kind 0 and every other kind call update. Unit is always returned.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

public final class LazyStateAction extends Lambda implements Function0 {
    public final int kind;
    public final BackDispatcher owner;

    public LazyStateAction(BackDispatcher dispatcher, int kind) {
        super(0);
        this.kind = kind;
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BackDispatcher dispatcher = this.owner;
        switch (kind) {
            case 0:
                dispatcher.update();
                break;
            case 1:
                {
                    BackCallback callback = dispatcher.inProgressCallback;
                    if (callback == null) {
                        // Fall back to the last enabled callback.
                        ArrayDeque callbacks = dispatcher.callbacks;
                        // Walks backwards from the end of the deque, skipping disabled callbacks;
                        // if none is enabled the candidate is null and no handler runs.
                        ListIterator listIterator = callbacks.listIterator(callbacks.getSize());
                        while (true) {
                            Object candidate;
                            if (listIterator.hasPrevious()) {
                                candidate = listIterator.previous();
                                if (!((BackCallback) candidate).enabled) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            callback = (BackCallback) candidate;
                            break;
                        }
                    }
                    // The slot is cleared before handle is called, so it is empty whether or not
                    // handle returns normally.
                    dispatcher.inProgressCallback = null;
                    if (callback != null) {
                        callback.handle();
                    }
                }
                return unit;
            default:
                dispatcher.update();
                break;
        }
        return unit;
    }
}
