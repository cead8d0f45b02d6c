/*
 * Serialized form of a combined coroutine context. On deserialization, readResolve folds the
 * stored items left to right onto EmptyContext with plus, and returns the rebuilt context in place
 * of this holder. An empty array yields EmptyContext.INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedChain implements Serializable {
    private static final long serialVersionUID = 0L;
    public final CoroutineContext[] items;

    public SerializedChain(CoroutineContext[] items) {
        super();
        this.items = items;
    }

    private final Object readResolve() {
        CoroutineContext[] context = this.items;
        CoroutineContext result = EmptyContext.INSTANCE;
        int i = 0;

        for (int length = context.length; i < length; ++i) {
            CoroutineContext next = context[i];
            result = result.plus(next);
        }

        return result;
    }
}
