/*
 * Passes a name and an initializer to LazyDelegate and forwards getSetter and set to the result of
 * getDelegate cast to MutableAccessor, so a delegate of any other type throws ClassCastException.
 */
package unnamed;

public final class DelegatingRecord extends LazyDelegate implements MutableAccessor {

    public DelegatingRecord(String name, gm1 initializer) {
        super(name, initializer);
    }

    @Override
    public AccessorSetter getSetter() {
        return ((MutableAccessor) getDelegate()).getSetter();
    }

    @Override
    public void set(Object target, Object value) {
        ((MutableAccessor) getDelegate()).set(target, value);
    }
}
