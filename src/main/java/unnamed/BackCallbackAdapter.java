/*
 * Handles back-gesture events for a dispatcher. The kind chooses the role: kind 0 starts a gesture
 * and any other kind reports its progress. Both roles find the newest enabled callback by walking
 * the dispatcher's callback deque backwards from its end. Starting records that callback on the
 * dispatcher as in progress. Progress events go to the recorded callback and fall back to a new
 * search when none is recorded.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

public final class BackCallbackAdapter extends Lambda implements Transformer {

    public final int kind;
    public final BackDispatcher owner;

    public BackCallbackAdapter(BackDispatcher onBackPressedDispatcher, int kind) {
        // Arity 1, matching invoke's single BackEvent argument.
        super(1);

        this.kind = kind;
        owner = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        BackEvent backEvent = (BackEvent)obj;
        Object found = null;

        switch (kind) {
            case 0: {
                ArrayDeque callbacks = owner.callbacks;
                // Iterating from the tail means the most recently added enabled callback wins over
                // older ones.
                ListIterator iterator = callbacks.listIterator(callbacks.size());
                while (iterator.hasPrevious()) {
                    Object previous = iterator.previous();
                    if (((BackCallback)previous).enabled) {
                        found = previous;
                        break;
                    }
                }
                BackCallback onBackPressedCallback = (BackCallback)found;
                // The result is stored even when it is null, which clears any earlier in-progress
                // callback when no callback is enabled.
                owner.inProgressCallback = onBackPressedCallback;
                if (onBackPressedCallback != null) onBackPressedCallback.onBackStarted(backEvent);
                break;
            }
            default: {
                BackCallback onBackPressedCallback = owner.inProgressCallback;
                // Without a recorded start, progress still goes to the newest enabled callback,
                // but that callback is not saved on the dispatcher.
                if (onBackPressedCallback == null) {
                    ArrayDeque callbacks = owner.callbacks;
                    ListIterator iterator = callbacks.listIterator(callbacks.size());
                    while (iterator.hasPrevious()) {
                        Object previous = iterator.previous();
                        if (((BackCallback)previous).enabled) {
                            found = previous;
                            break;
                        }
                    }
                    onBackPressedCallback = (BackCallback)found;
                }

                if (onBackPressedCallback != null) onBackPressedCallback.onBackProgressed(backEvent);
                break;
            }
        }

        // Both roles return Unit, so the return value carries no information.
        return Unit.INSTANCE;
    }

}
