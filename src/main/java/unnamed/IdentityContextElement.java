/*
 * A singleton coroutine-context element that is its own key. fold applies the operation once with
 * this element, and get, minusKey and plus delegate to ContextElements.
 */
package unnamed;

public final class IdentityContextElement implements ContextElement, ContextKey {
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        // Returning this makes INSTANCE both the element and the key it is looked up by.
        return this;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plus(this, context);
    }
}
