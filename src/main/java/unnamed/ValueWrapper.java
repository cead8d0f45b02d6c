package unnamed;

/**
 * An immutable wrapper around a ValueRef. describe returns the class's simple name, a colon and a
 * space, then the value's string form, which is "null" when the value is null.
 */
public final class ValueWrapper implements Describable {
    public final ValueRef value;

    public ValueWrapper(ValueRef value) {
        this.value = value;
    }

    @Override
    public final String describe() {
        StringBuilder sb = new StringBuilder(ValueWrapper.class.getSimpleName());
        sb.append(": ").append(this.value);
        return sb.toString();
    }
}
