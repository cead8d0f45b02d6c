/*
 * A lazy value that stores a fixed object at construction and returns it in a new ValueHolder
 * whatever asCallable is.
 */
package unnamed;

public final class ConstantResult extends LazyValue {
    public final Object value;

    public ConstantResult(Scope2 scope, Producer producer, Object value) {
        super(scope, producer);
        this.value = value;
    }

    @Override
    public final ValueHolder resolve(boolean asCallable) {
        Object value = this.value;
        return new ValueHolder(value, false, 5);
    }
}
