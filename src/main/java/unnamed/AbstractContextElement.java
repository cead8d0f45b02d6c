/*
 * Base for a coroutine-context element that is a one-entry context, keyed by the key given at
 * construction. get, minusKey and plus delegate to ContextUtils; fold applies the operation once,
 * to the initial value and this element.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ContextUtils.getPolymorphicElement(this, key);
    }

    @Override
    public final Object fold(Object initial, TransformFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextUtils.minusKeyImpl(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextUtils.plusImpl(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }
}
