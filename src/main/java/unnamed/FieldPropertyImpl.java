/*
 * Property backed by a reflected Field and an optional receiver. Its getter is built once, lazily,
 * and then reused, and copy builds a new property on the same field and receiver with a different
 * descriptor and variance.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldPropertyImpl extends PropertyBase implements HasGetter {
    public final LazyValue cachedGetter;

    public FieldPropertyImpl(Descriptor descriptor, Field field, Object obj, Variance varianceVal) {
        super(descriptor, field, obj, varianceVal);
        // Calling getClass() serves as a null check: a null argument throws NullPointerException.
        descriptor.getClass();
        varianceVal.getClass();
        this.cachedGetter = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new LazyInitializer(22, this));
    }

    @Override
    public final Copyable copy(Descriptor descriptor, Variance varianceVal) {
        descriptor.getClass();
        varianceVal.getClass();
        return new FieldPropertyImpl(descriptor, getField(), this.receiver, varianceVal);
    }

    @Override
    public final Getter getGetter() {
        Object value;
        value = this.cachedGetter.getValue();
        // The lazily created value is cast to FieldGetter before it is returned.
        return (FieldGetter) value;
    }
}
